// Stand-in for the AMap location SDK's AMapLocation (a device, not served here): an Android
// Location with an error code, 0 for a good fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        errorInfo = "error " + errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
