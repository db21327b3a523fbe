/*
 * Inflates the quit screen through data binding, gives each of its three buttons a listener object
 * built with this activity, and starts loading a native ad whose loaded and visibility callbacks
 * also receive this activity. Loading begins at the end of onCreate, so those callbacks may fire
 * at any time afterwards.
 */
package music.piano.gooba;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import music.piano.gooba.databinding.DialogQuitBinding;

/**
 * Quit screen opened by Back on the song list: a native ad, Rate, Share and Close.
 */
public class QuitActivity extends AppCompatActivity {

    DialogQuitBinding binding;
    /**
     * Kept on the activity because the ad callbacks are handed this activity, not the binding.
     */
    View nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_quit);
        nativeAdContainer = binding.nativeAdContainer;
        binding.rateButton.setOnClickListener(new RateClickListener(this));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
        binding.closeButton.setOnClickListener(new CloseClickListener(this));

        // The ad unit id comes from the admobnative string resource; a fresh request is sent on
        // every onCreate.
        new AdLoader.Builder(this, getString(R.string.admobnative))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new AdVisibilityListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens the store page of packageName, or its web page when nothing handles market: links.
     */
    void rateApp(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
