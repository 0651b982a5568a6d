/*
 * Shows a non-cancelable dialog that asks for a UPI ID and validates it before giving it to a
 * caller-supplied listener. showUpiIdDialog builds the dialog and attaches an
 * UpiButtonClickListener to its Add button. That listener calls onAddClick, which checks the
 * trimmed text. Only an ID that passes isValidUpiId reaches UpiIdDialogListener.onAddClicked and
 * closes the dialog. Otherwise an error is shown on the field.
 */
package com.obmetra.jackpot.clas;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obmetra.jackpot.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdUpi
{
    public interface UpiIdDialogListener {
        void onAddClicked(String upiId);
    }

    public static void showUpiIdDialog(Context context, UpiIdDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.fab_lyt, null);
        builder.setView(dialogView);

        // Get the EditText from the dialog layout
        EditText editText = dialogView.findViewById(R.id.editTextUpiId);
        // The email-address input variation gives a keyboard that offers the @ sign.
        int inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        editText.setInputType(inputType);

        builder.setTitle(R.string.add_new_upi);
        builder.setCancelable(false);
        // With a null listener here, the real click handler is attached after show, so a failed
        // check leaves the dialog open.
        builder.setPositiveButton(R.string.add, null);
        builder.setNegativeButton(R.string.cancel, null);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            // getButton only returns the button once the dialog is shown, which is why this runs
            // in the show listener.
            Button addButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            addButton.setOnClickListener(new UpiButtonClickListener(dialog, editText, listener));
        });

        dialog.show();
    }

    public static void onAddClick(EditText editText, UpiIdDialogListener listener, AlertDialog dialog, View view) {
        String upiId = editText.getText().toString().trim();

        // The empty check comes first so a blank field gets its own message rather than the format
        // error.
        if (upiId.isEmpty()) {
            editText.setError("UPI ID cannot be empty");
        } else if (!isValidUpiId(upiId)) {
            editText.setError("Invalid UPI ID format");
        } else {
            listener.onAddClicked(upiId);
            dialog.dismiss();
        }
    }

    private static boolean isValidUpiId(String upiId) {
        // \w covers letters, digits and underscore, so "name.1@bank" matches, while "a@b@c" and
        // "@bank" do not.
        String upiIdPattern = "^[\\w.-]+@[\\w.-]+$";
        Pattern pattern = Pattern.compile(upiIdPattern);
        Matcher matcher = pattern.matcher(upiId);
        return matcher.matches();
    }
}
