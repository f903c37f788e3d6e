package com.syviren.android.javabean;

/**
 * One reading column of the transient-data table: its label, the key of its value, and whether it
 * is shown.
 */
public class LineItemBean {
    private String itemName;
    private String itemValue;
    private boolean show;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
