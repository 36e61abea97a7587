package com.salesforce.android.cases.core.internal.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class for Dates and their Formats.
 */
public class DateUtils {

    /**
     * Convenience static SimpleDateFormat for the ISO date format "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
     */
    public final static SimpleDateFormat ISO_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

    static {
        // The pattern matches 'Z' as a literal, not as a zone, so the formatter itself must be UTC
        // or times shift by the device offset.
        ISO_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Convenience static method to safely parse an ISO date string.
     *
     * @param string the Iso date string
     * @return the Date, or null if the string is null or can't be parsed.
     */
    public static Date parseDate(String string) {
        if (string != null) {
            try {
                // Uses the per-thread copy, never the shared formatter, because parsing mutates
                // SimpleDateFormat state.
                return threadLocalFormat.get().parse(string);
            } catch (ParseException e) {
                // Unparseable input gives null, same as null input, so callers can't tell the two
                // apart.
                return null;
            }
        }

        return null;
    }

    /**
     * Clones are made after the static block has run, so each copy already carries UTC.
     */
    public final static ThreadLocal<SimpleDateFormat> threadLocalFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public final SimpleDateFormat initialValue() {
            // SimpleDateFormat is not thread safe, so each thread gets its own copy
            return (SimpleDateFormat) ISO_DATE_FORMAT.clone();
        }
    };
}
