/*
 * TextWatcher that checks an EditText against the same UPI ID pattern as AdUpi after each edit.
 * Only afterTextChanged does work: it matches the full current text and sets an error message on a
 * mismatch.
 */
package com.obmetra.jackpot.clas;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpiValidator implements TextWatcher
{
    private final Pattern upiIdPattern;
    private final EditText editText;

    public UpiValidator(EditText editText)
    {
        this.editText = editText;
        String upiIdRegex = "^[\\w.-]+@[\\w.-]+$";
        // The pattern is compiled once per validator instead of on every keystroke.
        upiIdPattern = Pattern.compile(upiIdRegex);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Not needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Not needed
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        String upiId = s.toString();
        validateUpiId(upiId);
    }

    private void validateUpiId(String upiId)
    {
        Matcher matcher = upiIdPattern.matcher(upiId);
        // An empty field fails because each side of @ needs at least one character. A matching
        // text leaves any earlier error as it was.
        if (!matcher.matches()) {
            editText.setError("Invalid UPI ID format");
        }
    }
}
