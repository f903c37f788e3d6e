package com.syviren.android.testsupport;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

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
}
