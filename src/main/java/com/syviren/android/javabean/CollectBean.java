package com.syviren.android.javabean;

/**
 * One option of the equipment-model and collector lists: text is shown, value is sent; iSelected
 * marks the picked one.
 */
public class CollectBean {
    private String text;
    private String value;
    private boolean iSelected;

    public boolean isiSelected() {
        return iSelected;
    }

    public void setiSelected(boolean iSelected) {
        this.iSelected = iSelected;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
