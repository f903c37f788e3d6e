package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * The maintenance items of a unit.
 */
public class Maintenance {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * One maintenance item: its title, the last (prenotify) and this (createdon) maintenance time,
     * the work and the cost. do says whether its history can be looked up. It travels to
     * MaintenanceDetailActivity as an intent extra.
     */
    public static class list implements Serializable {
        private String title;
        private String prenotify;
        private String createdon;
        private String item;
        private String cost;
        private boolean isDo;

        public boolean isDo() {
            return isDo;
        }

        public void setDo(boolean isDo) {
            this.isDo = isDo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrenotify() {
            return prenotify;
        }

        public void setPrenotify(String prenotify) {
            this.prenotify = prenotify;
        }

        public String getCreatedon() {
            return createdon;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
    }
}
