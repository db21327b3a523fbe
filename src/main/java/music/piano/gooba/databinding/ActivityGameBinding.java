/*
 * Holds the game screen's views, each looked up once by id in the inflated root and exposed as a
 * final public field that GameActivity and the tests read. The zero given to ViewDataBinding means
 * no observable fields are tracked, so nothing here updates on its own: every text, progress and
 * visibility change is made by the callers.
 */
package music.piano.gooba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import music.piano.gooba.R;
import music.piano.gooba.support.TileView;

/** Binding of layout/activity_game: the views that the code reads, found under their ids. */
public class ActivityGameBinding extends ViewDataBinding {
    public final View overlayView;
    public final Button actionButton;
    public final TileView tileView;
    public final TextView titleText;
    public final TextView bestScoreText;
    public final ProgressBar progressBar;
    public final TextView resultText;
    public final View startPanel;
    public final TextView scoreText;

    public ActivityGameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null when the layout has no such id, so a renamed view shows up as
        // a null field, not as an error here.
        overlayView = root.findViewById(R.id.overlay_view);
        actionButton = root.findViewById(R.id.action_button);
        tileView = root.findViewById(R.id.tile_view);
        titleText = root.findViewById(R.id.title_text);
        bestScoreText = root.findViewById(R.id.best_score_text);
        progressBar = root.findViewById(R.id.progress_bar);
        resultText = root.findViewById(R.id.result_text);
        startPanel = root.findViewById(R.id.start_panel);
        scoreText = root.findViewById(R.id.score_text);
    }
}
