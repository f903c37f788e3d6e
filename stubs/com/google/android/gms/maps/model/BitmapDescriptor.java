// Stand-in for play-services-maps' BitmapDescriptor: a marker's picture. The stand-in map draws
// every marker as the same plain dot, so no picture is loaded.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
