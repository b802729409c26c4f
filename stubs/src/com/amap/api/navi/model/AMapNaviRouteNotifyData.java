// Stand-in for the AMap navi SDK model class AMapNaviRouteNotifyData (not served here): the app only receives it.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
