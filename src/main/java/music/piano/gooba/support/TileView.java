/*
 * A loop of posted frames drives the game: start posts the frame runnable, and each step moves
 * fallen by speed and reposts itself every 16 ms until the lowest unhit tile's top reaches the
 * bottom. Tile positions are never stored; tileBounds works each out from its index, fallen and
 * the view size, so drawing, touch tests and the loss check always agree. Touches advance hits,
 * play a generated tone and report the score, and the listener hears ready, start, score and game
 * over. init must come first, since restart and start use its listener and first speed.
 */
package music.piano.gooba.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The game: one tile per note of a song, in four columns by the note, falling one row after another
 * by speed pixels a frame. The lowest tile not yet hit must be touched before it leaves the bottom;
 * a touch beside it loses, touching the last one wins.
 */
public class TileView extends View {

    private static final int COLUMNS = 4;
    /**
     * Tile height is a quarter of the view height.
     */
    private static final int ROWS = 4;
    /**
     * Delay between frames, about sixty a second.
     */
    private static final long FRAME_MILLIS = 16L;
    /**
     * Tone sample rate in Hz; a fifth of it, 4410 samples, makes a fifth of a second.
     */
    private static final int SAMPLE_RATE = 22050;

    public interface GameListener {
        void onGameReady();

        void onScoreChanged(int score, int progress);

        void onGameStart();

        void onGameOver(int maxHit, int percent, boolean lose);
    }

    /**
     * One instance, so removeCallbacks can find and drop the pending frame.
     */
    private final Runnable frame = this::step;
    private int[] notes = new int[0];
    private Drawable tileDrawable;
    private GameListener listener;
    private float firstSpeed;
    private float speed;
    /** How far the tiles have fallen since the start, in pixels. */
    private float fallen;
    /**
     * Both the score and the index of the lowest tile still to be touched.
     */
    private int hits;
    /**
     * True while frames are being posted; touches count only then.
     */
    private boolean running;
    /**
     * Set when a round ends and blocks start until restart clears it.
     */
    private boolean over;
    /**
     * Only the last tone's track is kept; each new tone releases the one before.
     */
    private AudioTrack track;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the song (MIDI note numbers separated by white space) from its raw resource.
     * onGameReady follows once the view has a size.
     */
    public void init(int songId, float speed, int tileDrawable, GameListener listener) {
        List<Integer> song = new ArrayList<>();
        // Reading stops at the first token that is not an int, and an IOException is only printed,
        // so the song holds whatever was read until then.
        try (InputStream in = getResources().openRawResource(songId); Scanner scanner = new Scanner(in)) {
            while (scanner.hasNextInt()) song.add(scanner.nextInt());
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        notes = new int[song.size()];
        for (int i = 0; i < notes.length; i++) notes[i] = song.get(i);
        this.firstSpeed = speed;
        this.tileDrawable = getContext().getDrawable(tileDrawable);
        this.listener = listener;
        // Resets the round and, if the view already has a height, announces readiness right away.
        restart();
    }

    /** Puts the song back to its first tile, score 0 and the first speed. */
    public void restart() {
        // Drops any pending frame first, so a running round stops before its state is reset.
        removeCallbacks(frame);
        running = false;
        over = false;
        hits = 0;
        fallen = 0;
        speed = firstSpeed;
        invalidate();
        // Before layout the height is 0 and onSizeChanged announces readiness instead; posting
        // makes the listener run after this call returns.
        if (getHeight() > 0) post(listener::onGameReady);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the first sizing, from height 0, announces readiness, and only once init has set a
        // listener; later resizes are silent.
        if (oldh == 0 && listener != null) post(listener::onGameReady);
    }

    public void start() {
        // Ignored while running or after a game over; only restart clears over.
        if (running || over) return;
        running = true;
        listener.onGameStart();
        // onGameStart comes before the first frame, which runs 16 ms later.
        postDelayed(frame, FRAME_MILLIS);
    }

    public void changeSpeed(float step, float max) {
        // Raises speed by step, capped at max: speed 10, step 2, max 11 gives 11. restart puts
        // firstSpeed back.
        speed = Math.min(speed + step, max);
    }

    public void pause() {
        // Leaves running true, so resume knows to post frames again.
        removeCallbacks(frame);
    }

    public void resume() {
        if (running) {
            // Removing first keeps two frame chains from running at once, which would double the
            // fall rate.
            removeCallbacks(frame);
            postDelayed(frame, FRAME_MILLIS);
        }
    }

    public void release() {
        removeCallbacks(frame);
        // Ends the frames and frees the last tone's track.
        running = false;
        if (track != null) track.release();
        track = null;
    }

    /** Where tile index stands now; its column is its note modulo four. */
    public RectF tileBounds(int index) {
        float width = getWidth() / (float) COLUMNS;
        float height = getHeight() / (float) ROWS;
        // Tile 0 starts two rows down, half the view height, and each later tile sits one row
        // higher. With height 800 each row is 200: tile 0's top is 400 and tile 3's is -200 until
        // fallen grows.
        float top = fallen + (ROWS - 2 - index) * height;
        // The column is the note modulo four, e.g. note 61 lands in the second column.
        int column = notes[index] % COLUMNS;
        return new RectF(column * width, top, (column + 1) * width, top + height);
    }

    private void step() {
        // A frame still queued after a stop does nothing.
        if (!running) return;
        fallen += speed;
        // The round is lost once the tile to touch has its top at or below the bottom, i.e. has
        // fully left the view; no invalidate follows, so the last drawn frame stays.
        if (tileBounds(hits).top >= getHeight()) {
            gameOver(true);
            return;
        }
        invalidate();
        postDelayed(frame, FRAME_MILLIS);
    }

    private void gameOver(boolean lose) {
        running = false;
        over = true;
        // Stops frames; over then blocks start until restart.
        removeCallbacks(frame);
        listener.onGameOver(hits, progress(), lose);
    }

    /** Percent of the song's tiles hit. */
    private int progress() {
        // Integer division rounds down: 7 of 8 tiles gives 700 / 8 = 87.
        return hits * 100 / notes.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press counts; other actions return running, so the gesture stays consumed while
        // playing and is refused otherwise.
        if (!running || event.getActionMasked() != MotionEvent.ACTION_DOWN) return running;
        // Only the lowest unhit tile counts; a touch anywhere else, even on a higher tile, loses.
        if (!tileBounds(hits).contains(event.getX(), event.getY())) {
            gameOver(true);
            return true;
        }
        // Plays the touched tile's note, then hits becomes the new score and the next tile's
        // index.
        play(notes[hits++]);
        listener.onScoreChanged(hits, progress());
        // Touching the last tile wins; running turns false, so no frame asks tileBounds for an
        // index past the end.
        if (hits == notes.length) gameOver(false);
        invalidate();
        return true;
    }

    /** A short tone at the note's pitch, fading out over a fifth of a second. */
    private void play(int note) {
        // Equal temperament from MIDI note numbers: 69 is 440 Hz and each step a twelfth of an
        // octave, so 81 gives 880 Hz and 60 about 261.6 Hz.
        double frequency = 440 * Math.pow(2, (note - 69) / 12.0);
        // 4410 samples of 16 bits at two bytes each, 8820 bytes.
        byte[] pcm = new byte[SAMPLE_RATE / 5 * 2];
        for (int i = 0; i < pcm.length / 2; i++) {
            // fade falls from 1 to near 0, because i stops just below pcm.length / 2.
            double fade = 1 - 2.0 * i / pcm.length;
            // Half of full scale keeps the peak near 16383.
            short sample = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * fade * Short.MAX_VALUE / 2);
            // Little-endian, low byte first, the byte order 16-bit PCM uses.
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        // Releasing the previous track cuts a tone still sounding, so quick taps never pile up
        // tracks.
        if (track != null) track.release();
        // MODE_STATIC with a buffer sized to the data: the whole tone is written before play.
        track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.play();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hit tiles are skipped; drawing walks upward from the next tile and stops at the first
        // one wholly above the top edge, since every later tile is higher still.
        for (int i = hits; i < notes.length; i++) {
            RectF bounds = tileBounds(i);
            if (bounds.bottom <= 0) break;
            tileDrawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            tileDrawable.draw(canvas);
        }
    }
}
