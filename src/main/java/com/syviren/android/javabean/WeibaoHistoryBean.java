/*
 * Wraps one page's entries in a single list property. The list stays null when the reply has no
 * list, so callers check for null before iterating.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One page of recorded maintenances.
 */
public class WeibaoHistoryBean {
    private List<WeibaoListBean> list;

    public List<WeibaoListBean> getList() {
        return list;
    }

    public void setList(List<WeibaoListBean> list) {
        this.list = list;
    }
}
