/*
 * Click listener bound to a TimePickerView: each click reads the static field E and calls getClass
 * on the stored view, and nothing else.
 */
package com.google.android.material.timepicker;

import android.view.View;

/**
 * Implements a click listener for the TimePickerView
 */
public final class j_2 implements View.OnClickListener
{
	public final TimePickerView a;

	public j_2(TimePickerView timePickerView) {
		this.a = timePickerView;
	}

	@Override
	public final void onClick(View view) {
		int constant = TimePickerView.E;
		// Calling getClass on the stored view throws NullPointerException if the constructor was
		// given null.
		this.a.getClass();
	}
}
