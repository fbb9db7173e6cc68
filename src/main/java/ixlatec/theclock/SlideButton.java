package ixlatec.theclock;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Slide-to-act control. Dragging the thumb to the end and letting go calls the listener; letting
 * go anywhere else springs the thumb back to the start.
 */
public class SlideButton extends SeekBar {
    private SlideButtonListener listener;

    public SlideButton(Context context) {
        super(context);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlideButtonListener(SlideButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getThumb() != null) {
            // Only a touch on the thumb starts a slide; a tap on the track does nothing.
            Rect bounds = getThumb().getBounds();
            float x = event.getX() - getPaddingLeft() + getThumbOffset();
            if (x < bounds.left || x > bounds.right) {
                return false;
            }
        }
        boolean handled = super.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP && getProgress() >= getMax() * 9 / 10) {
                if (listener != null) {
                    listener.handleSlide();
                }
            } else {
                setProgress(0);
            }
        }
        return handled;
    }
}
