// Stand-in for the AMap navi SDK's aimless-mode congestion report (not served here).
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AimLessModeCongestionInfo {
    public String roadName;
    public int congestionStatus;
    public double eventLon;
    public double eventLat;
    public int length;
    public int time;
    public List<AMapCongestionLink> amapCongestionLinks = new ArrayList<>();

    public String getRoadName() {
        return roadName;
    }

    public int getCongestionStatus() {
        return congestionStatus;
    }

    public double getEventLon() {
        return eventLon;
    }

    public double getEventLat() {
        return eventLat;
    }

    public int getLength() {
        return length;
    }

    public int getTime() {
        return time;
    }

    public List<AMapCongestionLink> getAmapCongestionLinks() {
        return amapCongestionLinks;
    }
}
