package com.syviren.android.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.syviren.android.javabean.LocationBean;

import java.util.List;

/**
 * Baidu map helpers.
 */
public class BaiduMapUtilByRacer {

    /**
     * Looks up the address of a point (Baidu coordinates) and the places around it. The listener
     * gets the point with its district, street, number and the nearest place's name, and the
     * places (null when there are none); or onGetFailed when nothing was found.
     */
    public static void getPoisByGeoCode(final double latitude, final double longitude, final GeoCodePoiListener listener) {
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                geoCoder.destroy();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    listener.onGetFailed();
                    return;
                }
                List<PoiInfo> poiInfos = result.getPoiList();
                LocationBean bean = new LocationBean();
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                if (result.getAddressDetail() != null) {
                    bean.setDistrict(result.getAddressDetail().district);
                    bean.setStreet(result.getAddressDetail().street);
                    bean.setStreetNum(result.getAddressDetail().streetNumber);
                }
                bean.setLocName(poiInfos != null && !poiInfos.isEmpty() ? poiInfos.get(0).name : "");
                listener.onGetSucceed(bean, poiInfos);
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
    }

    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiInfos);

        void onGetFailed();
    }
}
