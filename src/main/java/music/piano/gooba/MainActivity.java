/*
 * Home screen. On creation it puts its setup behind a one-time ads consent dialog, builds the song
 * list by reflecting over SongIds, and spins the logo. Back presses open QuitActivity instead of
 * closing. The consent dialog's exit button reaches the default back behaviour through
 * callSuperOnBackPressed.
 */
package music.piano.gooba;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import music.piano.gooba.animation.AnimationDefaults;
import music.piano.gooba.animation.SpinAnimation;
import music.piano.gooba.databinding.ActivityMainBinding;
import music.piano.gooba.model.LevelItem;
import music.piano.gooba.support.AdapterWrapper;
import music.piano.gooba.support.DialogSupport;

public class MainActivity extends BaseAdActivity {

    ActivityMainBinding binding;
    AdapterWrapper recyclerAdapter;
    AdapterWrapper.BindingAdapter songAdapter;
    SpinAnimation rotateAnimation;
    RoundedImageView logoImage;
    CardView nativeAdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeAdCard = findViewById(R.id.iklannative);
        // Setup runs now if consent was stored earlier; otherwise it runs only after the user
        // accepts in the consent dialog.
        runAfterConsent(new MainInitRunnable(this, savedInstanceState));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while no adapter is set; otherwise every row is rebound on each resume.
        if (recyclerAdapter != null)
            recyclerAdapter.notifyDataSetChanged();
    }

    public List<LevelItem> loadSongs() {
        List<LevelItem> songs = new ArrayList<>();
        // Each public field of SongIds becomes a song. getFields returns fields in no guaranteed
        // order, so the list order is not fixed either.
        Field[] songFields = SongIds.class.getFields();
        for (int i = 0; i < songFields.length; i++) {
            try {
                // The OneSignal keep field is not a song, so its prefix excludes it.
                if (!songFields[i].getName().startsWith("consumer_onesignal")) {
                    // Underscores become spaces in the title, so Bebe_Slow gives "Bebe Slow".
                    String fieldName = songFields[i].getName().replace("_", " ");
                    Log.e("data_error", fieldName);
                    System.out.println(songFields[i].getName());
                    songs.add(new LevelConfig(this, songFields, i, fieldName));
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is logged and left out, and the other songs are
                // still returned.
                e.printStackTrace();
            }
        }
        System.out.println(songs);

        return songs;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), QuitActivity.class));
        finish();
    }

    void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    private void runAfterConsent(Runnable script) {
        if (!App.getBooleanPref("ads_consent", false)) {
            DialogSupport.create(this, R.style.AppTheme, R.layout.dialog_consent, false,
                    new ConsentDialogCallback(this, script)).show();
        } else {
            script.run();
        }
    }

    public void startLogoSpin() {
        rotateAnimation = new SpinAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(AnimationDefaults.rotationDuration);
        // Repeats without end at a constant rate, one full 0 to 360 degree turn about the image
        // centre per cycle.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        logoImage = findViewById(R.id.image);
        logoImage.startAnimation(rotateAnimation);
    }
}
