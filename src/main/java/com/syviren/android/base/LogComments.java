/*
 * Holds one log comment as a Serializable bean whose three properties are read and written through
 * plain accessors that do no checks.
 */
package com.syviren.android.base;

import java.io.Serializable;

/**
 * A comment on a work log: who wrote it, when, and the text.
 */
public class LogComments implements Serializable {

    /**
     * Each field starts non-null, but the setters store whatever they get, null included, so the
     * defaults last only until a setter replaces them.
     */
    private LogUserBean user = new LogUserBean();
    private String createdon = "";
    private String content = "";

    public LogUserBean getUser() {
        return user;
    }

    public void setUser(LogUserBean user) {
        this.user = user;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
