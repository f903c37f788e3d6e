/*
 * Plain holder for one approval request, with a getter and a setter per field and the applicant
 * nested as User. It has only the implicit no-argument constructor, so it is filled field by field
 * through the setters. Nothing here converts or checks values; each field comes back exactly as it
 * was set.
 */
package com.syviren.android.adapter;

/**
 * One approval request of the approval lists (service/preflow, Holidays, Acceps): its type
 * (1 leave, 2 trip, 3 outing, 4 reimbursement), serial, state, applicant and the fields the rows
 * show.
 */
public class preflow {

    /**
     * The only numeric field; it stays 0 until set.
     */
    private int approveTypeId;
    private String serial;
    private String checktype;
    private String checktypestr;
    private String createdon;
    private String typestr;
    /**
     * start, end and days are kept as text, so no date or number parsing happens in this class.
     */
    private String start;
    private String end;
    private String days;
    private String reason;
    /**
     * Null until setUser is called; the other object fields likewise start null.
     */
    private User user;

    public int getApproveTypeId() {
        return approveTypeId;
    }

    public void setApproveTypeId(int approveTypeId) {
        this.approveTypeId = approveTypeId;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getChecktype() {
        return checktype;
    }

    public void setChecktype(String checktype) {
        this.checktype = checktype;
    }

    public String getChecktypestr() {
        return checktypestr;
    }

    public void setChecktypestr(String checktypestr) {
        this.checktypestr = checktypestr;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getTypestr() {
        return typestr;
    }

    public void setTypestr(String typestr) {
        this.typestr = typestr;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** The applicant. */
    public static class User {
        private String name;
        /**
         * Read and written only through getAvator and setAvator, under this name.
         */
        private String avator;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }
    }
}
