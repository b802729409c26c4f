// Stand-in for the AMap navi SDK model class AMapServiceAreaInfo (not served here): the app only receives it.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
