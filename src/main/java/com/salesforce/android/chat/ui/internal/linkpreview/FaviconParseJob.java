/*
 * Finds a favicon URL in a page's HTML as a job and hands it to the result receiver. The HTML is
 * narrowed to the span from the first start-pattern match to the end of the first end-pattern
 * match; icon tags in that span are collected, ordered with FaviconParser's comparator, and the
 * URL is read from the last one. FaviconParser supplies the patterns and comparator; this class
 * only drives them.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;

class FaviconParseJob implements Job<String> {
    /**
     * Page HTML to search; must be set before the job runs, and null yields a null result.
     */
    public String html;

    public FaviconParseJob() {
    }

    @Override
    public final void CNxKQ3Cl4BqCWbRiVT5h1UAH(ResultReceiver<String> resultReceiver) {
        FaviconParser faviconParser = new FaviconParser();
        String source = html;
        String favicon = null;
        if (source != null) {
            // start is where the first start marker begins and end is where the first end marker
            // ends, each -1 when its marker is absent.
            Matcher startMatcher = FaviconParser.START_PATTERN.matcher(source);
            int start;
            if (startMatcher.find()) {
                start = startMatcher.start();
            } else {
                start = -1;
            }
            Matcher endMatcher = FaviconParser.END_PATTERN.matcher(source);
            int end;
            if (endMatcher.find()) {
                end = endMatcher.end();
            } else {
                end = -1;
            }
            // Only the part between the start and end markers is searched for icon tags
            String section;
            // If either marker is missing, section is null and the job reports null.
            if (start > -1 && end > -1) {
                section = source.substring(start, end);
            } else {
                section = null;
            }
            ArrayList iconTags;
            if (section == null) {
                iconTags = null;
            } else {
                // Collects every full icon-tag match within the section; the capacity of 5 is only
                // a sizing hint.
                iconTags = new ArrayList<>(5);
                Matcher tagMatcher = FaviconParser.ICON_TAG_PATTERN.matcher(section);
                while (tagMatcher.find()) {
                    iconTags.add(tagMatcher.group(0));
                }
            }
            if (iconTags != null && iconTags.size() > 0) {
                String iconTag;
                if (iconTags.size() == 0) {
                    iconTag = null;
                } else {
                    if (iconTags.size() > 1) {
                        // A single tag needs no sort; with several, FaviconParser's comparator
                        // decides the order.
                        Collections.sort(iconTags, new FaviconParser$1(faviconParser));
                    }
                    // The preferred icon ends up last after sorting
                    iconTag = (String) iconTags.get(iconTags.size() - 1);
                }
                // Group 1 of the URL pattern is the icon URL; if the chosen tag has no match,
                // favicon stays null.
                Matcher urlMatcher = FaviconParser.ICON_URL_PATTERN.matcher(iconTag);
                String iconUrl;
                if (urlMatcher.find()) {
                    iconUrl = urlMatcher.group(1);
                } else {
                    iconUrl = null;
                }
                if (iconUrl != null) {
                    favicon = iconUrl;
                }
            }
        }
        // A result is delivered on every path, null when no icon URL was found, so receivers must
        // handle null.
        resultReceiver.setResult(favicon);
    }
}
