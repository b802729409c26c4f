// Stand-in for the TT ad SDK's full-screen video ad (ad service, not served here): shown, it is a
// placeholder dialog that reports onAdShow and, when closed, onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import placeholder.PlaceholderAd;

public class TTFullScreenVideoAd {
    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is ignored here. The SDK reports app-download progress through it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        // Like the SDK's own ad screen, it opens after the caller has set its listeners.
        new Handler(Looper.getMainLooper()).post(() -> PlaceholderAd.show(activity, codeId,
                () -> listener.onAdShow(), () -> listener.onAdClose()));
    }
}
