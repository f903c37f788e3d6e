/*
 * Plain data for a page of fault records: the outer object only carries the rows, and each row
 * keeps its id, warning text and creation time as unparsed strings.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One page of a unit's fault records.
 */
public class Fault extends Base {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * Element type of List<list> above; in this file the bare name list means this class, not
     * java.util.List.
     */
    public static class list extends Base {
        private String id;
        private String warningtext;
        private String createdon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWarningtext() {
            return warningtext;
        }

        public void setWarningtext(String warningtext) {
            this.warningtext = warningtext;
        }

        public String getCreatedon() {
            return createdon;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }
    }
}
