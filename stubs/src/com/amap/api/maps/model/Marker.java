// Stand-in for the AMap map SDK's Marker (a renderer, not served here): keeps its position.
package com.amap.api.maps.model;

public class Marker {
    private LatLng position;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
