/*
 * Runs the caller's follow-up action when an AdMob ad is closed. It first logs the close under the
 * ADS tag with the activity's class name.
 */
package music.piano.gooba;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final BaseAdActivity activity;
    final BaseAdActivity.InitAdsRunnable onClose;

    AdClosedListener(BaseAdActivity activity, BaseAdActivity.InitAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void onAdClosed() {
        Log.e("ADS", activity.getClass().getSimpleName() + " admob closed");
        onClose.run();
    }
}
