/*
 * Holds one Macheing record as a flat data object: strings for identity, dates, address, pin,
 * manufacturer, channel and user-defined values, plus references to seven nested objects (Engine,
 * Collector, Controller, Alternator, Customer, Contacts, Camera). Each field has a plain getter
 * and setter that store and return the value as given, with no checks, copies or defaults, so
 * every field is null until set. No method depends on another, and no call order is needed.
 * toString joins every field into one line for logging.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * Java serialization writes every non-null nested object along with the strings, so each
 * referenced type that is set must itself be Serializable, or writeObject throws
 * NotSerializableException. No serialVersionUID is declared, so Java derives one from the class
 * structure, and any added or removed member changes it; bytes written before such a change then
 * fail to read back with InvalidClassException.
 */
public class Macheing implements Serializable {
    /**
     * equals and hashCode are not overridden, so two records with the same id are still different
     * keys in a HashSet or HashMap.
     */
    private String id;
    /**
     * dtuname, dtuserial and dtuaddress are free text; their setters accept any string, including
     * null or empty.
     */
    private String dtuname;
    private String dtuserial;
    /**
     * The three date fields are raw Strings; no format is imposed or parsed here, and nothing
     * checks how production, purchase and warranty end relate to each other.
     */
    private String productiondate;
    private String purchasedate;
    private String warrantyenddate;
    private String dtuaddress;
    /**
     * pin is stored and returned exactly as set, and toString includes it.
     */
    private String pin;
    /**
     * Nested objects are held by reference: a getter returns the same instance, so changing the
     * Engine obtained from getEngine changes this record's Engine too.
     */
    private Engine engine;
    /**
     * collector is the only public field, so it can be read or replaced directly as well as
     * through getCollector and setCollector; both paths use the same field.
     */
    public Collector collector;
    private Controller controller;
    private Alternator alternator;
    private Customer customer;
    private Contacts contacts;
    private Camera camera;
    private String manufacturer;
    /**
     * The seven userdefined and seven userdefinedunit strings are independent fields; no code here
     * ties userdefined1 to userdefinedunit1 or checks that both are set.
     */
    private String userdefined1;
    private String userdefined2;
    private String userdefined3;
    private String userdefined4;
    private String userdefined5;
    private String userdefinedunit1;
    private String userdefinedunit2;
    private String userdefinedunit3;
    private String userdefinedunit4;
    private String userdefinedunit5;
    private String userdefinedunit6;
    private String userdefinedunit7;
    /**
     * userdefined6 and userdefined7 are declared after the unit fields, and toString follows
     * declaration order, so they print after userdefinedunit7.
     */
    private String userdefined6;
    private String userdefined7;
    private String channelid;

    /**
     * Each getter and setter pair touches only its own field, so the pairs can be reordered or
     * added without affecting the others.
     */
    public String getUserdefinedunit6() {
        return userdefinedunit6;
    }

    public void setUserdefinedunit6(String userdefinedunit6) {
        this.userdefinedunit6 = userdefinedunit6;
    }

    public String getUserdefinedunit7() {
        return userdefinedunit7;
    }

    public void setUserdefinedunit7(String userdefinedunit7) {
        this.userdefinedunit7 = userdefinedunit7;
    }

    public String getUserdefinedunit5() {
        return userdefinedunit5;
    }

    public void setUserdefinedunit5(String userdefinedunit5) {
        this.userdefinedunit5 = userdefinedunit5;
    }

    public String getUserdefinedunit4() {
        return userdefinedunit4;
    }

    public void setUserdefinedunit4(String userdefinedunit4) {
        this.userdefinedunit4 = userdefinedunit4;
    }

    public String getUserdefinedunit3() {
        return userdefinedunit3;
    }

    public void setUserdefinedunit3(String userdefinedunit3) {
        this.userdefinedunit3 = userdefinedunit3;
    }

    public String getUserdefinedunit2() {
        return userdefinedunit2;
    }

    public void setUserdefinedunit2(String userdefinedunit2) {
        this.userdefinedunit2 = userdefinedunit2;
    }

    public String getUserdefinedunit1() {
        return userdefinedunit1;
    }

    public void setUserdefinedunit1(String userdefinedunit1) {
        this.userdefinedunit1 = userdefinedunit1;
    }

    public String getUserdefined6() {
        return userdefined6;
    }

    public void setUserdefined6(String userdefined6) {
        this.userdefined6 = userdefined6;
    }

    public String getUserdefined7() {
        return userdefined7;
    }

    public void setUserdefined7(String userdefined7) {
        this.userdefined7 = userdefined7;
    }

    public String getUserdefined5() {
        return userdefined5;
    }

    public void setUserdefined5(String userdefined5) {
        this.userdefined5 = userdefined5;
    }

    public String getUserdefined3() {
        return userdefined3;
    }

    public void setUserdefined3(String userdefined3) {
        this.userdefined3 = userdefined3;
    }

    public String getUserdefined4() {
        return userdefined4;
    }

    public void setUserdefined4(String userdefined4) {
        this.userdefined4 = userdefined4;
    }

    public String getUserdefined2() {
        return userdefined2;
    }

    public void setUserdefined2(String userdefined2) {
        this.userdefined2 = userdefined2;
    }

    public String getUserdefined1() {
        return userdefined1;
    }

    public void setUserdefined1(String userdefined1) {
        this.userdefined1 = userdefined1;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDtuname() {
        return dtuname;
    }

    public void setDtuname(String dtuname) {
        this.dtuname = dtuname;
    }

    public String getDtuserial() {
        return dtuserial;
    }

    public void setDtuserial(String dtuserial) {
        this.dtuserial = dtuserial;
    }

    public String getProductiondate() {
        return productiondate;
    }

    public void setProductiondate(String productiondate) {
        this.productiondate = productiondate;
    }

    public String getPurchasedate() {
        return purchasedate;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    public String getWarrantyenddate() {
        return warrantyenddate;
    }

    public void setWarrantyenddate(String warrantyenddate) {
        this.warrantyenddate = warrantyenddate;
    }

    public String getDtuaddress() {
        return dtuaddress;
    }

    public void setDtuaddress(String dtuaddress) {
        this.dtuaddress = dtuaddress;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Engine getEngine() {
        return engine;
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    public Collector getCollector() {
        return collector;
    }

    /**
     * Null is accepted here as in every setter; toString then prints collector=null.
     */
    public void setCollector(Collector collector) {
        this.collector = collector;
    }

    public Controller getController() {
        return controller;
    }

    public void setController(Controller controller) {
        this.controller = controller;
    }

    public Alternator getAlternator() {
        return alternator;
    }

    public void setAlternator(Alternator alternator) {
        this.alternator = alternator;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Contacts getContacts() {
        return contacts;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and nested objects print through their own
        // toString. With only id set to "7", the output starts Macheing{id='7', dtuname='null',
        // engine=null shows later, and it ends with channelid='null'}.
        return "Macheing{" +
                "id='" + id + '\'' +
                ", dtuname='" + dtuname + '\'' +
                ", dtuserial='" + dtuserial + '\'' +
                ", productiondate='" + productiondate + '\'' +
                ", purchasedate='" + purchasedate + '\'' +
                ", warrantyenddate='" + warrantyenddate + '\'' +
                ", dtuaddress='" + dtuaddress + '\'' +
                ", pin='" + pin + '\'' +
                ", engine=" + engine +
                ", collector=" + collector +
                ", controller=" + controller +
                ", alternator=" + alternator +
                ", customer=" + customer +
                ", contacts=" + contacts +
                ", camera=" + camera +
                ", manufacturer='" + manufacturer + '\'' +
                ", userdefined1='" + userdefined1 + '\'' +
                ", userdefined2='" + userdefined2 + '\'' +
                ", userdefined3='" + userdefined3 + '\'' +
                ", userdefined4='" + userdefined4 + '\'' +
                ", userdefined5='" + userdefined5 + '\'' +
                ", userdefinedunit1='" + userdefinedunit1 + '\'' +
                ", userdefinedunit2='" + userdefinedunit2 + '\'' +
                ", userdefinedunit3='" + userdefinedunit3 + '\'' +
                ", userdefinedunit4='" + userdefinedunit4 + '\'' +
                ", userdefinedunit5='" + userdefinedunit5 + '\'' +
                ", userdefinedunit6='" + userdefinedunit6 + '\'' +
                ", userdefinedunit7='" + userdefinedunit7 + '\'' +
                ", userdefined6='" + userdefined6 + '\'' +
                ", userdefined7='" + userdefined7 + '\'' +
                ", channelid='" + channelid + '\'' +
                '}';
    }
}
