/*
 * Holds paging values and a list of MutilItem entries, each with a client id, name and image
 * string and six counters (all, runing, standby, offline, warning, runwarning). The list starts as
 * an empty ArrayList, so its getter returns an empty list rather than null until a setter call
 * replaces it. Everything else is plain storage with no checks.
 */
package com.syviren.android.javabean;

import java.util.ArrayList;
import java.util.List;

public class MutilUnitBean {

    private int totalpage;
    private boolean hasnext;
    /**
     * The empty ArrayList lets callers iterate or call size() without a null check; calling
     * setMultimachinemodelbyapplist(null) removes that guarantee.
     */
    private List<MutilItem> multimachinemodelbyapplist=new ArrayList<>();

    public List<MutilItem> getMultimachinemodelbyapplist() {
        return multimachinemodelbyapplist;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through the
     * getter.
     */
    public void setMultimachinemodelbyapplist(List<MutilItem> multimachinemodelbyapplist) {
        this.multimachinemodelbyapplist = multimachinemodelbyapplist;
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


    /**
     * MutilItem is non-static, so each item is tied to a MutilUnitBean, and code outside this
     * class builds one as bean.new MutilItem().
     */
    public class MutilItem {
        private String clientid;
        private String clientname;
        private String clientimg;
        /**
         * all is stored on its own; nothing checks it against the other counters, so all=5 with
         * runing=2 and offline=1 is accepted as is.
         */
        private int all;
        private int runing;
        private int standby;
        private int offline;
        private int warning;
        private int runwarning;

        public String getClientid() {
            return clientid;
        }

        public void setClientid(String clientid) {
            this.clientid = clientid;
        }

        public String getClientname() {
            return clientname;
        }

        public void setClientname(String clientname) {
            this.clientname = clientname;
        }

        public String getClientimg() {
            return clientimg;
        }

        public void setClientimg(String clientimg) {
            this.clientimg = clientimg;
        }

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getRunwarning() {
            return runwarning;
        }

        public void setRunwarning(int runwarning) {
            this.runwarning = runwarning;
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

        public int getStandby() {
            return standby;
        }

        public void setStandby(int standby) {
            this.standby = standby;
        }

        public int getOffline() {
            return offline;
        }

        public void setOffline(int offline) {
            this.offline = offline;
        }
    }


}
