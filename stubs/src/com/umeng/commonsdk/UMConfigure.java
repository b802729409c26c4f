// Stand-in for the Umeng analytics SDK's set-up (analytics service, not served here): no server;
// it keeps what it was initialised with.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static Context context;
    public static int deviceType;

    /**
     * pushSecret is ignored and nothing starts or is sent, unlike the real init, which starts the
     * analytics SDK.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.context = context;
        UMConfigure.deviceType = deviceType;
    }
}
