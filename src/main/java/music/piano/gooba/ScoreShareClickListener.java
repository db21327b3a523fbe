/*
 * Click listener for the score dialog's share button, reaching the game activity through the
 * ScoreDialogBinder it was made with.
 */
package music.piano.gooba;

import android.view.View;

class ScoreShareClickListener implements View.OnClickListener { final ScoreDialogBinder binder;

    ScoreShareClickListener(ScoreDialogBinder binder) { this.binder = binder; }

    /**
     * Opens the share chooser through the game activity.
     */
    public void onClick(View view) { this.binder.activity.shareApp(); }
}
