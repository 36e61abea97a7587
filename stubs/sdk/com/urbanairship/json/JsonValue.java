/*
 * Stand-in for Urban Airship's JsonValue: an action's value, read as a string.
 */
package com.urbanairship.json;

public final class JsonValue {
    private final String string;

    public JsonValue(String string) {
        this.string = string;
    }

    /** Null when the value is not a string. */
    public String getString() {
        return string;
    }
}
