// Stand-in for the Baidu Map SDK's GeoCoder (no network): it answers from the places a caller
// (a test, or a person trying the app) has added with addPlace. A reverse look-up returns the
// places within 1 km of the point, nearest first, with the nearest one's address (a place added
// without a name is a bare address: it is no point of interest in that list); a forward
// look-up returns the first place whose address holds the city and whose address or name holds
// the address text. Results reach the listener on the main looper, as the SDK's do.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private static final double NEAR_METERS = 1000;
    private static final List<Place> PLACES = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private static final class Place {
        final PoiInfo poi = new PoiInfo();
        final ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
    }

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /**
     * Adds a place that look-ups can find. Its address is city, district, street and number
     * written one after the other, e.g. "北京市" "海淀区" "上地十街" "10号" → "北京市海淀区上地十街10号".
     */
    public static void addPlace(String city, String district, String street, String streetNumber, String name, LatLng location) {
        Place place = new Place();
        place.detail.district = district;
        place.detail.street = street;
        place.detail.streetNumber = streetNumber;
        place.poi.address = join(city) + join(district) + join(street) + join(streetNumber);
        place.poi.name = name;
        place.poi.location = location;
        synchronized (PLACES) {
            PLACES.add(place);
        }
    }

    /** Forgets every added place. */
    public static void clearPlaces() {
        synchronized (PLACES) {
            PLACES.clear();
        }
    }

    private static String join(String part) {
        return part != null ? part : "";
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        if (point == null) return false;
        List<Place> near = new ArrayList<>();
        synchronized (PLACES) {
            for (Place place : PLACES) {
                if (place.poi.location != null && distance(point, place.poi.location) <= NEAR_METERS) near.add(place);
            }
        }
        Collections.sort(near, Comparator.comparingDouble(p -> distance(point, p.poi.location)));
        final ReverseGeoCodeResult result;
        if (near.isEmpty()) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null, null, point);
        } else {
            List<PoiInfo> pois = new ArrayList<>();
            for (Place place : near) if (place.poi.name != null) pois.add(place.poi);
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, near.get(0).poi.address, near.get(0).detail, pois, point);
        }
        mainHandler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public boolean geocode(GeoCodeOption option) {
        if (option.address == null) return false;
        PoiInfo found = null;
        synchronized (PLACES) {
            for (Place place : PLACES) {
                PoiInfo poi = place.poi;
                boolean cityMatches = option.city == null || poi.address.contains(option.city);
                boolean addressMatches = poi.address.contains(option.address) || option.address.equals(poi.name);
                if (cityMatches && addressMatches) {
                    found = poi;
                    break;
                }
            }
        }
        final GeoCodeResult result = found == null
                ? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.address, null)
                : new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, found.address, found.location);
        mainHandler.post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    /** Releases the coder: results still pending reach no listener. */
    public void destroy() {
        listener = null;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
