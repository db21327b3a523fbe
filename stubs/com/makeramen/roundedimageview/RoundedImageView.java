package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for RoundedImageView: a plain ImageView without the rounded corners. */
public class RoundedImageView extends ImageView {
    /**
     * Corner and border attributes are ignored in this stub; the library draws rounded corners.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
