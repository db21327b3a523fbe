/*
 * Follow-up for the first level: starts the held game intent from the main activity, then
 * super.run reloads the ads for later plays.
 */
package music.piano.gooba;

import android.content.Intent;

class StartIntentRunnable extends BaseAdActivity.InitAdsRunnable {
    final ScoreListAdapter adapter;
    final Intent intent;

    StartIntentRunnable(ScoreListAdapter adapter, Intent intent) {
        adapter.setup.init.activity.super();
        this.adapter = adapter;
        this.intent = intent;
    }

    public void run() {
        adapter.setup.init.activity.startActivity(this.intent);
        super.run();
    }
}
