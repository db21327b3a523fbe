/*
 * Passes every argument unchanged to RotateAnimation, so it rotates between the given angles about
 * the given pivot exactly like it.
 */
package music.piano.gooba.animation;

import android.view.animation.RotateAnimation;

/**
 * The rotation that spins the song list's logo.
 */
public class SpinAnimation extends RotateAnimation {
    public SpinAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
                         int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }
}
