/*
 * Stand-in for Urban Airship's ModalDisplayContent: what a modal in-app message shows.
 */
package com.urbanairship.iam.modal;

import com.urbanairship.iam.ButtonInfo;
import com.urbanairship.iam.DisplayContent;
import com.urbanairship.iam.MediaInfo;
import com.urbanairship.iam.TextInfo;

import java.util.List;

public final class ModalDisplayContent implements DisplayContent {
    private final TextInfo heading;
    private final TextInfo body;
    private final MediaInfo media;
    private final List<ButtonInfo> buttons;
    private final Integer backgroundColor;

    public ModalDisplayContent(TextInfo heading, TextInfo body, MediaInfo media, List<ButtonInfo> buttons,
                               Integer backgroundColor) {
        this.heading = heading;
        this.body = body;
        this.media = media;
        this.buttons = buttons;
        this.backgroundColor = backgroundColor;
    }

    public TextInfo getHeading() {
        return heading;
    }

    public TextInfo getBody() {
        return body;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public List<ButtonInfo> getButtons() {
        return buttons;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }
}
