// Stand-in for the AMap SDK's checked AMapException (not served here).
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
