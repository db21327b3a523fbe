/*
 * Listens to a BaseAdActivity's rewarded video ad but acts only on its close: the activity loads
 * its next rewarded ad, then the InitAdsRunnable given at construction runs. Every other event is
 * ignored, so this listener runs that step only after a shown ad is closed.
 */
package music.piano.gooba;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedAdCallback implements RewardedVideoAdListener {
    final BaseAdActivity activity;
    final BaseAdActivity.InitAdsRunnable onClose;

    RewardedAdCallback(BaseAdActivity activity, BaseAdActivity.InitAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading comes before onClose.run(), so the next ad is already requested when that step
        // goes on.
        activity.loadRewardedAd();
        onClose.run();
    }

    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
