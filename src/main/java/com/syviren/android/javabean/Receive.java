package com.syviren.android.javabean;

/**
 * One alarm notification setting of a unit: category ("Start", "Stop", ...), whether it is on
 * (value) and whether the row is shown (isshow).
 */
public class Receive {
    private String category;
    private boolean value;
    private boolean isshow;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }
}
