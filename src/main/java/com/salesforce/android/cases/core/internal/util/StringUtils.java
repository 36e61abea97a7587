package com.salesforce.android.cases.core.internal.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Helper methods for strings.
 *
 */
public class StringUtils {

    /**
     * Used to check for null strings.
     *
     * @param string to check
     * @return true if and only if the string is null or has whitespace only in it.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().length() == 0;
    }

    /**
     * Turns line breaks into HTML breaks and returns the trimmed plain text of the HTML.
     */
    public static String stripHtml(String html) {
        // Null, empty and whitespace-only input are returned unchanged, not trimmed.
        if (isBlank(html)) {
            return html;
        }

        // Line breaks become <br /> first, since HTML collapses raw newlines; "a\nb" keeps its
        // break.
        Spanned text = Html.fromHtml(html.replaceAll("(\r\n|\n)", "<br />"));
        if (text == null) {
            return html;
        }
        return text.toString().trim();
    }

}
