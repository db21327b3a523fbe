package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for StartApp's SDK set-up: there is no ad network to register with. */
public final class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    /**
     * Consent is ignored here; StartApp records it.
     */
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
