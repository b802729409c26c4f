/*
 * Robolectric tests of the main map screen. Each test starts it with launch() from AppTestBase and
 * then checks what the screen left behind: toasts, privacy consent, map and UI flags, markers,
 * navi mode, volume, the menu, back-to-exit, rotation and the version. The stub SDK classes hold
 * this state, and their privacy flags and AMapNavi instance are static, so they are shared across
 * tests in one process.
 */
package net.velrinix.edog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.NaviSetting;
import com.umeng.commonsdk.UMConfigure;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {
    @Test
    public void mapScreenOpensWithMapNaviAndMarkers() throws Exception {
        launch();
        assertEquals("请在驾车过程中使用本系统", ShadowToast.getTextOfLatestToast());
        // The stub AMapLocationClient constructor and AMapNavi.getInstance both throw unless the
        // shown and agreed flags are set, so the screen must give consent before it creates
        // either.
        assertTrue(MapsInitializer.privacyAgreed && AMapLocationClient.privacyAgreed && NaviSetting.privacyAgreed);
        assertNotNull(UMConfigure.context);
        AMap map = map();
        assertTrue(map.isTrafficEnabled());
        assertTrue(map.getUiSettings().isCompassEnabled() && map.getUiSettings().isScaleControlsEnabled());
        assertEquals(1, map.getUiSettings().getZoomPosition());
        // The stub's getMapScreenMarkers lists every marker ever added, so 2 counts the addMarker
        // calls made during launch.
        assertEquals(2, map.getMapScreenMarkers().size());
        // getAimlessMode stays -1 until startAimlessMode is called, so 3 proves that the screen
        // started cruise mode with that value.
        assertEquals(3, AMapNavi.getInstance(activity).getAimlessMode());
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void menuButtonOpensSettings() {
        launch().findViewById(R.id.btnMenu).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        launch();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // checkPermission is left empty so that installing the manager and removing it in finally
        // are allowed. checkExit turns System.exit into a SecurityException that carries the
        // status, so the second press can be observed without stopping the test JVM.
        SecurityManager trap = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(trap);
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The manager must be removed even when an assertion fails, or it would block every
            // later exit in the process.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void zoomControlsHiddenInLandscapeShownInPortrait() {
        launch();
        // The qualifier change takes effect only when configurationChange hands it to the
        // activity, which then resets the zoom controls on the same map.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getResources().getConfiguration().orientation);
        assertFalse(map().getUiSettings().isZoomControlsEnabled());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertTrue(map().getUiSettings().isZoomControlsEnabled());
    }

    @Test
    public void versionIsTheManifestsVersionName() {
        assertEquals("1.0.0", launch().getVersion());
    }
}
