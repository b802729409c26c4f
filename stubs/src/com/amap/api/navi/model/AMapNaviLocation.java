// Stand-in for the AMap navi SDK model class AMapNaviLocation (not served here): the app only receives it.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
