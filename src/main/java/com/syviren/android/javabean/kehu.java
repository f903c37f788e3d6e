/*
 * Wraps the search result as a list of id and name pairs. If the reply has no list key, the field
 * stays null rather than becoming an empty list.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * The answer of the unit/customer search: the matching entries by name and id.
 */
public class kehu {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * The nested type is named list, the same word as the field, so List<list> is a list of these
     * entries, not a list of lists.
     */
    public static class list {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
