package com.syviren.android.javabean;

import java.util.List;

/**
 * One department of the contact tree: its people in users and its sub-departments in subs.
 * number is the head count shown beside the name; open and select are the tree's display state.
 */
public class DepartmentBean {
    private String name;
    private int number;
    private List<UsersBean> users;
    private List<DepartmentBean> subs;
    private boolean open;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public List<DepartmentBean> getSubs() {
        return subs;
    }

    public void setSubs(List<DepartmentBean> subs) {
        this.subs = subs;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
