package com.syviren.android.javabean;

/**
 * One person of the organization's contact tree. type is the row kind the address list sets
 * (letter heading or person); select marks a chosen recipient. The picker's "add_contact" entry
 * is a UsersBean with only that name.
 */
public class UsersBean {
    private String id = "";
    private String name;
    private String avator;
    private String mobile;
    private String email;
    private String department;
    private job job;
    private int type;
    private boolean select;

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

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public job getJob() {
        return job;
    }

    public void setJob(job job) {
        this.job = job;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class job {
        private String jobname;

        public String getJobname() {
            return jobname;
        }

        public void setJobname(String jobname) {
            this.jobname = jobname;
        }
    }
}
