/*
 * Checks how the config's ad value and the user's sign-in and pay status decide which ads, login
 * prompt and pay screen appear. Each test launches MainActivity against the base class's server
 * with a chosen config answer, then reads the latest dialog's message, the banner container's
 * children and the activities that were started. Call order matters because started pops the next
 * intent; a check that must not use it up peeks instead.
 */
package net.velrinix.edog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.auth.AGConnectUser;

import java.time.LocalTime;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdsPayTest extends AppTestBase {
    /** Launches with the given ad value and waits for the config answer to be applied. */
    private void launchWithAd(int ad) {
        // For ad 2 this serves {"config":{"ad":2}} on the next /config request.
        configAnswer = "{\"config\":{\"ad\":" + ad + "}}";
        // Cleared so the wait below sees this launch's config and not one left over from an
        // earlier launch.
        BaseApplication.config = null;
        launch();
        waitFor(() -> BaseApplication.config != null);
        // Gives the ad chosen by the config about 100 ms to show.
        AppLauncher.run(100);
    }

    private static String shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one was dismissed.
        return dialog != null && dialog.isShowing()
                ? ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    private int banners() {
        return ((ViewGroup) activity.findViewById(R.id.GDTbannerView)).getChildCount();
    }

    private void closeAd() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppLauncher.run(0);
    }

    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // reported only once.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /** The once-a-minute rules must not see the minute change during a test. */
    private static void awayFromMinuteEnd() throws InterruptedException {
        // Polls every 500 ms while the second is above 54, so a test that begins at second 58
        // first waits about two seconds into the next minute.
        while (LocalTime.now().getSecond() > 54) {
            Thread.sleep(500);
        }
    }

    @Test
    public void configAdValueChoosesNoneGdtOrTt() {
        launchWithAd(0);
        assertEquals(0, banners());
        assertNull(shownAd());
        close();
        ShadowDialog.reset();

        launchWithAd(1);
        assertEquals(1, banners());
        assertEquals("placeholder ad " + AppConfig.GDT_INTERSTITIAL_ID, shownAd());
        closeAd();
        close();

        launchWithAd(2);
        assertEquals(1, banners());
        assertEquals("placeholder ad " + AppConfig.BU_HALF_SCREEN_INTERSTITIAL_ID, shownAd());
    }

    @Test
    public void failedOrErrorStatusRequestTakesTtPathAndTtErrorFallsBackToGdt() throws Exception {
        // With the server stopped, the config request fails, and the TT interstitial is still
        // expected.
        server.stop(0);
        launch();
        waitFor(() -> ("placeholder ad " + AppConfig.BU_HALF_SCREEN_INTERSTITIAL_ID).equals(shownAd()));
        assertEquals(1, banners());
        closeAd();
        close();

        // Restarts on a new port and repoints edog.server, so the next launch reaches the new
        // server.
        startServer();
        httpStatus = 500;
        launch();
        waitFor(() -> ("placeholder ad " + AppConfig.BU_HALF_SCREEN_INTERSTITIAL_ID).equals(shownAd()));
        closeAd();
        close();

        httpStatus = 200;
        // With the TT SDK reporting no fill, ad value 2 is expected to fall back to the GDT
        // interstitial.
        TTAdSdk.fill = false;
        launchWithAd(2);
        waitFor(() -> ("placeholder ad " + AppConfig.GDT_INTERSTITIAL_ID).equals(shownAd()));
    }

    @Test
    public void interstitialLimitedPerMinuteOnListedChannelsOnly() throws Exception {
        awayFromMinuteEnd();
        launchWithAd(0);
        assertTrue(activity.canShowInterstitial());
        assertTrue(activity.canShowInterstitial());
        // Editing the manifest metadata changes what CommonUtils.getChannelName reports without a
        // relaunch.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "OPPO");
        // The test expects the per-minute limit to apply once the channel is a listed one, here
        // after two earlier checks in the same minute.
        assertFalse(activity.canShowInterstitial());
    }

    @Test
    public void closingAnAdWithNobodySignedInPromptsLogin() {
        for (int ad : new int[] {1, 2}) {
            launchWithAd(ad);
            closeAd();
            AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(login.isShowing());
            assertEquals("登录以后使用APP完整功能", ((android.widget.TextView) login.findViewById(android.R.id.message)).getText().toString());
            login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppLauncher.run(0);
            assertEquals(".LoginActivity", started());
            close();
        }
    }

    @Test
    public void unpaidSignedInUserGetsPayScreenAtMostOncePerMinute() throws Exception {
        awayFromMinuteEnd();
        AGConnectAuth.getInstance().signIn(new AGConnectUser("u1"));
        launchWithAd(1);
        // Peeks rather than pops, so started below still finds the pay screen.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(".PayActivity", started());
        // The signed-in uid, the manifest version 1.0.0 and the default channel official all go
        // with the config request.
        assertTrue(requests.contains("/config?userId=u1&version=1.0.0&channel=official"));
        assertTrue(requests.contains("/payStatus?userId=u1"));

        closeAd();
        // Closing the ad brings a second pay-status request, but the pay screen must not open
        // again within the minute.
        waitFor(() -> requests.stream().filter(r -> r.startsWith("/payStatus")).count() == 2);
        AppLauncher.run(300);
        assertNull(started());
    }

    @Test
    public void paidOrEmptyPayAnswerOpensNothing() {
        AGConnectAuth.getInstance().signIn(new AGConnectUser("u1"));
        // The literal body null gives an empty answer, which must be handled like a paid one.
        for (String answer : new String[] {"{\"status\":1}", "null"}) {
            payAnswer = answer;
            launchWithAd(0);
            waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("/payStatus")));
            AppLauncher.run(300);
            assertNull(started());
            close();
            // Cleared so that the next round waits for its own pay-status request.
            requests.clear();
        }
    }
}
