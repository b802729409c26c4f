/*
 * Keeps process-wide static state: the application context, captured once in onCreate for helpers
 * such as CommonUtils that have no context of their own, and the remote config.
 */
package net.velrinix.edog;

import android.app.Application;
import android.content.Context;

import net.velrinix.edog.model.ConfigResp;

public class BaseApplication extends Application {
    /** The remote config, set by MainActivity when it arrives. */
    public static ConfigResp.Config config;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
