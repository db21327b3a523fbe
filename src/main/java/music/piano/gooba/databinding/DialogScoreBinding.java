/*
 * Resolves the score dialog's three texts, three star images, retry, exit and share buttons and a
 * banner container by id at construction. Its title, score and best score ids repeat those of the
 * game screen, but each lookup searches only this root, so they never clash. The star images are
 * set by whoever fills the dialog; the tests read which drawable each was created from.
 */
package music.piano.gooba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import music.piano.gooba.R;

/** Binding of layout/dialog_finish: the views that the code reads, found under their ids. */
public class DialogScoreBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView scoreText;
    public final TextView bestScoreText;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final Button retryButton;
    public final Button exitButton;
    public final Button shareButton;
    public final FrameLayout bannerContainer;

    public DialogScoreBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        scoreText = root.findViewById(R.id.score_text);
        bestScoreText = root.findViewById(R.id.best_score_text);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        retryButton = root.findViewById(R.id.retry_button);
        exitButton = root.findViewById(R.id.exit_button);
        shareButton = root.findViewById(R.id.share_button);
        bannerContainer = root.findViewById(R.id.banner_container);
    }
}
