/*
 * Gesture listener bound to a TimePickerView that reacts only to double taps. It reads the static
 * field E, touches the stored view and reports the tap as not handled.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles the GestureDetector in the TimePickerView
 */
public final class k_2 extends GestureDetector.SimpleOnGestureListener
{
    public final TimePickerView a;

    public k_2(TimePickerView timePickerView)
    {
        this.a = timePickerView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        int constant = TimePickerView.E;
        this.a.getClass();
        // Returning false tells GestureDetector the double tap was not consumed.
        return false;
    }
}
