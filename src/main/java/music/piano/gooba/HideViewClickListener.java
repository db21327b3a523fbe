package music.piano.gooba;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final GameActivity activity;

    HideViewClickListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the start overlay and then starts the piano.
     */
    public void onClick(View view) {
        this.activity.binding.overlayView.setVisibility(View.GONE);
        this.activity.binding.tileView.start();
    }
}
