/*
 * Reads the app version and the distribution channel through the application context; the config
 * request sends both.
 */
package net.velrinix.edog.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.analytics.AnalyticsConfig;

import net.velrinix.edog.BaseApplication;

public class CommonUtils {
    /** The manifest's versionName. */
    public static String getVersion() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string rather than an exception.
            return "";
        }
    }

    /** The manifest's UMENG_CHANNEL. */
    public static String getChannelName() {
        return AnalyticsConfig.getChannel(BaseApplication.getContext());
    }
}
