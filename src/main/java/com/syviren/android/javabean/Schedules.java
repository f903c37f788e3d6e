/*
 * Holds one progress entry as plain properties that the JSON parsing fills through the setters.
 * Every field stays null until its setter runs, so a reply that lacks a key leaves that getter
 * returning null.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One progress entry of a service order: who logged it, when, its text and pictures.
 */
public class Schedules {
    private String createdon;
    private String logstr;
    private UsersBean user;
    /**
     * The picture addresses are plain strings, and the list is null rather than empty when the
     * reply has no such key.
     */
    private List<String> medias;

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getLogstr() {
        return logstr;
    }

    public void setLogstr(String logstr) {
        this.logstr = logstr;
    }

    public UsersBean getUser() {
        return user;
    }

    public void setUser(UsersBean user) {
        this.user = user;
    }

    public List<String> getMedias() {
        return medias;
    }

    public void setMedias(List<String> medias) {
        this.medias = medias;
    }
}
