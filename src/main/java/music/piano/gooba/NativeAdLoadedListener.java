/*
 * Shows each loaded AdMob unified native ad in QuitActivity's template view with default template
 * styling. The view is looked up by id on every load, so it must be in the activity's current
 * layout.
 */
package music.piano.gooba;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final QuitActivity activity;

    NativeAdLoadedListener(QuitActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .build();

        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(ad);
    }
}
