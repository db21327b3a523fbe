package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Stand-in for StartApp's interstitial: a load is ready on the main thread's next turn, a show
 * displays nothing and reports the ad hidden the same way (not displayed when none is ready).
 */
public class StartAppAd extends Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        handler.post(() -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = ready;
        ready = false;
        handler.post(() -> {
            // Skips adDisplayed, which StartApp calls when an ad appears, and goes straight to
            // adHidden.
            if (shown) listener.adHidden(this);
            else listener.adNotDisplayed(this);
        });
        return shown;
    }
}
