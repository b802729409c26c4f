// Stand-in for the AMap navi SDK's congested link (not served here): its status and coordinates.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapCongestionLink {
    public int congestionStatus;
    public List<NaviLatLng> coords = new ArrayList<>();

    public int getCongestionStatus() {
        return congestionStatus;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }
}
