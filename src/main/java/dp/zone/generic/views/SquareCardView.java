/*
 * CardView measured square: the width spec is passed for both dimensions.
 */
package dp.zone.generic.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card whose height follows its width.
 */
public class SquareCardView extends CardView {

    public SquareCardView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Passing the width spec as the height spec makes an exact 300px width give a 300px tall
        // card.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
