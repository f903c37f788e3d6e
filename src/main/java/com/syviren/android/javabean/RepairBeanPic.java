package com.syviren.android.javabean;

/**
 * A picture in a picker grid. The upload answer fills name (and src); state is the upload step
 * the grid shows: "uping", "uploaded", "ok", "fail", "delete", "delete_fail". The grid's last
 * cell is a RepairBeanPic named "upload_select_pic". A picture not yet sent has state "": the grids
 * switch on it.
 */
public class RepairBeanPic extends Media {
    private String state = "";

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
