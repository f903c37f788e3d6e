package com.syviren.android.view.PieChart.bean;

/**
 * A line of text drawn in the middle of the pie, with its size in pixels and its colour.
 */
public class ChartLable {

    private String text;
    private int size;
    private int color;

    public ChartLable(String text, int size, int color) {
        this.text = text;
        this.size = size;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }
}
