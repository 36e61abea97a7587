package com.salesforce.android.chat.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

/**
 * An object describing server-side rules for redacting sensitive information from messages.
 */
public interface SensitiveDataRule {
    /**
     * Generic enum-style annotation for actions.
     */
    @Retention(value = RetentionPolicy.CLASS)
    public static @interface Action {}

    /**
     * The unique identifier of the server rule.
     */
    String getId();

    /**
     * The human-readable name of the server rule.
     */
    String getName();

    /**
     * The action taken for this rule.
     */
    @Action String getAction();

    /**
     * The masking string to apply to any redacted components of the message.
     */
    String getMask();

    /**
     * The compiled patterns for this rule.
     */
    Pattern [] getPatterns();
}
