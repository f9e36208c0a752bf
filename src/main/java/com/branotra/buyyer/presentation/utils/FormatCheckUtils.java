package com.branotra.buyyer.presentation.utils;

/**
 * Input rules shared by the password screens.
 */
public class FormatCheckUtils {

    /**
     * A password is 6 to 16 letters and digits.
     */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }
}
