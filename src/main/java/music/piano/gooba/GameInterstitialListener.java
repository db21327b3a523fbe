/*
 * Reloads GameActivity's interstitial ad whenever the shown one is closed, so a fresh ad is ready
 * for the next show, then logs the close under the ADS tag.
 */
package music.piano.gooba;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GameInterstitialListener extends AdListener {
    final GameActivity activity;

    GameInterstitialListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new request for interstitialAd every time this callback fires.
     */
    public void onAdClosed() {
        this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        Log.e("ADS", GameInterstitialListener.class.getSimpleName() + " admob closed");
    }
}
