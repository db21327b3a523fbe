/*
 * Follow-up for the continue dialog: starts the held game intent from the main activity, then
 * super.run reloads the ads.
 */
package music.piano.gooba;

class LaunchIntentRunnable extends BaseAdActivity.InitAdsRunnable {
    final ContinueDialogListener listener;

    LaunchIntentRunnable(ContinueDialogListener dialogListener) {
        dialogListener.adapter.setup.init.activity.super();
        this.listener = dialogListener;
    }

    public void run() {
        listener.adapter.setup.init.activity.startActivity(listener.intent);
        super.run();
    }
}
