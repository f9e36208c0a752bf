package snrd.com.common.data.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date arithmetic in the device's time zone.
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static Date now() {
        return new Date();
    }

    /**
     * Adds amount units of a Calendar field, e.g. add(d, -1, Calendar.YEAR).
     */
    public static Date add(Date date, int amount, int calendarField) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, amount);
        return c.getTime();
    }

    public static Date addDay(Date date, int days) {
        return add(date, days, Calendar.DAY_OF_MONTH);
    }

    /**
     * Whole calendar days from start to end, ignoring the time of day; 0 for the same day.
     */
    public static int getDayDistance(Date start, Date end) {
        return (int) (localDay(end) - localDay(start));
    }

    /**
     * The weekday label, e.g. "周一".
     */
    public static String getWeekString(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static long localDay(Date date) {
        long time = date.getTime();
        // floored, as the bills filter counts days from 1000 years back, before 1970
        return (long) Math.floor((time + TimeZone.getDefault().getOffset(time)) / (double) DAY_MILLIS);
    }
}
