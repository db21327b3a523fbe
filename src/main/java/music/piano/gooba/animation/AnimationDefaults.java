package music.piano.gooba.animation;

/**
 * Shared animation timings.
 */
public final class AnimationDefaults {
    /** One full turn of the spinning logo, in milliseconds. */
    public static final long rotationDuration = 8000L;
}
