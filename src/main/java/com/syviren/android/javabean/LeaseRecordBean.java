/*
 * Wraps one page of lease records in a single list field, which stays null until set.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One page of lease records.
 */
public class LeaseRecordBean {
    private List<LeaseDetailBean> list;

    public List<LeaseDetailBean> getList() {
        return list;
    }

    public void setList(List<LeaseDetailBean> list) {
        this.list = list;
    }
}
