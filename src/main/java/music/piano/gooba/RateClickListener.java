/*
 * Click handler that asks QuitActivity to open the rating flow for this app's own package name.
 */
package music.piano.gooba;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final QuitActivity activity;

    RateClickListener(QuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rateApp(activity.getPackageName());
    }
}
