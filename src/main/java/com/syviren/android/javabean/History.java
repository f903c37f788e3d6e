/*
 * Holder for one page of records: a hasnext flag, a totalpage count kept as text, and a list of
 * entries of the inner type list. Each entry carries start and stop values, a controllermode,
 * totaltime and totalkwh. Both the page and each entry extend Base. Getters return the stored list
 * itself, so callers that modify it modify this object.
 */
package com.syviren.android.javabean;

import java.util.List;

public class History extends Base{

    /**
     * Defaults to false when the value is never set.
     */
    private boolean hasnext;
    /**
     * A java.util.List of the inner class list. The two names differ only in case, so renaming
     * either must keep them distinct.
     */
    private List<list> list;
    private String totalpage;

    public boolean isHasnext() {
        return hasnext;
    }

    public void setHasnext(boolean hasnext) {
        this.hasnext = hasnext;
    }

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    /**
     * A non-static inner class, so each entry needs an enclosing History instance to be created,
     * as in page.new list().
     */
    public class list extends Base{
        private String id;
        private String startby;
        private String starton;
        private String stopby;
        private String stopon;
        private String controllermode;
        /**
         * A primitive double that reads 0.0 when unset, while totalkwh next to it is a String that
         * may be null.
         */
        private double totaltime;
        private String totalkwh;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartby() {
            return startby;
        }

        public void setStartby(String startby) {
            this.startby = startby;
        }

        public String getStarton() {
            return starton;
        }

        public void setStarton(String starton) {
            this.starton = starton;
        }

        public String getStopby() {
            return stopby;
        }

        public void setStopby(String stopby) {
            this.stopby = stopby;
        }

        public String getStopon() {
            return stopon;
        }

        public void setStopon(String stopon) {
            this.stopon = stopon;
        }

        public String getControllermode() {
            return controllermode;
        }

        public void setControllermode(String controllermode) {
            this.controllermode = controllermode;
        }

        public double getTotaltime() {
            return totaltime;
        }

        public void setTotaltime(double totaltime) {
            this.totaltime = totaltime;
        }

        public String getTotalkwh() {
            return totalkwh;
        }

        public void setTotalkwh(String totalkwh) {
            this.totalkwh = totalkwh;
        }

    }

}
