package com.syviren.android.javabean;

/**
 * One banner picture of the app centre.
 */
public class bannertwo {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
