// Stand-in for play-services-maps' UiSettings: the map's controls; the app only fetches it.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }
}
