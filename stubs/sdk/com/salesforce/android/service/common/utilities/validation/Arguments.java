/*
 * Stand-in for the Service SDK's Arguments: checks of the values handed to the SDK.
 */
package com.salesforce.android.service.common.utilities.validation;

import java.util.regex.Pattern;

public final class Arguments {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");
    public static final Pattern VALIDATION_PATTERN = Pattern.compile("^[a-zA-Z0-9_.\\-]+$");

    private Arguments() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }

    /** A value that must hold no whitespace, such as a host name. */
    public static String checkNoWhitespace(String value) {
        checkNotNull(value, "value");
        if (value.isEmpty() || WHITESPACE_PATTERN.matcher(value).find()) {
            throw new IllegalArgumentException("\"" + value + "\" must be non-empty and hold no whitespace");
        }
        return value;
    }
}
