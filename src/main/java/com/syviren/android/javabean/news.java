/*
 * Holds one announcement's title, body and creation time, all as the strings received. createtime
 * is not parsed into a date here, so sorting on it compares text.
 */
package com.syviren.android.javabean;

/**
 * One announcement.
 */
public class news {
    private String title;
    private String content;
    private String createtime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
