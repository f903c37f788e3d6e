package com.syviren.android.view.PieChart.bean;

/**
 * One slice of the pie: a count and its name. PieChartLayout reads the fields by their names,
 * "Numner" and "Name".
 */
public class PieBean {

    private float Numner;
    private String Name;

    public PieBean(float Numner, String Name) {
        this.Numner = Numner;
        this.Name = Name;
    }
}
