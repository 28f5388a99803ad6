/*
 * Floating action button that the user can drag inside its parent and that still clicks on a tap.
 * It listens to its own touches. The down event records the start point and the offset between
 * finger and view. Each move places the view and clamps it inside the parent's bounds less its
 * margins. The up event turns a short movement into performClick.
 */
package dp.zone.generic.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    public float dragOffsetX, dragOffsetY, touchStartRawX, touchStartRawY;

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {

            touchStartRawX = event.getRawX();
            touchStartRawY = event.getRawY();
            // Offset between the view's parent-relative position and the finger's screen position;
            // adding it to later raw coordinates keeps the same point of the button under the
            // finger, e.g. x 200 and raw 250 give -50, so raw 400 puts x at 350.
            dragOffsetX = view.getX() - touchStartRawX;
            dragOffsetY = view.getY() - touchStartRawY;

        } else if (action == MotionEvent.ACTION_MOVE) {

            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();

            View viewParent = (View) view.getParent();
            int viewParentWidth = viewParent.getWidth();
            int viewParentHeight = viewParent.getHeight();

            // Example for the right clamp: parent 1080 px wide, view 168 px, right margin 48 gives
            // a largest x of 864.
            float newX = event.getRawX() + dragOffsetX;
            newX = Math.max(mParams.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
            newX = Math.min(viewParentWidth - viewWidth - mParams.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent

            float newY = event.getRawY() + dragOffsetY;
            newY = Math.max(mParams.topMargin, newY); // Don't allow the FAB past the top of the parent
            newY = Math.min(viewParentHeight - viewHeight - mParams.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent

            // A zero-length animation moves the view to the new x and y at once.
            view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start();

        } else if (action == MotionEvent.ACTION_UP) {

            float dX = event.getRawX() - touchStartRawX;
            float dY = event.getRawY() - touchStartRawY;

            // Movement under 10 px on both axes counts as a tap; a longer drag falls through and
            // returns true without clicking.
            if (Math.abs(dX) < 10 && Math.abs(dY) < 10) {
                return performClick();
            }

        } else {
            // Other actions, such as cancel, go to the button's own touch handling.
            return super.onTouchEvent(event);
        }

        return true;

    }
}
