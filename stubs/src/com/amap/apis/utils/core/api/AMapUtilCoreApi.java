// Stand-in for the AMap core utilities (not served here): keeps the collection switches.
package com.amap.apis.utils.core.api;

public class AMapUtilCoreApi {
    public static boolean collectInfoEnabled = true;
    public static boolean collectIPEnabled = true;

    public static void setCollectInfoEnable(boolean enable) {
        collectInfoEnabled = enable;
    }

    public static void setCollectIPEnable(boolean enable) {
        collectIPEnabled = enable;
    }
}
