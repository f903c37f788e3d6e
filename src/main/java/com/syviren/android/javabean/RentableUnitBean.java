package com.syviren.android.javabean;

/**
 * One unit that can be leased: text is its name, value its id; choose marks it picked.
 */
public class RentableUnitBean {
    private String text;
    private String value;
    private boolean choose;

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

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
