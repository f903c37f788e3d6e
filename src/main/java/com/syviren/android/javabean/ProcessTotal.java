package com.syviren.android.javabean;

/**
 * The approval counters: waiting for me (pre), started by me (mypublic), copied to me (myaccept).
 */
public class ProcessTotal {
    private String pre;
    private String mypublic;
    private String myaccept;

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public String getMypublic() {
        return mypublic;
    }

    public void setMypublic(String mypublic) {
        this.mypublic = mypublic;
    }

    public String getMyaccept() {
        return myaccept;
    }

    public void setMyaccept(String myaccept) {
        this.myaccept = myaccept;
    }
}
