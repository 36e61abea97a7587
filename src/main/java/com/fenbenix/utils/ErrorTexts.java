package com.fenbenix.utils;

/**
 * Joins a message and a value, as the app's data-binding mappers build their error texts.
 */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    public static String join(String message, Object value) {
        return message + value;
    }
}
