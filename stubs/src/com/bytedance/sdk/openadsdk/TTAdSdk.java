// Stand-in for the TT ad SDK's entry point (ad service, not served here). fill says whether the
// placeholder service has an ad to give; only a test turns it off.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static boolean fill = true;
    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }
}
