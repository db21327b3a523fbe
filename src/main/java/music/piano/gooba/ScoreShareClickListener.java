package music.piano.gooba;

import android.view.View;

class ScoreShareClickListener implements View.OnClickListener { final ScoreDialogBinder binder;

    ScoreShareClickListener(ScoreDialogBinder paramScoreDialogBinder) { this.binder = paramScoreDialogBinder; }

    /**
     * Opens the share chooser through the game activity.
     */
    public void onClick(View paramView) { this.binder.activity.shareApp(); }
}
