package music.piano.gooba;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final GameActivity activity;

    HideViewClickListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the start overlay (8 is View.GONE) and then starts the piano.
     */
    public void onClick(View view) {
        this.activity.binding.overlayView.setVisibility(8);
        this.activity.binding.tileView.start();
    }
}
