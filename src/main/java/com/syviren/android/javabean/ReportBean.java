/*
 * Wraps a page of PreviewBean items; list starts as an empty ArrayList, so getList is non-null
 * until setList(null) is called.
 */
package com.syviren.android.javabean;

import java.util.ArrayList;
import java.util.List;

public class ReportBean {

    private String totalpage = "";
    private String hasnext = "";
    List<PreviewBean> list = new ArrayList<PreviewBean>();

    public List<PreviewBean> getList() {
        return list;
    }

    public void setList(List<PreviewBean> list) {
        this.list = list;
    }
}
