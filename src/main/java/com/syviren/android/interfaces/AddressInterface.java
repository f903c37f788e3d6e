package com.syviren.android.interfaces;

/**
 * Receives the address of the location that MyApplication.getLocation obtained.
 */
public interface AddressInterface {
    void address(String address);
}
