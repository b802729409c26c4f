// Stand-in for the AMap navi SDK's aimless-mode statistics (not served here).
package com.amap.api.navi.model;

public class AimLessModeStat {
    public int aimlessModeDistance;
    public int aimlessModeTime;

    public int getAimlessModeDistance() {
        return aimlessModeDistance;
    }

    public int getAimlessModeTime() {
        return aimlessModeTime;
    }
}
