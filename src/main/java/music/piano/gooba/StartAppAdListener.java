/*
 * Calls loadAd on the GameActivity's startAppAd for two events, hidden and not displayed;
 * displayed and clicked do nothing.
 */
package music.piano.gooba;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Loads the game's next StartApp ad once the shown one is hidden or could not be displayed.
 */
class StartAppAdListener implements AdDisplayListener {
    final GameActivity activity;

    StartAppAdListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.startAppAd.loadAd();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Reloading here too means a failed display still leaves a new ad on its way.
        activity.startAppAd.loadAd();
    }
}
