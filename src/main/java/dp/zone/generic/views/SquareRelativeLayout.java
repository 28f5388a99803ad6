/*
 * RelativeLayout measured square: the width spec is passed for both dimensions.
 */
package dp.zone.generic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout whose height follows its width.
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Passing the width spec as the height spec makes an exact 300px width give a 300px tall
        // layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
