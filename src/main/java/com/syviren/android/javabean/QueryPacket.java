/*
 * Holds four values, each stored and returned as given with no parsing: originalprice, saleprice
 * and setmealname as text, and rebateid as an int.
 */
package com.syviren.android.javabean;

public class QueryPacket {
    private String originalprice;
    /**
     * Defaults to 0 until setRebateid runs, while the three String fields default to null.
     */
    private int rebateid;
    private String saleprice;
    private String setmealname;

    public String getOriginalprice() {
        return originalprice;
    }

    public void setOriginalprice(String originalprice) {
        this.originalprice = originalprice;
    }

    public int getRebateid() {
        return rebateid;
    }

    public void setRebateid(int rebateid) {
        this.rebateid = rebateid;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getSetmealname() {
        return setmealname;
    }

    public void setSetmealname(String setmealname) {
        this.setmealname = setmealname;
    }
}
