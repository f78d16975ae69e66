/*
 * Formats instants as clock times, AM/PM markers, weekday names and dates, and tests whether a
 * date is yesterday, today or tomorrow. Static formatters and one static Calendar are reused
 * across calls, so formatTimeInZone, getAmPm, getDayOfWeekName and formatTimeDefault set the time
 * zone, and where needed the pattern, before each use. The system TIME_12_24 setting decides
 * whether a 12-hour clock is shown. The date methods build a new formatter per call instead.
 */
package com.vellaria.commonutils;

import android.content.Context;
import android.provider.Settings;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date and time formatting helpers.
 *
 */
public final class TimeUtils {

    public static final String TIME_24H_PATTERN = "HH:mm";
    public static final String TIME_12H_PATTERN = "h:mm a";
    public static final String TIME_12H_SHORT_PATTERN = "h:mm";
    public static final String HOUR_12_PATTERN = "h";
    public static final String HOUR_AMPM_PATTERN = "hh a";
    public static final String AMPM_PATTERN = "a";
    /**
     * The month is unpadded and the day is padded to two digits: March 5 becomes "3/05".
     */
    public static final String MONTH_DAY_PATTERN = "M/dd";

    /**
     * Created with an empty pattern. Every user applies its own pattern just before formatting, so
     * the pattern left by one call never reaches the next.
     */
    private static SimpleDateFormat ampmFormat = new SimpleDateFormat("", Locale.getDefault());
    private static Calendar calendar = Calendar.getInstance();
    private static SimpleDateFormat format24h = new SimpleDateFormat(TIME_24H_PATTERN, Locale.getDefault());
    /**
     * Zero-padded 12-hour time with no marker: 13:05 becomes "01:05".
     */
    private static SimpleDateFormat format12h = new SimpleDateFormat("hh:mm", Locale.getDefault());

    private TimeUtils() {
    }

    /**
     * Formats the AM/PM marker using the given time zone.
     */
    public static String getAmPm(long timeMillis, TimeZone tz) {
        if (tz == null) {
            ampmFormat.setTimeZone(TimeZone.getDefault());
        } else {
            ampmFormat.setTimeZone(tz);
        }
        // Pattern "a" yields only the marker, for example "PM" for 13:05 in an English locale.
        ampmFormat.applyLocalizedPattern("a");
        String date = ampmFormat.format(timeMillis);
        return date;
    }

    public static String formatTime(Context context, long millis) {
        return formatTimeInZone(context, millis, null);
    }

    /**
     * Formats an hour and minute pattern using the given time zone.
     */
    public static String formatTimeInZone(Context context, long millis, TimeZone timeZone) {
        // Without a context the system setting cannot be read, so the result is "".
        if (context == null) {
            return "";
        }
        boolean is12Hour;
        if (timeZone == null) {
            ampmFormat.setTimeZone(TimeZone.getDefault());
        } else {
            ampmFormat.setTimeZone(timeZone);
        }
        is12Hour = is12HourFormat(context);
        if (is12Hour) {
            try {
                // 12-hour output has no marker and no padding: 13:05 becomes "1:05"; the marker is
                // available separately from getAmPm.
                ampmFormat.applyLocalizedPattern("h:mm");
                String date = ampmFormat.format(millis);
                return date;
            } catch (Exception e) {

            }
        }
        // Also the fallback when the 12-hour attempt throws: 13:05 stays "13:05".
        ampmFormat.applyLocalizedPattern("HH:mm");
        String date = ampmFormat.format(millis);
        return date;
    }

    /**
     * Formats a weekday name using the provided time zone.
     */
    public static String getDayOfWeekName(long millis, TimeZone timeZone) {
        try {
            // The instant is set before the zone; changing the zone afterwards keeps the instant
            // and recomputes the weekday for the new zone.
            calendar.setTimeInMillis(millis);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK,
                    Calendar.SHORT, Locale.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats a date with a custom pattern.
     */
    public static String formatDate(long time, String pattern) {
        return formatDateInZone(time, pattern, null);
    }

    /**
     * Formats a date with a custom pattern in a given time zone.
     */
    public static String formatDateInZone(long time, String pattern, TimeZone tz) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern,
                Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        if (tz != null) {
            sDateFormat.setTimeZone(tz);
        }
        return sDateFormat.format(calendar.getTime());
    }

    /**
     * Formats `M/dd` in the local or provided time zone.
     */
    public static String formatMonthDay(long t, TimeZone tz) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(MONTH_DAY_PATTERN,
                Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(t);
        if (tz != null) {
            sDateFormat.setTimeZone(tz);
        }
        return sDateFormat.format(calendar.getTime());
    }

    public static String formatTimeDefault(Context context, long millis) {
        // Applies the same rule as is12HourFormat but always in the default zone, using format12h
        // (for example "01:05") or format24h (for example "13:05").
        boolean is12Hour = "12".equals(Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24));
        if (is12Hour) {
            try {

                format12h.setTimeZone(TimeZone.getDefault());
                String date = format12h.format(millis);
                return date;
            } catch (Exception e) {

            }
        }
        format24h.setTimeZone(TimeZone.getDefault());
        String date = format24h.format(millis);
        return date;
    }

    public static boolean is12HourFormat(Context context) {
        // Only the value "12" selects 12-hour; "24", or an unset value read as null, selects
        // 24-hour.
        boolean is12Hour = "12".equals(Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24));
        return is12Hour;
    }


    public static boolean isToday(Date date) {
        return com.blankj.utilcode.util.TimeUtils.isToday(date);
    }


    /**
     * True when the day after the given date is today.
     */
    public static boolean isYesterday(Date date) {
        // Example: for Monday 10:00, one day later is Tuesday 10:00, so the result is true exactly
        // when today is Tuesday.
        Date nextDay = new Date(date.getTime() + TimeUnit.DAYS.toMillis(1));
        return com.blankj.utilcode.util.TimeUtils.isToday(nextDay);
    }

    /**
     * True when the day before the given date is today.
     */
    public static boolean isTomorrow(Date date) {
        // Mirrors isYesterday: for Wednesday 10:00 the previous day is Tuesday 10:00, so the
        // result is true when today is Tuesday.
        Date previousDay = new Date(date.getTime() - TimeUnit.DAYS.toMillis(1));
        return isToday(previousDay);
    }

}
