package com.syviren.android.javabean;

/**
 * One tile of the app centre and of a unit's function grid: its label, icon resource and view id
 * (the id tells the click handler which function it is). showID is the tile's key from the
 * *_showid arrays.
 */
public class AppCenterBean {
    private String name;
    private int img;
    private int id;
    private String showID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShowID() {
        return showID;
    }

    public void setShowID(String showID) {
        this.showID = showID;
    }
}
