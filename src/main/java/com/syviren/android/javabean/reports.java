package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One acceptance report file: its title and its address (media).
 */
public class reports implements Serializable {
    private String title;
    private String media;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
