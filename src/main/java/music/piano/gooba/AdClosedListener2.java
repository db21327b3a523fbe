package music.piano.gooba;

import android.util.Log;

import com.google.android.gms.ads.d_2;

class AdClosedListener2 extends com.google.android.gms.ads.b_2 {
    final GameActivity activity;

    AdClosedListener2(GameActivity paramAnonymousGameActivity1) {
        this.activity = paramAnonymousGameActivity1;
    }

    /**
     * Builds a new request for gameInterstitialAd every time this callback fires.
     */
    public void a() {
        this.activity.gameInterstitialAd.a(new d_2.a_2().a());
        Log.e("ADS", AdClosedListener2.class.getSimpleName() + " admob closed");
    }
}
