// Stand-in for the AMap navi SDK model class AMapNaviCameraInfo (not served here): the app only receives it.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
