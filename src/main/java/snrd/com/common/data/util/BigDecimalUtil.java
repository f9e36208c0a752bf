package snrd.com.common.data.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats amounts for display. A null value counts as zero.
 */
public class BigDecimalUtil {

    /**
     * Exactly scale decimals, rounded half up, e.g. money with 2.
     */
    public static String format(BigDecimal value, int scale) {
        return (value == null ? BigDecimal.ZERO : value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The plain number without trailing zeros, e.g. 2.50 as "2.5".
     */
    public static String format(BigDecimal value) {
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
