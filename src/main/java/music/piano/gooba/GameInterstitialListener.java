package music.piano.gooba;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

class GameInterstitialListener extends com.google.android.gms.ads.AdListener {
    final GameActivity activity;

    GameInterstitialListener(GameActivity paramAnonymousGameActivity1) {
        this.activity = paramAnonymousGameActivity1;
    }

    /**
     * Builds a new request for interstitialAd every time this callback fires.
     */
    public void onAdClosed() {
        this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        Log.e("ADS", GameInterstitialListener.class.getSimpleName() + " admob closed");
    }
}
