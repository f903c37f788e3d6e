/*
 * Pairs an item's id and title from the server with a select flag that starts false. No item is
 * ticked until setSelect(true) is called for it or the reply sets it.
 */
package com.syviren.android.javabean;

/**
 * One maintenance item that can be ticked when recording a maintenance.
 */
public class WeibaoItem {
    private String id;
    private String title;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
