/*
 * Holds one product line's name, picture address, unit price and count. price is a string while
 * num is an int, so a line total such as 12.50 × 3 = 37.50 needs price parsed first, and num reads
 * 0 when unset.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One product line of a purchase order.
 */
public class products implements Serializable {
    private String name;
    private String img;
    private String price;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
