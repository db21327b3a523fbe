package music.piano.gooba;

import android.os.Bundle;

/**
 * First step of main setup: initialises StartApp, then runs MainSetupRunnable.
 */
class MainInitRunnable implements Runnable {
    final MainActivity activity;
    final Bundle bundle;

    MainInitRunnable(MainActivity mainActivity, Bundle paramBundle) {
        this.activity = mainActivity;
        this.bundle = paramBundle;
    }

    public void run() {
        activity.initStartApp(bundle, new MainSetupRunnable(this));
    }
}
