// Stand-in for the AMap navi SDK model class AMapCalcRouteResult (not served here): the app only receives it.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
