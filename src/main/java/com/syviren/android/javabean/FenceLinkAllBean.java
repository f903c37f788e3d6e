/*
 * Holds an id and two FenceLinkBean lists, selected and unselect, both null until set. The getters
 * return the stored lists themselves, not copies, so callers null-check them and their edits show
 * here.
 */
package com.syviren.android.javabean;

import java.util.List;

public class FenceLinkAllBean {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String  id;
    public List<FenceLinkBean> getUnselect() {
        return unselect;
    }

    public void setUnselect(List<FenceLinkBean> unselect) {
        this.unselect = unselect;
    }

    public List<FenceLinkBean> getSelected() {
        return selected;
    }

    public void setSelected(List<FenceLinkBean> selected) {
        this.selected = selected;
    }

    private List<FenceLinkBean> unselect;

    private List<FenceLinkBean> selected;
}
