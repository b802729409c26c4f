// Stand-in for the AMap navi SDK's traffic facility report (not served here): facility type,
// broadcast type, distance ahead in metres and coordinates.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
    public int type;
    public int broadcastType;
    public int distance;
    public double coorX;
    public double coorY;

    public int getBroadcastType() {
        return broadcastType;
    }

    public int getDistance() {
        return distance;
    }

    public double getCoorX() {
        return coorX;
    }

    public double getCoorY() {
        return coorY;
    }
}
