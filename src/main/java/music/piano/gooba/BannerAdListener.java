/*
 * Puts a loaded AdMob banner into its container, replacing whatever the container held. The
 * container must be a ViewGroup, or the casts throw.
 */
package music.piano.gooba;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdListener extends AdListener {
    final BaseAdActivity activity;
    final View container;
    final AdView adView;


    BannerAdListener(BaseAdActivity activity,
                     View container,
                     AdView adView) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        ((ViewGroup) container).removeAllViews();
        ((ViewGroup) container).addView(adView);
    }

    /**
     * A failed load leaves the container's current content as it is.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
