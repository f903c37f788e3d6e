package com.syviren.android.javabean;

/**
 * One customer in the lease contract's customer picker: text is shown, value is its id.
 */
public class Customer2Bean {
    private String text;
    private String value;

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
