/*
 * First step of the main screen's setup: it starts the StartApp SDK with the saved bundle, then
 * hands control to MainSetupRunnable.
 */
package music.piano.gooba;

import android.os.Bundle;

class MainInitRunnable implements Runnable {
    final MainActivity activity;
    final Bundle bundle;

    MainInitRunnable(MainActivity mainActivity, Bundle bundle) {
        this.activity = mainActivity;
        this.bundle = bundle;
    }

    public void run() {
        activity.initStartApp(bundle, new MainSetupRunnable(this));
    }
}
