/*
 * Turns StartApp ad display callbacks into one follow-up action. The given runnable runs when the
 * ad is hidden or fails to show, so the caller's flow goes on either way.
 */
package music.piano.gooba;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class AdCloseListener implements AdDisplayListener {
    final BaseAdActivity activity;
    final BaseAdActivity.InitAdsRunnable onClose;

    AdCloseListener(BaseAdActivity activity, BaseAdActivity.InitAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
        onClose.run();
    }

    /**
     * Runs the same follow-up as adHidden, so an ad that never shows does not hold up the caller.
     */
    @Override
    public void adNotDisplayed(Ad ad) {
        onClose.run();
    }
}
