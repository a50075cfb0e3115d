// Stand-in for StateProgressBar (package com.kofigyan.stateprogressbar), which no registry serves: the
// app only names the type and its StateNumber, the step of the account-vector chooser; it draws
// nothing.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE, TWO, THREE, FOUR
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
