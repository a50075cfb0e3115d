// Stand-in for StateProgressBar (package com.kofigyan.stateprogressbar), which no registry serves: the
// account-vector chooser's step bar. It draws one circle a step, filled up to the current step.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE, TWO, THREE, FOUR
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StateNumber mCurrentStateNumber = StateNumber.ONE;

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (24 * getResources().getDisplayMetrics().density));
    }

    public void setCurrentStateNumber(StateNumber currentStateNumber) {
        mCurrentStateNumber = currentStateNumber;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as its circles, however much room the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int steps = StateNumber.values().length;
        float cell = getWidth() / (float) steps;
        float radius = Math.min(cell, getHeight()) / 3;
        mPaint.setStrokeWidth(radius / 3);
        for (int i = 0; i < steps; i++) {
            // Right to left, as the app's pages read.
            mPaint.setColor(i <= mCurrentStateNumber.ordinal() ? Color.rgb(0, 121, 107) : Color.GRAY);
            mPaint.setStyle(i <= mCurrentStateNumber.ordinal() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(getWidth() - cell * (i + 0.5f), getHeight() / 2f, radius, mPaint);
        }
    }
}
