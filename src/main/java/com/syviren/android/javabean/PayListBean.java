/*
 * Stores one payment or recharge record: text identifiers and times, an integer chargetype, two
 * float amounts and two boolean flags, each with a getter and a setter. Setters assign without
 * validation, and no field is computed from another. So amt and oldamt, or ispay and isrecharge,
 * are only as consistent as the code that sets them.
 */
package com.syviren.android.javabean;

public class PayListBean {
    private String rebateid;
    /**
     * Defaults to 0 until set; this class does not define what each value means.
     */
    private int chargetype;
    /**
     * oldamt and amt are float, so decimal amounts are held approximately; for example, adding
     * 0.1f ten times gives 1.0000001f rather than 1.0f, so round or format the values before
     * showing or comparing them.
     */
    private float oldamt;
    private String payprovider;
    private String rechargetime;
    private String orderno;
    private String failmsg;
    private String simcard;
    private String iccid;
    private String createdon;
    private String tranno;
    private String result;
    private String name;
    private String inorderno;
    private String providerid;
    private String userid;
    private String id;
    private String rechargeuserid;
    private float amt;
    /**
     * Both flags start false, so isIspay() and isIsrecharge() return false until their setters
     * run.
     */
    private boolean ispay;
    private boolean isrecharge;

    public int getChargetype() {
        return chargetype;
    }

    public void setChargetype(int chargetype) {
        this.chargetype = chargetype;
    }

    /**
     * rebateid is text here, while QueryPacket keeps a field of the same name as an int, so moving
     * a value between them needs Integer.parseInt or String.valueOf.
     */
    public String getRebateid() {
        return rebateid;
    }

    public void setRebateid(String rebateid) {
        this.rebateid = rebateid;
    }

    public String getProviderid() {
        return providerid;
    }

    public void setProviderid(String providerid) {
        this.providerid = providerid;
    }

    public String getSimcard() {
        return simcard;
    }

    public void setSimcard(String simcard) {
        this.simcard = simcard;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public boolean isIspay() {
        return ispay;
    }

    public void setIspay(boolean ispay) {
        this.ispay = ispay;
    }

    public float getAmt() {
        return amt;
    }

    /**
     * Accepts any float, including negative values and NaN, without checks.
     */
    public void setAmt(float amt) {
        this.amt = amt;
    }

    public float getOldamt() {
        return oldamt;
    }

    public void setOldamt(float oldamt) {
        this.oldamt = oldamt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayprovider() {
        return payprovider;
    }

    public void setPayprovider(String payprovider) {
        this.payprovider = payprovider;
    }

    public String getTranno() {
        return tranno;
    }

    public void setTranno(String tranno) {
        // tranno, orderno and inorderno are three separate strings; nothing here links them or
        // checks that they differ.
        this.tranno = tranno;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getInorderno() {
        return inorderno;
    }

    public void setInorderno(String inorderno) {
        this.inorderno = inorderno;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFailmsg() {
        return failmsg;
    }

    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public boolean isIsrecharge() {
        return isrecharge;
    }

    public void setIsrecharge(boolean isrecharge) {
        this.isrecharge = isrecharge;
    }

    /**
     * Kept apart from userid, and the two may hold different values.
     */
    public String getRechargeuserid() {
        return rechargeuserid;
    }

    public void setRechargeuserid(String rechargeuserid) {
        this.rechargeuserid = rechargeuserid;
    }

    public String getRechargetime() {
        return rechargetime;
    }

    public void setRechargetime(String rechargetime) {
        this.rechargetime = rechargetime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
