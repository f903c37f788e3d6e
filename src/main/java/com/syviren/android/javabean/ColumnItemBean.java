package com.syviren.android.javabean;

/**
 * One row head of the transient-data table: the record's number and time.
 */
public class ColumnItemBean extends LineItemBean {
    private int count;
    private String time;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
