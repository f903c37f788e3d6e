/*
 * Holds a rating as an int star count, a note, a time and picture addresses. point starts at 0, so
 * a reply that omits it reads as zero stars, and no range is enforced here.
 */
package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's rating of a purchase order: stars (point), text, time and pictures.
 */
public class evaluateinfo implements Serializable {
    private int point;
    private String note;
    private String createdon;
    /**
     * The field is declared as List, so the list instance passed to setMedias must itself be
     * Serializable for writing this object out to succeed.
     */
    private List<String> medias;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public List<String> getMedias() {
        return medias;
    }

    public void setMedias(List<String> medias) {
        this.medias = medias;
    }
}
