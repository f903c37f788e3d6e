/*
 * Holds a string, initially empty, and an int, initially 0, set independently; the int is never
 * computed from the string.
 */
package com.syviren.android.javabean;

public class DataBean {
    public String getPeizi() {
        return peizi;
    }

    public void setPeizi(String peizi) {
        this.peizi = peizi;
    }

    public int getLenth() {
        return lenth;
    }

    public void setLenth(int lenth) {
        this.lenth = lenth;
    }

    private String peizi="";
    private int lenth = 0;
}
