package snrd.com.common.data.util;

/**
 * String helpers.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Removes every whitespace character; null stays null.
     */
    public static String trimAll(String s) {
        return s == null ? null : s.replaceAll("\\s", "");
    }

    /**
     * Splits a phone number 3-4-4 with spaces, e.g. "138 0000 0000".
     */
    public static String formatPhoneNum(String phone) {
        StringBuilder sb = new StringBuilder(trimAll(phone));
        if (sb.length() > 7) {
            sb.insert(7, ' ');
        }
        if (sb.length() > 3) {
            sb.insert(3, ' ');
        }
        return sb.toString();
    }

    public static String getNoNull(String s) {
        return s == null ? "" : s;
    }
}
