/*
 * Holds paging values (total, totalpage, hasnext), a List of list entries and a status object with
 * five int counters. The static nested class list carries the per-entry fields. The inner class
 * status carries the counters and is created with each Machine, so getStatus returns a zero-filled
 * object until setStatus replaces it. All fields are plain storage with getters and setters and no
 * checks, and toString prints totalpage, hasnext, the list and status for logging.
 */
package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.List;

public class Machine implements Serializable {
    /**
     * total is an int, so it reads 0 when never set.
     */
    private int total;
    /**
     * totalpage is a String here, while MachineLinkBean and MutilUnitBean hold it as an int, so
     * moving the value between these beans needs a conversion.
     */
    private String totalpage;
    private boolean hasnext;
    /**
     * list starts null, not empty; getList returns null until setList is called, so callers that
     * iterate need a null check.
     */
    private List<list> list;
    /**
     * The field and its type share the name status. Java tells them apart by context, so renaming
     * one leaves the other in place. It starts as all zeros, which the customer list's empty
     * Machine shows in its chart.
     */
    private status status = new status();

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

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

    /**
     * Returns the held instance, so counters changed through it change this Machine's status.
     */
    public status getStatus() {
        return status;
    }

    /**
     * Accepts null; getStatus then returns null instead of the zero-filled default.
     */
    public void setStatus(status status) {
        this.status = status;
    }

    /**
     * status is a non-static inner class, so each instance keeps a hidden reference to the Machine
     * that created it. Serializing a status therefore also serializes that Machine, and code
     * outside Machine must create one as machine.new status().
     */
    public class status implements Serializable {
        /**
         * The five counters start at 0; nothing here keeps them consistent with each other or with
         * the size of list.
         */
        private int runing;
        private int warning;
        private int runwaring;
        private int online;
        private int offline;

        public int getRunwaring() {
            return runwaring;
        }

        public void setRunwaring(int runwaring) {
            this.runwaring = runwaring;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public int getOffline() {
            return offline;
        }

        public void setOffline(int offline) {
            this.offline = offline;
        }

        public int getRuning() {
            return runing;
        }

        public void setRuning(int runing) {
            this.runing = runing;
        }

        public int getWarning() {
            return warning;
        }

        public void setWarning(int warning) {
            this.warning = warning;
        }
    }

    /**
     * A null list or a null status just prints as null. total is not printed.
     */
    @Override
    public String toString() {
        // status has no toString of its own, so it prints in Object's default form,
        // com.syviren.android.javabean.Machine$status followed by @ and a hex hash code, rather
        // than its counter values.
        return "Machine{" +
                "totalpage='" + totalpage + '\'' +
                ", hasnext=" + hasnext +
                ", list=" + list +
                ", status=" + status +
                '}';
    }

    /**
     * list is static, so entries can be built without a Machine, unlike status. Because it is
     * Serializable, any permission or Abstract.camera value it holds must be Serializable too, or
     * serializing the entry throws.
     */
    public static class list implements Serializable {
        private String id;
        private String name;
        /**
         * This status is the entry's own int and is unrelated to the outer status type and its
         * counters.
         */
        private int status;
        private int runstatu;
        private String collectserial;
        private String collectchannel;
        private int ratedspeed;
        private int generatortype;
        private permission permission;
        private int generatorvoltagel1l;
        private String offlinetime;
        private int mainsstatu;
        private boolean isactive;
        private Abstract.camera camera;
        private String generatorimage;
        private String principalman;
        private String principalphone;
        private int powergenerationtype;

        public int getPowergenerationtype() {
            return powergenerationtype;
        }

        public void setPowergenerationtype(int powergenerationtype) {
            this.powergenerationtype = powergenerationtype;
        }

        public String getPrincipalman() {
            return principalman;
        }

        public void setPrincipalman(String principalman) {
            this.principalman = principalman;
        }

        public String getPrincipalphone() {
            return principalphone;
        }

        public void setPrincipalphone(String principalphone) {
            this.principalphone = principalphone;
        }

        public String getGeneratorImage() {
            return generatorimage;
        }

        public void setGeneratorImage(String generatorimage) {
            this.generatorimage = generatorimage;
        }

        public String getOfflinetime() {
            return offlinetime;
        }

        public void setOfflinetime(String offlinetime) {
            this.offlinetime = offlinetime;
        }

        public int getRunstatu() {
            return runstatu;
        }

        public void setRunstatu(int runstatu) {
            this.runstatu = runstatu;
        }

        public int getMainsstatu() {
            return mainsstatu;
        }

        public void setMainsstatu(int mainsstatu) {
            this.mainsstatu = mainsstatu;
        }

        public int getGeneratortype() {
            return generatortype;
        }

        public void setGeneratortype(int generatortype) {
            this.generatortype = generatortype;
        }

        public permission getPermission() {
            return permission;
        }

        public void setPermission(permission permission) {
            this.permission = permission;
        }

        public int getRatedSpeed() {
            return ratedspeed;
        }

        public void setRatedSpeed(int ratedspeed) {
            this.ratedspeed = ratedspeed;
        }

        public int getGeneratorVoltageL1L() {
            return generatorvoltagel1l;
        }

        public void setGeneratorVoltageL1L(int generatorvoltagel1l) {
            this.generatorvoltagel1l = generatorvoltagel1l;
        }

        public boolean isactive() {
            return isactive;
        }

        public void setIsactive(boolean isactive) {
            this.isactive = isactive;
        }

        public Abstract.camera getCamera() {
            return camera;
        }

        public void setCamera(Abstract.camera camera) {
            this.camera = camera;
        }

        public String getCollectserial() {
            return collectserial;
        }

        public void setCollectserial(String collectserial) {
            this.collectserial = collectserial;
        }

        public String getCollectchannel() {
            return collectchannel;
        }

        public void setCollectchannel(String collectchannel) {
            this.collectchannel = collectchannel;
        }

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Prints the fields from id through camera; generatorimage, principalman,
            // principalphone and powergenerationtype do not appear. RatedSpeed and
            // GeneratorVoltageL1L are labelled in mixed case, unlike their field names.
            return "list{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", status=" + status +
                    ", runstatu=" + runstatu +
                    ", collectserial='" + collectserial + '\'' +
                    ", collectchannel='" + collectchannel + '\'' +
                    ", RatedSpeed=" + ratedspeed +
                    ", generatortype=" + generatortype +
                    ", permission=" + permission +
                    ", GeneratorVoltageL1L=" + generatorvoltagel1l +
                    ", offlinetime='" + offlinetime + '\'' +
                    ", mainsstatu=" + mainsstatu +
                    ", isactive=" + isactive +
                    ", camera=" + camera +
                    '}';
        }
    }


}
