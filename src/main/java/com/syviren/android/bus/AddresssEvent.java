package com.syviren.android.bus;

/**
 * An address picked or looked up, with the company name (or country code) that goes with it.
 */
public class AddresssEvent {
    private String address;
    private String company;

    public AddresssEvent(String address, String company) {
        this.address = address;
        this.company = company;
    }

    public String getaddress() {
        return address;
    }

    public String getcompany() {
        return company;
    }
}
