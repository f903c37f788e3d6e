/*
 * Holds one page of leasable units together with per-state counts; list and status are set
 * separately, so nothing here keeps the counts in step with the rows on the page.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One page of leasable units with the counts per lease state.
 */
public class RentMainListBean {
    private List<RentMainBean> list;
    /**
     * Null until set, like list; callers must check before reading the counts.
     */
    private Status status;

    public List<RentMainBean> getList() {
        return list;
    }

    public void setList(List<RentMainBean> list) {
        this.list = list;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * How many units are not leased, leased and in alarm.
     */
    public static class Status {
        /**
         * Plain ints with no check, so they need not sum to the size of the page.
         */
        private int unlease;
        private int leasing;
        private int warning;

        public int getUnlease() {
            return unlease;
        }

        public void setUnlease(int unlease) {
            this.unlease = unlease;
        }

        public int getLeasing() {
            return leasing;
        }

        public void setLeasing(int leasing) {
            this.leasing = leasing;
        }

        public int getWarning() {
            return warning;
        }

        public void setWarning(int warning) {
            this.warning = warning;
        }
    }
}
