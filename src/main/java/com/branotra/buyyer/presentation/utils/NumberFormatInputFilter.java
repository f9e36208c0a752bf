/*
 * InputFilter that counts the digits already in the field to decide how many new ones fit.
 */
package com.branotra.buyyer.presentation.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Phone number field: digits and spaces only (spaces so the formatted "138 0000 0000" fits), at
 * most 11 digits.
 */
public class NumberFormatInputFilter implements InputFilter {

    private static final int MAX_DIGITS = 11;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Digits inside the replaced range dstart..dend are not counted, so typing over a
        // selection frees their room; e.g. 10 digits and no selection leave room 1.
        int room = MAX_DIGITS - digits(dest, 0, dstart) - digits(dest, dend, dest.length());
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Spaces are always kept and use no room; room-- runs only for digits, so pasting
            // "123" with room 1 keeps "1".
            if (c == ' ' || (c >= '0' && c <= '9' && room-- > 0)) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }

    private static int digits(CharSequence text, int from, int to) {
        int count = 0;
        for (int i = from; i < to; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                count++;
            }
        }
        return count;
    }
}
