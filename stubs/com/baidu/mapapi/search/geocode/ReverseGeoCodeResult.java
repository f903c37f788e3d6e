// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the address of a point and the places near it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    /** The parts of an address. */
    public static class AddressComponent {
        /**
         * Only district, street and streetNumber exist here; the Baidu SDK's AddressComponent also
         * carries the province and city, among other parts.
         */
        public String district;
        public String street;
        public String streetNumber;
    }

    private final String address;
    private final AddressComponent addressDetail;
    private final List<PoiInfo> poiList;
    private final LatLng location;

    ReverseGeoCodeResult(ERRORNO error, String address, AddressComponent addressDetail, List<PoiInfo> poiList, LatLng location) {
        this.error = error;
        this.address = address;
        this.addressDetail = addressDetail;
        this.poiList = poiList;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public LatLng getLocation() {
        return location;
    }
}
