/*
 * Shows ads and checks a remote JSON config for an update redirect. On creation, if a network is
 * up, ConfigFetchTask fetches the config with HttpFetcher off the UI thread and writes status and
 * linkUrl. openUpdateActivity then runs on the UI thread and reads those two fields. Ads start
 * when a subclass calls initStartApp with an InitAdsRunnable whose run calls initAds. The show
 * methods take an InitAdsRunnable as the follow-up action, and subclasses of it do their own step
 * before super.run reloads the ads. loadRewardedAd needs initAds to have run first, because only
 * initAds sets rewardedAd.
 */
package music.piano.gooba;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdActivity extends AppCompatActivity {

    /**
     * Created lazily by initAds and then reused; it stays null until then, which is why the show
     * methods check it.
     */
    private StartAppAd startAppAd;
    private InterstitialAd interstitialAd;
    /**
     * Assigned only in initAds, so it is null before the first ad setup.
     */
    private RewardedVideoAd rewardedAd;

    private static String configUrl = "https://config.example/redirect.json";
    private String tag = MainActivity.class.getSimpleName();

    /**
     * Starts as the config address and is replaced by each "link" entry of the fetched config; it
     * is passed on to UpdateActivity.
     */
    public String linkUrl = configUrl;
    /**
     * Only "1" opens UpdateActivity. Each config entry overwrites it, so the last entry wins:
     * [{"status":"1",…},{"status":"0",…}] leaves "0".
     */
    public String status = "0";

    protected AdView bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate, because requestWindowFeature
        // must come before any content is added.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With no network the fetch is skipped, status stays "0", and no update screen is opened.
        if (isNetworkAvailable()) {
            new ConfigFetchTask().execute();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Throws NullPointerException if called before initAds has assigned rewardedAd.
     */
    public void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.reward_video), new AdRequest.Builder().build());
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network, gives false.
        return (networkInfo != null && networkInfo.isConnected())
                && networkInfo.isAvailable();
    }

    /**
     * doInBackground writes the activity's status and linkUrl fields from a worker thread;
     * onPostExecute reads them back on the UI thread.
     */
    class ConfigFetchTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            HttpFetcher fetcher = new HttpFetcher();

            // Null on any network or read failure.
            String jsonStr = fetcher.fetch(configUrl);

            Log.e(tag, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // The config needs a top-level "redirect" array whose entries hold "status"
                    // and "link" strings. A missing key throws and ends the loop, but values
                    // already set by earlier entries stay.
                    JSONArray redirects = jsonObject.getJSONArray("redirect");

                    for (int i = 0; i < redirects.length(); i++) {
                        JSONObject obj = redirects.getJSONObject(i);

                        status = obj.getString("status");
                        linkUrl = obj.getString("link");

                        Log.e(tag, "Response from link: " + linkUrl);

                    }
                } catch (final JSONException e) {
                    Log.e(tag, "Json parsing error: " + e.getMessage());
                    // Toasts need the UI thread, so the message is posted there instead of shown
                    // from the worker.
                    runOnUiThread(new JsonErrorToastRunnable(this, e));
                }
            } else {
                Log.e(tag, "Couldn't get json from server.");
                runOnUiThread(new JsonNullToastRunnable(this));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs even when the fetch or parse failed; status then still holds its previous
            // value.
            openUpdateActivity();
        }

        // Gives the helper runnables access to the enclosing activity.
        BaseAdActivity getActivity() {
            return BaseAdActivity.this;
        }
    }



    public void openUpdateActivity() {
        if (status.equals("1")) {
            Intent intent = new Intent(getApplicationContext(), UpdateActivity.class);
            intent.putExtra("link", linkUrl);
            startActivity(intent);
            // Finishing means Back does not return to this screen after the update screen opens.
            finish();
        }
    }

    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // Builds the share text from the app name and a store page link formed from this package
        // name.
        String shareBody = "Hai, let's play " + getString(R.string.app_name) + ". Download now on Google Play" + "! https://play.google.com/store/apps/details?id=" + getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    protected void initStartApp(Bundle savedInstanceState, InitAdsRunnable r) {
        StartAppSDK.init(this, getString(R.string.startapp), true);
        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
        // Runs r on the calling thread right after the StartApp SDK is set up. r usually does the
        // screen setup and then initAds.
        r.run();
    }

    private void initAds() {
        // Does nothing for an activity that is finishing.
        if (isFinishing()) return;
        if (startAppAd == null) {
            startAppAd = new StartAppAd(this);
        }
        // Loads only when no ad is ready, so repeated calls do not replace an ad that is ready.
        if (!startAppAd.isReady()) {
            startAppAd.loadAd();
        }
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admobinter));
        }
        // Skips a new request while one is loading or already loaded, to avoid duplicate loads.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            Log.e("ADS", getClass().getSimpleName() + " admob loading");
        }
        // Looks up the rewarded instance again on every call and starts a fresh load.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedAd();
    }

    /**
     * Inner class, so every instance is bound to an activity. Subclasses elsewhere are built with
     * the activity.super() form, and their run ends with super.run to reload ads.
     */
    public class InitAdsRunnable implements Runnable {

        @Override
        public void run() {
            initAds();
        }
    }

    /**
     * Fallback order: a loaded AdMob interstitial first, then a ready StartApp ad, otherwise the
     * listener runs at once. When an ad is shown, the listener is handed to its close callback.
     */
    public void showInterstitial(InitAdsRunnable listener) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdClosedListener(this, listener));
            interstitialAd.show();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(new StartAppCloseListener(this, listener));
        } else {
            listener.run();
        }
    }

    /**
     * Same fallback shape, with the rewarded video tried first and StartApp second.
     */
    public void showRewardedAd(InitAdsRunnable listener) {
        //Menampilkan iklan rewarded video
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            //jika iklan tersedia tampilkan video
            rewardedAd.show();
        } else {
            //jika iklan belum tersedia, melanjutkan program
            if (startAppAd != null && startAppAd.isReady()) {
                startAppAd.showAd(new AdCloseListener(this, listener));
            } else {
                listener.run();
            }
        }
        if (rewardedAd != null) rewardedAd.setRewardedVideoAdListener(new RewardedAdCallback(this, listener));
    }

    public AdView createBannerAd(AdSize adSize, View bannerContainer) {
        // Returns null for a finishing activity, so callers get null instead of a view.
        if (isFinishing()) return null;
        AdView admobBannerView = new AdView(this);
        admobBannerView.setAdUnitId(getString(R.string.admobbanner));
        admobBannerView.setAdSize(adSize);
        admobBannerView.loadAd(new AdRequest.Builder().build());
        // The listener receives both the container and the banner view; this method does not add
        // the view to the container itself.
        admobBannerView.setAdListener(new BannerAdListener(this, bannerContainer, admobBannerView));
        return admobBannerView;
    }
}
