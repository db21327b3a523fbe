package music.piano.gooba;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final GameActivity activity;

    HideViewClickListener(GameActivity paramAnonymousGameActivity1) {
        this.activity = paramAnonymousGameActivity1;
    }

    /**
     * Hides the start overlay (8 is View.GONE) and then starts the piano.
     */
    public void onClick(View paramAnonymousView) {
        this.activity.binding.overlayView.setVisibility(8);
        this.activity.binding.tileView.start();
    }
}
