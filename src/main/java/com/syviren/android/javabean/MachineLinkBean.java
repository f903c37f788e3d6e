/*
 * Holds paging values and a list of MachineItem entries, each with an id, generatorserial, name,
 * collectserial and a choose flag. It is plain storage with getters and setters, and
 * associatedselect is null until set.
 */
package com.syviren.android.javabean;

import java.util.List;

public class MachineLinkBean {
    private int totalpage;
    private boolean hasnext;
    private int total;
    /**
     * With no initializer, getAssociatedselect returns null until set, so iterate only after a
     * null check.
     */
    private List<MachineItem> associatedselect;

    public List<MachineItem> getAssociatedselect() {
        return associatedselect;
    }

    public void setAssociatedselect(List<MachineItem> associatedselect) {
        this.associatedselect = associatedselect;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public boolean isHasnext() {
        return hasnext;
    }

    public void setHasnext(boolean hasnext) {
        this.hasnext = hasnext;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * MachineItem is a non-static inner class, so each item holds a reference to a
     * MachineLinkBean, and code outside this class must create it as bean.new MachineItem().
     */
    public class MachineItem {
        private String id;
        private String generatorserial;
        private String name;
        private String collectserial;
        /**
         * isChoose starts false for each new item, and only setChoose changes it.
         */
        private boolean isChoose;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGeneratorserial() {
            return generatorserial;
        }

        public void setGeneratorserial(String generatorserial) {
            this.generatorserial = generatorserial;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCollectserial() {
            return collectserial;
        }

        public void setCollectserial(String collectserial) {
            this.collectserial = collectserial;
        }
    }
}
