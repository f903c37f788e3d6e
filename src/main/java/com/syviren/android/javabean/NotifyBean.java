/*
 * Plain holder for one notification, with a getter and setter per field and no other logic.
 */
package com.syviren.android.javabean;

/**
 * One notification of the notification centre.
 */
public class NotifyBean {
    private String id;
    private String title;
    /**
     * editortxt holds the body and createtime the time, both as strings stored exactly as set,
     * with no parsing or trimming.
     */
    private String editortxt;
    private String createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEditortxt() {
        return editortxt;
    }

    public void setEditortxt(String editortxt) {
        this.editortxt = editortxt;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
