/*
 * Resolves one song row's title, number and best score texts and its three star images by id.
 * AdapterWrapper inflates one such binding per row, so a recycled row keeps its own fields, and
 * ids shared with the score dialog are looked up only within this row's root.
 */
package music.piano.gooba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.piano.gooba.R;

/** Binding of layout/holder_item: the views that the code reads, found under their ids. */
public class HolderItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView numberText;
    public final TextView bestScoreText;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;

    public HolderItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        numberText = root.findViewById(R.id.number_text);
        bestScoreText = root.findViewById(R.id.best_score_text);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
    }
}
