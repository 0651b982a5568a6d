// Stand-in for Material Components' TimePickerView: a View whose clicks and double taps go through j_2 and k_2.
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class TimePickerView extends View {
    public static int E;

    private final GestureDetector gestures;

    public TimePickerView(Context context) {
        super(context);
        setOnClickListener(new j_2(this));
        gestures = new GestureDetector(context, new k_2(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
