package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One report file of a unit: its title and its address (path).
 */
public class PreviewBean implements Serializable {
    private String title;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
