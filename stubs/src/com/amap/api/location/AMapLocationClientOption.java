// Stand-in for the AMap location SDK's client options (a device, not served here).
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /**
     * The mode is ignored here. The SDK picks GPS, network or both by this mode.
     */
    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setNoLocReqCgiEnable(boolean enable) {
    }
}
