/*
 * Passes StartApp ad results to one follow-up runnable. It runs when the ad is hidden or could not
 * be displayed, so the caller goes on in both cases; clicks and display are ignored.
 */
package music.piano.gooba;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppCloseListener implements AdDisplayListener {

    final BaseAdActivity activity;
    final BaseAdActivity.InitAdsRunnable onClose;

    StartAppCloseListener(BaseAdActivity activity, BaseAdActivity.InitAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void adHidden(Ad ad) {
        onClose.run();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        onClose.run();
    }
}
