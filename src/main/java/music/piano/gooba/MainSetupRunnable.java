/*
 * Builds the main screen once StartApp is ready: it sets the layout, lists the songs through
 * ScoreListAdapter inside an AdapterWrapper, adds a banner, and finally loads ads.
 */
package music.piano.gooba;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdSize;
import music.piano.gooba.model.LevelItem;
import music.piano.gooba.databinding.HolderItemBinding;
import music.piano.gooba.support.AdapterWrapper;

class MainSetupRunnable extends BaseAdActivity.InitAdsRunnable {
    final MainInitRunnable init;

    MainSetupRunnable(MainInitRunnable init) {
        init.activity.super();
        this.init = init;
    }

    public void run() {
        // The binding must be assigned first, because the recycler view and banner container below
        // come from it.
        init.activity.binding = DataBindingUtil.setContentView(init.activity, R.layout.activity_main);

        // Spins the logo. The ads themselves are loaded by super.run at the end.
        init.activity.startLogoSpin();

        AdapterWrapper.BindingAdapter<LevelItem, HolderItemBinding> adapter = new ScoreListAdapter(this, R.layout.holder_item, init.activity.loadSongs());

        // Only taps on the play view reach the adapter's onItemClick.
        adapter.addClickViewId(R.id.play);


        init.activity.songAdapter = adapter;

        init.activity.recyclerAdapter = new AdapterWrapper();
        init.activity.recyclerAdapter.addAdapter(init.activity.songAdapter);

        init.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(init.activity));
        init.activity.binding.recyclerView.setHasFixedSize(true);
        init.activity.binding.recyclerView.setAdapter(init.activity.recyclerAdapter);

        // Null when the activity is finishing.
        init.activity.bannerAd = init.activity.createBannerAd(AdSize.SMART_BANNER, init.activity.binding.bannerContainer);
        // Calls initAds last, so ads start loading only after the screen is built.
        super.run();
    }
}
