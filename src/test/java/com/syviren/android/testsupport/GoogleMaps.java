package com.syviren.android.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.RuntimeEnvironment;

/** The English screens' map: the GoogleMap stand-in that a screen's SupportMapFragment shows. */
public final class GoogleMaps {
    private GoogleMaps() {
    }

    /** The map of the SupportMapFragment with this id, once it has been handed out. */
    public static GoogleMap of(FragmentActivity screen, int fragmentId) {
        Idle.until(() -> screen.getSupportFragmentManager().findFragmentById(fragmentId) != null);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        Idle.until(() -> map[0] != null);
        return map[0];
    }

    /**
     * The phone's last known position is latitude, longitude; returns the screen's geocode URL with the
     * REST server stand-in in place of its host, where the geocode path answers with answer.
     */
    public static String phoneAt(double latitude, double longitude, String geocodeUrl, String answer) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        TestServer.answer("maps/api/geocode/json", 200, answer);
        return geocodeUrl.replaceFirst("^https?://[^/]+", TestServer.url());
    }
}
