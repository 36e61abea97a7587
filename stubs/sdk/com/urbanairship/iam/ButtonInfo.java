/*
 * Stand-in for Urban Airship's ButtonInfo: a message button's label, background colour and the
 * actions that a tap runs, by action name.
 */
package com.urbanairship.iam;

import com.urbanairship.json.JsonValue;

import java.util.Map;

public final class ButtonInfo {
    private final TextInfo label;
    private final Integer backgroundColor;
    private final Map<String, JsonValue> actions;

    public ButtonInfo(TextInfo label, Integer backgroundColor, Map<String, JsonValue> actions) {
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.actions = actions;
    }

    public TextInfo getLabel() {
        return label;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public Map<String, JsonValue> getActions() {
        return actions;
    }
}
