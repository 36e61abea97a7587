/*
 * Stand-in for Urban Airship's MediaInfo: the URL of a message's image.
 */
package com.urbanairship.iam;

public final class MediaInfo {
    private final String url;

    public MediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
