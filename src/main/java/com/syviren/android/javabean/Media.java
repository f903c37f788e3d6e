package com.syviren.android.javabean;

/**
 * One uploaded file as the upload answer names it: name is the stored name that later requests
 * send back, src the original file name.
 */
public class Media {
    private String name;
    private String src;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
