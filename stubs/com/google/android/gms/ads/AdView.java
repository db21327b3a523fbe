package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for AdMob's banner AdView: an empty view whose load succeeds on the main thread's next turn. */
public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // In this stub every load succeeds and shows nothing; the SDK fetches a banner and may
        // report a failure.
        post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }
}
