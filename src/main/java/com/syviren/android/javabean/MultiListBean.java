package com.syviren.android.javabean;

import java.util.List;

/**
 * One page of the units that can be authorized together, and how many there are in all.
 */
public class MultiListBean {
    private int total;
    private List<MultiAuthorizationBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MultiAuthorizationBean> getData() {
        return data;
    }

    public void setData(List<MultiAuthorizationBean> data) {
        this.data = data;
    }
}
