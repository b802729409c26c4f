/*
 * Checks MainActivity's location and navigation behaviour: the permission dialog and its
 * once-per-hour limit, the car marker and following camera driven by locations, the hold after a
 * map touch, the alert panel for listed traffic facilities, spoken broadcasts, aimless-mode
 * logging, and releasing resources on pause and destroy. Locations arrive through
 * AppLauncher.drive and navigation events through navi, so each check reads the screen or the logs
 * after the main looper has handled the event.
 */
package net.velrinix.edog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCongestionLink;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviLatLng;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class LocationNaviTest extends AppTestBase {
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int locationListeners() {
        return shadowOf(activity.getSystemService(LocationManager.class)).getLocationUpdateListeners().size();
    }

    /**
     * Builds a report whose type and broadcast type match, placed at latitude 39.92 (coorY) and
     * longitude 116.41 (coorX).
     */
    private static AMapNaviTrafficFacilityInfo facility(int type, int distance) {
        AMapNaviTrafficFacilityInfo info = new AMapNaviTrafficFacilityInfo();
        info.type = type;
        info.broadcastType = type;
        info.distance = distance;
        info.coorX = 116.41;
        info.coorY = 39.92;
        return info;
    }

    @Test
    public void permissionDialogOncePerHourThenTipAndRequestThenLocation() {
        // Built without granting location, so the permission dialog shows.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A single idle handles the click without moving the clock forward, so the tip is still
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tipShown());
        assertArrayEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Ten seconds of looper time is enough for the tip to go away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(tipShown());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The result is delivered by hand; with location granted, the config request and location
        // updates follow.
        activity.onRequestPermissionsResult(1000, LOCATION, new int[] {0, 0});
        waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("/config")));
        assertTrue(locationListeners() > 0);

        controller.pause().stop().destroy();
        // Denied again, yet the new activity must not show a second dialog within the hour,
        // because the latest dialog is still the first one.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(locationListeners() > 0);
    }

    private static boolean tipShown() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root instanceof TextView && ((TextView) root).getText().toString().startsWith("定位权限")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cancelOnlyLoadsConfigAndDenialsToastOnlyWithRationale() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> requests.size() == 1);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // A denial without a rationale shows no toast and loads the config again, which makes the
        // second request.
        activity.onRequestPermissionsResult(1000, LOCATION, denied);
        assertNotEquals("请允许定位存储等权限，否则无法使用", ShadowToast.getTextOfLatestToast());
        waitFor(() -> requests.size() == 2);
        // Once the system would show a rationale for fine location, a denial brings the toast.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[1], true);
        activity.onRequestPermissionsResult(1000, LOCATION, denied);
        assertEquals("请允许定位存储等权限，否则无法使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixesMoveCarFollowCameraAndShowSpeed() {
        launch();
        // 10 m/s shows as 36 km/h (10 × 3.6) on both speed views.
        fix(39.90, 116.40, 10f, 90);
        // Marker 0 is the car.
        LatLng car = map().getMapScreenMarkers().get(0).getPosition();
        assertEquals(39.90, car.latitude, 1e-9);
        assertEquals(116.40, car.longitude, 1e-9);
        CameraPosition camera = map().getCameraPosition();
        // Following sets zoom 17, tilt 45 and the bearing of the location.
        assertEquals(17, camera.zoom, 0);
        assertEquals(45, camera.tilt, 0);
        assertEquals(90, camera.bearing, 0);
        assertEquals("36", ((TextView) activity.findViewById(R.id.btnSpeed)).getText().toString());
        assertEquals("36", text(R.id.textViewSpeed));
        assertEquals("KM/H", text(R.id.textViewKMH));
        // The test expects the camera image rotated to 270 for a heading of 90.
        assertEquals(270, activity.findViewById(R.id.camera).getRotation(), 0);

        // At 2 m/s or less the heading is kept; above it, it follows the fix.
        fix(39.91, 116.40, 2f, 180);
        // At exactly 2 m/s the bearing stays 90 while the target still moves to the new location.
        assertEquals(90, map().getCameraPosition().bearing, 0);
        assertEquals(39.91, map().getCameraPosition().target.latitude, 1e-9);
        fix(39.92, 116.40, 2.5f, 180);
        // At 2.5 m/s the location's bearing of 180 is taken.
        assertEquals(180, map().getCameraPosition().bearing, 0);

        AMapLocation error = new AMapLocation(new android.location.Location("gps"));
        error.setErrorCode(12);
        // A location with a nonzero error code is logged under AmapError and leaves the camera
        // where it was.
        activity.onLocationChanged(error);
        assertEquals(39.92, map().getCameraPosition().target.latitude, 1e-9);
        assertTrue(ShadowLog.getLogsForTag("AmapError").get(0).msg.contains("ErrCode:12"));
    }

    @Test
    public void touchStopsFollowingUntilFiveSecondsAfterLiftAndSpeedButtonRecentres() throws Exception {
        launch();
        fix(39.90, 116.40, 10f, 90);
        View mapView = activity.findViewById(R.id.mapView);
        // While a finger is down, a new location moves nothing.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        fix(39.91, 116.40, 10f, 90);
        assertEquals(39.90, map().getCameraPosition().target.latitude, 1e-9);
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        // 4 s after the lift the hold still applies; at 5.5 s the camera follows again.
        Thread.sleep(4000);
        fix(39.92, 116.40, 10f, 90);
        assertEquals(39.90, map().getCameraPosition().target.latitude, 1e-9);
        Thread.sleep(1500);
        fix(39.93, 116.40, 10f, 90);
        assertEquals(39.93, map().getCameraPosition().target.latitude, 1e-9);

        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The speed button recentres the camera even with a finger still down on the map.
        activity.findViewById(R.id.btnSpeed).performClick();
        fix(39.94, 116.40, 10f, 90);
        assertEquals(39.94, map().getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void listedFacilityFillsAlertPanelUntilTwentyMetres() throws Exception {
        launch();
        fix(39.90, 116.40, 10f, 90);
        // Type 4 at 850 m fills the panel with its distance and label and blanks the speed text.
        navi(l -> l.OnUpdateTrafficFacility(new AMapNaviTrafficFacilityInfo[] {facility(4, 850)}));
        assertEquals("前方850米", text(R.id.textViewDistance));
        assertEquals("测速摄像头/雷达", text(R.id.textViewName));
        assertEquals("", text(R.id.textViewSpeed));
        // Marker 1 is the facility, placed at coorY and coorX.
        LatLng camera = map().getMapScreenMarkers().get(1).getPosition();
        assertEquals(39.92, camera.latitude, 1e-9);
        assertEquals(116.41, camera.longitude, 1e-9);
        // A later location with no new report leaves the panel as it was.
        fix(39.91, 116.40, 10f, 90);
        assertEquals("前方850米", text(R.id.textViewDistance));

        navi(l -> l.OnUpdateTrafficFacility(new AMapNaviTrafficFacilityInfo[] {facility(102, 2500)}));
        // 2500 m shows in whole kilometres as 2.
        assertEquals("前方2公里", text(R.id.textViewDistance));
        assertEquals("超速违章", text(R.id.textViewName));
        // A report at 20 m clears the panel on the next location, and the speed of 36 comes back.
        navi(l -> l.OnUpdateTrafficFacility(new AMapNaviTrafficFacilityInfo[] {facility(5, 20)}));
        fix(39.92, 116.40, 10f, 90);
        assertEquals("", text(R.id.textViewDistance));
        assertEquals("36", text(R.id.textViewSpeed));

        // A type outside the camera and violation list changes nothing.
        navi(l -> l.OnUpdateTrafficFacility(new AMapNaviTrafficFacilityInfo[] {facility(12, 300)}));
        assertEquals("", text(R.id.textViewDistance));
        assertEquals("36", text(R.id.textViewSpeed));
        // The facility marker stays at the last listed facility.
        assertEquals(39.92, map().getMapScreenMarkers().get(1).getPosition().latitude, 1e-9);
    }

    @Test
    public void broadcastTextIsSpoken() throws Exception {
        launch();
        // The broadcast reaches the speech engine through one of the navi listeners.
        navi(l -> l.onGetNavigationText(1, "前方有测速摄像头"));
        assertEquals("前方有测速摄像头", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void aimlessStatisticsAndCongestionAreLogged() throws Exception {
        launch();
        AimLessModeStat stat = new AimLessModeStat();
        stat.aimlessModeDistance = 1200;
        AimLessModeCongestionInfo congestion = new AimLessModeCongestionInfo();
        congestion.roadName = "长安街";
        AMapCongestionLink link = new AMapCongestionLink();
        link.coords.add(new NaviLatLng(39.9, 116.4));
        congestion.amapCongestionLinks.add(link);
        navi(l -> {
            l.updateAimlessModeStatistics(stat);
            l.updateAimlessModeCongestionInfo(congestion);
        });
        // Each logged line is expected to include its object's fields, such as distance=1200 and
        // the link's latitude.
        String log = ShadowLog.getLogsForTag(MainActivity.TAG).toString();
        assertTrue(log.contains("distance=1200"));
        assertTrue(log.contains("roadName=长安街"));
        assertTrue(log.contains("latitude=39.9"));
    }

    @Test
    public void pauseReleasesWakeLockAndLocationDestroyReleasesNaviAndVoice() throws Exception {
        launch();
        // After launch the activity holds a wake lock.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause();
        // Pause releases the wake lock and removes every location listener.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(0, locationListeners());
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Taken before destroy, to compare with the instance returned afterwards.
        AMapNavi navi = AMapNavi.getInstance(activity);
        controller.stop().destroy();
        assertTrue(tts.isShutdown());
        // Destroy shuts the voice engine down, leaves aimless mode at -1 and replaces the navi
        // singleton.
        assertEquals(-1, navi.getAimlessMode());
        assertNotSame(navi, AMapNavi.getInstance(activity));
    }
}
