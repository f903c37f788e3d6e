package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the customer list on the units tab: the customers with their unit counts, and
 * whether another page follows.
 */
public class CustomerList {
    private boolean hasnext;
    private List<lists> list;

    public boolean isHasnext() {
        return hasnext;
    }

    public void setHasnext(boolean hasnext) {
        this.hasnext = hasnext;
    }

    public List<lists> getList() {
        return list;
    }

    public void setList(List<lists> list) {
        this.list = list;
    }

    /**
     * One customer and how many of its units are in each state. It travels to GenseListActivity as
     * an intent extra.
     */
    public static class lists implements Serializable {
        private String id;
        private String name;
        private int total;
        private int online;
        private int warning;
        private int runing;
        private int offline;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public int getWarning() {
            return warning;
        }

        public void setWarning(int warning) {
            this.warning = warning;
        }

        public int getRuning() {
            return runing;
        }

        public void setRuning(int runing) {
            this.runing = runing;
        }

        public int getOffline() {
            return offline;
        }

        public void setOffline(int offline) {
            this.offline = offline;
        }
    }
}
