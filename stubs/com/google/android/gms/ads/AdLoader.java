package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for AdMob's native AdLoader: a load hands an empty native ad over on the main thread's next turn. */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // In this stub every load succeeds with an empty ad on the next main-thread turn, with no
        // null check on listeners; the SDK loads over the network and may fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            builder.nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            builder.adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
