/*
 * Pairs an industry name with its sub-category list, two levels deep. subs stays null when a reply
 * leaves it out, so a null list has to be treated as having no sub-categories.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One industry with its sub-categories, for the team's industry picker.
 */
public class industry {
    private String name;
    private List<subs> subs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<subs> getSubs() {
        return subs;
    }

    public void setSubs(List<subs> subs) {
        this.subs = subs;
    }

    /**
     * The class is static, so each sub-category is created without an industry instance; it
     * carries only a name.
     */
    public static class subs {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
