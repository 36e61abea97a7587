/*
 * Stand-in for Urban Airship's TextInfo: a text and its colour, if it has one.
 */
package com.urbanairship.iam;

public final class TextInfo {
    private final String text;
    private final Integer color;

    public TextInfo(String text, Integer color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public Integer getColor() {
        return color;
    }
}
