/*
 * Holds one maintenance record as text plus two string lists, filled through the setters by the
 * JSON parsing. Any field left out of a reply stays null.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One recorded maintenance: when, by whom, the remark, the items done and the pictures.
 */
public class WeibaoListBean {
    private String createdon;
    private String operator;
    private String remark;
    /**
     * items holds the item texts as plain strings, not WeibaoItem objects, so no id or select flag
     * travels with them.
     */
    private List<String> items;
    private List<String> images;

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
