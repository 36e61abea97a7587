/*
 * Extracts the Open Graph title, description and image from page HTML as a job. For each meta tag
 * the parser's pattern matches, the property name comes from the first non-empty capture group and
 * the value from the content pattern; recognised names fill a builder, and the result is built and
 * delivered after every tag is scanned.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.util.regex.Matcher;

class OGMetadataParseJob implements Job<OGMetadata> {
    public OGMetadataParser parser;
    /**
     * Must be non-null when the job runs, because it is matched directly.
     */
    public String html;

    public OGMetadataParseJob() {
    }

    @Override
    public final void CNxKQ3Cl4BqCWbRiVT5h1UAH(ResultReceiver<OGMetadata> resultReceiver) {
        OGMetadata.Builder metaBuilder = new OGMetadata.Builder();
        Matcher tagMatcher = OGMetadataParser.META_TAG_PATTERN.matcher(html);
        while (tagMatcher.find()) {
            // Reset for each tag: 0 image, 1 title, 2 url, 3 description, -1 anything else.
            int tagType = 0;
            String tag = tagMatcher.group(0);
            int groupIndex = 1;
            String value;
            String key;
            // The property name is the first non-empty captured group
            while (true) {
                int groupCount = tagMatcher.groupCount();
                value = null;
                if (groupIndex > groupCount) {
                    key = null;
                    break;
                }
                key = tagMatcher.group(groupIndex);
                if (key != null && !key.isEmpty()) {
                    break;
                }
                groupIndex++;
            }
            // A tag whose groups are all null or empty is skipped.
            if (key != null) {
                if (tag != null) {
                    Matcher contentMatcher = OGMetadataParser.CONTENT_PATTERN.matcher(tag);
                    // value stays null when the tag has no content match, so a later tag with the
                    // same name can overwrite an earlier value with null.
                    if (contentMatcher.find() && contentMatcher.groupCount() > 0) {
                        value = contentMatcher.group(1);
                    }
                }
                switch (key) {
                    case "og:image":
                        break;
                    case "og:title":
                        tagType = 1;
                        break;
                    case "og:url":
                        tagType = 2;
                        break;
                    case "og:description":
                        tagType = 3;
                        break;
                    default:
                        tagType = -1;
                        break;
                }

                // Later tags win: two og:title tags leave the second title, and og:url is
                // recognised but not stored.
                switch (tagType) {
                    case 0:
                        metaBuilder.image = value;
                        continue;
                    case 1:
                        metaBuilder.title = value;
                        continue;
                    case 3:
                        metaBuilder.description = value;
                        continue;
                    default:
                        continue;
                }
            }
        }

        OGMetadata ogMetaData = new OGMetadata();
        ogMetaData.title = metaBuilder.title;
        ogMetaData.description = metaBuilder.description;
        ogMetaData.image = metaBuilder.image;
        // Delivered on every run, with null fields for properties not found.
        resultReceiver.setResult(ogMetaData);
    }

    public static class Builder {
        public OGMetadataParser parser;
        public String html;
    }
}
