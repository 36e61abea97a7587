/*
 * Stand-in for Urban Airship's InAppMessage: a message and the content that its display type shows.
 */
package com.urbanairship.iam;

public final class InAppMessage {
    public static final String TYPE_MODAL = "modal";

    private final DisplayContent displayContent;

    public InAppMessage(DisplayContent displayContent) {
        this.displayContent = displayContent;
    }

    public DisplayContent getDisplayContent() {
        return displayContent;
    }
}
