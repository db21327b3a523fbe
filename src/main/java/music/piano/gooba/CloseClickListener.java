/*
 * Click handler that finishes QuitActivity when the user taps close.
 */
package music.piano.gooba;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final QuitActivity activity;

    CloseClickListener(QuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
