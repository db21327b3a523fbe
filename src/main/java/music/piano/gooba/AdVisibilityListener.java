/*
 * Ties QuitActivity's native ad container to AdMob load results. The container is hidden when a
 * load fails and shown once an ad loads, so no empty slot stays on screen.
 */
package music.piano.gooba;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdVisibilityListener extends AdListener {
    final QuitActivity activity;

    AdVisibilityListener(QuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.nativeAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
