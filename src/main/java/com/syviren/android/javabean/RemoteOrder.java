/*
 * Holds one remote order record as private fields, each reached through its own getter and setter
 * pair. The accessors only store and return values, with no validation, conversion or side
 * effects.
 */
package com.syviren.android.javabean;

public class RemoteOrder {
    private String createdon;
    private String orderno;
    private String touserid;
    private String linkman;
    private String id;
    private String toorgid;
    private String orgid;
    private String company;
    private String userid;
    /**
     * As a primitive int this reads 0 until it is set, unlike the String fields, which read null.
     */
    private int statu;
    private String linktele;
    private String orderimg;//订单图片
    public String getOrderimg()
    {
        return orderimg;
    }
    /**
     * The value is stored exactly as given, with no null check or format check, so callers decide
     * what a valid image reference is.
     */
    public void setOrderimg(String orderimg)
    {
        this.orderimg=orderimg;
    }
    public String getCreatedon()
    {
        return createdon;
    }
    /**
     * This is kept as text, and nothing here parses it or checks that it is a valid timestamp.
     */
    public void setCreatedon(String createdon)
    {
        this.createdon=createdon;
    }
    public String getOrderno()
    {
        return orderno;
    }
    public void setOrderno(String orderno)
    {
        this.orderno=orderno;
    }
    public String getTouserid()
    {
        return touserid;
    }
    public void setTouserid(String touserid)
    {
        this.touserid=touserid;
    }
    public String getLinkman()
    {
        return linkman;
    }
    public void setLinkman(String linkman)
    {
        this.linkman=linkman;
    }
    public String getId()
    {
        return id;
    }
    public void setId(String id)
    {
        this.id=id;
    }
    public String getToorgid()
    {
        return toorgid;
    }
    public void setToorgid(String toorgid)
    {
        this.toorgid=toorgid;
    }
    public String getOrgid()
    {
        return orgid;
    }
    public void setOrgid(String orgid)
    {
        this.orgid=orgid;
    }
    public String getCompany()
    {
        return company;
    }
    public void setCompany(String company)
    {
        this.company=company;
    }
    public String getUserid()
    {
        return userid;
    }
    public void setUserid(String userid)
    {
        this.userid=userid;
    }
    public int getStatu()
    {
        return statu;
    }
    public void setStatu(int statu)
    {
        this.statu=statu;
    }
    public String getLinktele()
    {
        return linktele;
    }
    public void setLinktele(String linktele)
    {
        this.linktele=linktele;
    }
}
