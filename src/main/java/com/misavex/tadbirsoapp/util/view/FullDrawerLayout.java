/*
 * DrawerLayout that first measures as usual, then measures every child with horizontal gravity
 * again at exactly its own measured width and height. Drawer children are those with horizontal
 * gravity, so drawers take the full size while the content child keeps its size.
 */
package com.misavex.tadbirsoapp.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawers open over the whole width, not leaving the usual margin.
 */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child is checked, because drawers may sit on either side.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            // The content child has no horizontal gravity bits, so it keeps its size. A child with
            // start or end gravity is a drawer; in a layout 1080 pixels wide it is measured at
            // exactly 1080.
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0)
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
