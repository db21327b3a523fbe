package com.google.android.gms.ads.formats;

/** Stand-in for AdMob's UnifiedNativeAd: an ad with no content. */
public final class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
