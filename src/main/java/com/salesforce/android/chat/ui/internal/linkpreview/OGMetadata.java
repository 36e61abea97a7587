/*
 * Holds a page's Open Graph title, description and image, with a builder that collects the same
 * three fields.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

public class OGMetadata {
    public String title;
    public String description;
    public String image;

    public static class Builder {
        public String title;
        public String description;
        public String image;
    }
}
