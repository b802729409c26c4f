/*
 * Scripts a whole session of the app under Robolectric and prints a screen log. start runs the
 * steps in order and follows each one with show, which walks every window's view tree through
 * describe and adds the map camera, the latest toast and any started activities. drive and run are
 * also used by the tests: drive advances the looper clock by 2 s before delivering a location, and
 * run pumps the main looper against the wall clock so that answers arriving on network threads get
 * delivered.
 */
package net.velrinix.edog;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.auth.AGConnectUser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: Robolectric hosts it. Not a test (surefire's default run skips it); run it as
 * the README says. It starts the manifest's launcher activity, then drives it as a user and the
 * car would (permission dialog, GPS fixes, a speed camera ahead, a map touch, closing the ad,
 * rotation, pause and destroy) and prints what the screen shows after each step. -Dedog.user=UID
 * starts it with that user signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent names the activity to start, so a different launcher
        // needs no change here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Signing in before setup means the activity sees the user in its first config and
        // pay-status requests.
        if (System.getProperty("edog.user") != null) {
            AGConnectAuth.getInstance().signIn(new AGConnectUser(System.getProperty("edog.user")));
        }
        // setup takes the activity through create, start, resume and visible, so it is fully on
        // screen before the first step.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();
        // Three seconds of wall-clock time lets the config answer arrive and any ad it chooses
        // appear.
        run(3000);
        show("started " + launcher.getSimpleName(), activity);

        Dialog permission = ShadowDialog.getLatestDialog();
        // The tests expect this dialog only when location is not granted and it has not been shown
        // within the hour, so this block may be skipped.
        if (permission instanceof AlertDialog && permission.isShowing()) {
            ((AlertDialog) permission).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            run(0);
            show("tapped 同意; system request " + String.join(",",
                    shadowOf(activity).getLastRequestedPermission().requestedPermissions), activity);
            String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            shadowOf(app).grantPermissions(location);
            // The result is delivered by hand after granting, with 0 (PERMISSION_GRANTED) for both
            // entries and the same request code the tests use.
            activity.onRequestPermissionsResult(1000, location, new int[] {0, 0});
            run(3000);
            show("location permission granted", activity);
        }
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // 16.7 m/s is about 60 km/h (16.7 × 3.6), heading east.
        drive(locationManager, 39.9087, 116.3975, 16.7f, 90);
        show("GPS fix at 16.7 m/s heading 90", activity);

        AMapNaviTrafficFacilityInfo camera = new AMapNaviTrafficFacilityInfo();
        // LocationNaviTest expects type and broadcast type 4 to show the speed-camera label.
        camera.type = 4;
        camera.broadcastType = 4;
        // coorX carries longitude and coorY latitude, as the facility marker's position in
        // LocationNaviTest confirms.
        camera.coorX = 116.4051;
        camera.coorY = 39.9087;
        // At 850 m the report fills the alert panel; 15 m is under the 20 m at which the tests
        // expect the panel to clear.
        for (int distance : new int[] {850, 15}) {
            camera.distance = distance;
            // Each report goes to every registered navi listener, as the engine would send it; one
            // of those listeners speaks the text.
            for (AMapNaviListener listener : AMapNavi.getInstance(app).getNaviListeners()) {
                listener.OnUpdateTrafficFacility(new AMapNaviTrafficFacilityInfo[] {camera});
                listener.onGetNavigationText(1, "前方" + distance + "米有测速摄像头");
            }
            show("speed camera " + distance + " m ahead; spoken: "
                    + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText(), activity);
        }
        drive(locationManager, 39.9088, 116.4050, 16.7f, 90);
        show("GPS fix past the camera", activity);

        View map = activity.findViewById(R.id.mapView);
        // The tests expect a finger down on the map to stop the camera from following the car.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drive(locationManager, 39.9100, 116.3990, 1f, 180);
        show("map touched: the camera stays while the car moves", activity);
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // Real time is slept here, as in the tests' own check of the hold; 5200 ms clears the 5 s
        // hold with a small margin.
        Thread.sleep(5200);
        drive(locationManager, 39.9110, 116.4000, 1f, 180);
        show("5 s after the finger lifted: following again", activity);

        Dialog ad = ShadowDialog.getLatestDialog();
        // Only a showing dialog whose negative button reads 关闭 is treated as the ad, so a config
        // without ads skips this step.
        if (ad instanceof AlertDialog && ad.isShowing() && "关闭".contentEquals(((AlertDialog) ad).getButton(AlertDialog.BUTTON_NEGATIVE).getText())) {
            ((AlertDialog) ad).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            run(0);
            show("closed the ad", activity);
            Dialog login = ShadowDialog.getLatestDialog();
            // A different dialog that is showing here is the login prompt the tests expect after
            // an ad closes with nobody signed in.
            if (login != ad && login.isShowing()) {
                ((AlertDialog) login).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                run(0);
                show("tapped 确定", activity);
            }
        }

        UiSettings ui = ((MapView) activity.findViewById(R.id.mapView)).getMap().getUiSettings();
        for (String orientation : new String[] {"land", "port"}) {
            // The + prefix adds the orientation to the current qualifiers instead of replacing
            // them.
            RuntimeEnvironment.setQualifiers("+" + orientation);
            // configurationChange delivers the new configuration to the activity the way a real
            // rotation would.
            controller.configurationChange();
            System.out.println("== rotated to " + orientation + ": zoom controls shown " + ui.isZoomControlsEnabled());
        }
        controller.pause();
        // The tests expect pausing to release the wake lock and remove every location listener.
        System.out.println("== paused: wake lock held " + ShadowPowerManager.getLatestWakeLock().isHeld()
                + ", location listeners " + shadowOf(locationManager).getLocationUpdateListeners().size());
        controller.stop().destroy();
        // The tests expect the last voice engine to be shut down and aimless mode to read -1 after
        // destroy.
        System.out.println("== destroyed: voice shut down "
                + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown()
                + ", aimless mode " + AMapNavi.getInstance(app).getAimlessMode());
    }

    /**
     * Delivers one location to every listener registered with the shadow LocationManager, then
     * drains the main looper, so the activity has handled it before the caller reads the screen.
     */
    static void drive(LocationManager locationManager, double lat, double lng, float speed, float bearing) {
        // The client asks for a fix every 2 s: let that time pass on the host's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setSpeed(speed);
        fix.setBearing(bearing);
        // Both timestamps come from the current clocks, so the location reads as fresh.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        run(0);
    }

    /** Lets queued work run, and the server's answers arrive, for about the given time. */
    static void run(long millis) {
        // run(0) still idles twice with one 50 ms sleep between them, because the do-while body
        // runs at least once; run(3000) loops up to about sixty times.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets network and server threads finish and post their callbacks to the
            // main looper before the next idle.
            SystemClock.sleep(50);
        } while (System.currentTimeMillis() < end);
        // A last idle handles anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String step, Activity activity) {
        System.out.println("== " + step);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Every root view is walked, so dialogs and tip windows appear next to the activity's own
        // window.
        for (String name : windows.getViewRootNames()) {
            StringBuilder texts = new StringBuilder();
            describe(windows.getRootView(name), texts);
            System.out.println("  window: " + texts);
        }
        CameraPosition camera = ((MapView) activity.findViewById(R.id.mapView)).getMap().getCameraPosition();
        // A map with no camera position yet prints a dash.
        System.out.println("  map camera: " + (camera == null ? "-" : camera.target.latitude + ","
                + camera.target.longitude + " zoom " + camera.zoom + " tilt " + camera.tilt + " bearing " + camera.bearing));
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        // Popping each started intent means an activity is printed at the step that started it and
        // never again.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("  started: "
                    + (started.getComponent() == null ? started.getAction() : started.getComponent().getShortClassName()));
        }
    }

    private static void describe(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden panels
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A view without an id (NO_ID is -1) prints just its text, such as [36]; a view with
            // an id prints, for example, [textViewSpeed=36].
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + "=" : "";
            out.append('[').append(id).append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
