// Stand-in for the GDT ad SDK's banner (ad service, not served here): a View that, loaded, shows a
// placeholder banner and reports onADReceive and onADExposure.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class UnifiedBannerView extends TextView {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 213, 79));
        setTextColor(Color.BLACK);
    }

    /**
     * The ad is always received here on the next UI pass, and onNoAD is never called, unlike the
     * real SDK, which fetches an ad and may report onNoAD.
     */
    public void loadAD() {
        post(() -> {
            setText("广告 banner");
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        setText("");
    }
}
