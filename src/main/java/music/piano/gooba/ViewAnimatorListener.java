package music.piano.gooba;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ViewAnimatorListener extends AnimatorListenerAdapter {
    final GameActivity activity;

    ViewAnimatorListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * The result dialog only appears once the game-over animation has ended.
     */
    public void onAnimationEnd(Animator animation) {
        this.activity.dialog.show();
    }

    /**
     * The view is shown at the start so the animation is visible.
     */
    public void onAnimationStart(Animator animation) {
        this.activity.binding.resultText.setVisibility(View.VISIBLE);
    }
}
