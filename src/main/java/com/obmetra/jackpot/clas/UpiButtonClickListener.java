/*
 * Click listener for the Add button of the UPI ID dialog. It holds the dialog, the input field and
 * the caller's listener, and passes them to AdUpi.onAddClick when clicked.
 */
package com.obmetra.jackpot.clas;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Handles clicks on the add button of the UPI ID dialog
 */
public final class UpiButtonClickListener implements View.OnClickListener
{
	public final EditText editText;
	public final AdUpi.UpiIdDialogListener listener;
	public final AlertDialog dialog;

	public UpiButtonClickListener(AlertDialog dialog, EditText editText, AdUpi.UpiIdDialogListener listener) {
		this.editText = editText;
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Validation, the callback and dismissal all happen in AdUpi.onAddClick, and the clicked
		// view is passed through unchanged.
		AdUpi.onAddClick(this.editText, this.listener, this.dialog, view);
	}
}
