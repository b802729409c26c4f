// Stand-in for the AMap navi SDK's AMapNavi (an engine with its server, not served here): one
// instance that keeps its listeners and aimless-mode state; facility reports, broadcast texts and
// statistics are handed to getNaviListeners() by whoever plays the engine.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private int aimlessMode = -1;

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (!NaviSetting.privacyShown || !NaviSetting.privacyAgreed) {
            throw new AMapException("privacy agreement missing");
        }
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    /**
     * Only the mode is recorded. Unlike the SDK's engine, nothing starts sending cruise reports
     * from here.
     */
    public void startAimlessMode(int mode) {
        aimlessMode = mode;
    }

    public void stopAimlessMode() {
        aimlessMode = -1;
    }

    public int getAimlessMode() {
        return aimlessMode;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<AMapNaviListener> getNaviListeners() {
        return listeners;
    }
}
