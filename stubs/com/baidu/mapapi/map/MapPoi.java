// Stand-in for the Baidu Map SDK's MapPoi: a labelled place of the base map. This stand-in's
// base map has no labelled places, so none is ever handed to OnMapClickListener.onMapPoiClick.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
