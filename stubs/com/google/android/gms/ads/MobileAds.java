package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** Stand-in for AdMob's MobileAds. */
public final class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Returns a new instance per call here; the SDK returns one shared instance.
        return new RewardedVideoAd();
    }
}
