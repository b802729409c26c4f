// Stand-in for the GDT ad SDK's interstitial (ad service, not served here): a load reports
// onADReceive and onRenderSuccess; shown, it is a placeholder dialog that reports onADOpened and
// onADExposure and, when closed, onADClosed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import placeholder.PlaceholderAd;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Loading always succeeds here and onNoAD, onRenderFail and onVideoCached are never called,
     * unlike the real SDK, which fetches an ad over the network and may report a failure.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onADReceive();
                listener.onRenderSuccess();
            }
        });
    }

    public void show() {
        PlaceholderAd.show(activity, posId, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClosed);
    }

    public void destroy() {
        destroyed = true;
    }
}
