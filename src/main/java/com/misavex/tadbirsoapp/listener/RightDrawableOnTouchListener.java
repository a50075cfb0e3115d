/*
 * Touch listener that calls the subclass hook only when a press lands on the text view's right
 * compound drawable. Subclasses decide whether the event is consumed.
 */
package com.misavex.tadbirsoapp.listener;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {

    Drawable rightDrawable;
    /**
     * Pixel slack added on every side of the hit area, so touches slightly outside the icon still
     * count.
     */
    private int fuzz = 10;

    public RightDrawableOnTouchListener(TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // Compound drawables come in left, top, right, bottom order, so index 2 is the right one.
        // Without one, every touch is ignored.
        if (drawables != null && drawables.length == 4)
            this.rightDrawable = drawables[2];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && rightDrawable != null) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            final Rect bounds = rightDrawable.getBounds();

            // Touch coordinates are relative to the view, so compare against its width
            if (x >= (v.getWidth() - bounds.width() - fuzz) &&
                    x <= (v.getWidth() - v.getPaddingRight() + fuzz) &&
                    y >= (v.getPaddingTop() - fuzz) &&
                    y <= ((v.getHeight() - v.getPaddingBottom()) + fuzz))
                return onDrawableTouch(event);
        }
        return false;
    }

    public abstract boolean onDrawableTouch(MotionEvent event);

}
