/*
 * Makes itself its own touch listener. On down it records the finger's raw screen position and the
 * offset from the button's position. On move it places the button at the finger position plus that
 * offset, clamped to the parent. On up it calls performClick when the finger moved less than the
 * system touch slop on both axes. Returning true on down is what makes the later move and up
 * events arrive.
 */
package ixlatec.theclock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Floating action button that the user can drag around inside its parent. A touch that hardly
 * moves counts as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    /**
     * downRawX/Y are screen coordinates saved at touch-down for the click test. dX and dY are the
     * button position minus the finger position.
     */
    private float downRawX, downRawY;
    private float dX, dY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        // All three constructors call init, so the button gets its touch listener whether it is
        // built in code or inflated from XML.
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // For example, with the button at x 100 and the finger at raw x 340, dX is -240. A
                // finger moved to 400 gives newX 160, so the button moves the same 60 pixels as
                // the finger.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;

            case MotionEvent.ACTION_MOVE:
                // Follow the finger, kept inside the parent's bounds.
                View parent = (View) view.getParent();
                float newX = motionEvent.getRawX() + dX;
                float newY = motionEvent.getRawY() + dY;
                if (parent != null) {
                    // With a parent 1080 wide and a button 150 wide, x stays between 0 and 930. If
                    // the parent is narrower than the button, the outer max wins and x is 0.
                    newX = Math.max(0, Math.min(newX, parent.getWidth() - view.getWidth()));
                    newY = Math.max(0, Math.min(newY, parent.getHeight() - view.getHeight()));
                }
                view.setX(newX);
                view.setY(newY);
                return true;

            case MotionEvent.ACTION_UP:
                // The distance is measured from the touch-down point only, so a drag that ends
                // back near where it started still counts as a click.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(motionEvent.getRawX() - downRawX) < slop
                        && Math.abs(motionEvent.getRawY() - downRawY) < slop) {
                    return performClick();
                }
                return true;

            default:
                // Other actions, such as a cancel, are not consumed.
                return false;
        }
    }
}
