// Stand-in for the AMap navi SDK's listener (an engine, not served here): every callback the app
// overrides, each a no-op unless a listener overrides it.
package com.amap.api.navi;

import com.amap.api.navi.model.*;

/**
 * In the SDK these methods are abstract, so an implementing class must define each one. The
 * defaults here let a class compile while overriding only some of them.
 */
public interface AMapNaviListener {
    default void onInitNaviFailure() {}
    default void onInitNaviSuccess() {}
    default void onStartNavi(int type) {}
    default void onTrafficStatusUpdate() {}
    default void onLocationChange(AMapNaviLocation location) {}
    default void onGetNavigationText(int type, String text) {}
    default void onGetNavigationText(String text) {}
    default void onEndEmulatorNavi() {}
    default void onArriveDestination() {}
    default void onCalculateRouteFailure(int errorCode) {}
    default void onCalculateRouteSuccess(int[] routeIds) {}
    default void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {}
    default void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {}
    default void notifyParallelRoad(int type) {}
    default void updateAimlessModeStatistics(AimLessModeStat stat) {}
    default void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {}
    default void updateCameraInfo(AMapNaviCameraInfo[] infos) {}
    default void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {}
    default void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {}
    default void showCross(AMapNaviCross cross) {}
    default void hideCross() {}
    default void showModeCross(AMapModelCross cross) {}
    default void hideModeCross() {}
    default void showLaneInfo(AMapLaneInfo[] infos, byte[] background, byte[] recommended) {}
    default void showLaneInfo(AMapLaneInfo info) {}
    default void hideLaneInfo() {}
    default void onCalculateRouteSuccess(AMapCalcRouteResult result) {}
    default void onCalculateRouteFailure(AMapCalcRouteResult result) {}
    default void onNaviInfoUpdate(NaviInfo info) {}
    default void onReCalculateRouteForYaw() {}
    default void onReCalculateRouteForTrafficJam() {}
    default void onArrivedWayPoint(int index) {}
    default void onGpsOpenStatus(boolean enabled) {}
    default void onNaviRouteNotify(AMapNaviRouteNotifyData data) {}
    default void onGpsSignalWeak(boolean weak) {}
    default void onPlayRing(int type) {}
}
