/*
 * Adapts an immutable okhttp3.HttpUrl to the HttpUrl abstraction, delegating equality, hashing and
 * text to the wrapped URL. The nested Builder holds an okhttp3.HttpUrl.Builder that is either
 * created fresh, filled from a parsed string, or assigned by newBuilder when resolving a link
 * against this URL. build wraps the finished OkHttp URL again.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpUrl;
import com.salesforce.android.service.common.http.HttpUrlBuilder;

/**
 * OkHttp {@link HttpUrl}
 */
public class SalesforceHttpUrl implements HttpUrl {

    public final okhttp3.HttpUrl url;

    public SalesforceHttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    @Override
    public final okhttp3.HttpUrl getUrl() {
        return url;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares through getUrl rather than by class, so any HttpUrl implementation whose
        // underlying URL is equal counts as equal, consistent with hashCode.
        return object instanceof HttpUrl &&
                getUrl().equals(((HttpUrl) object).getUrl());
    }

    /**
     * Constructs a new {@link Builder} based on {@code this}.
     *
     * @param link a link URL to use as the baseUri.
     * @return the new builder, or null if no valid builder could be built.
     */
    public final Builder newBuilder(String link) {
        try {
            // Uses the int constructor so no throwaway OkHttp builder is created before the
            // resolved one is assigned.
            final Builder builder = new Builder(0);
            builder.urlBuilder = url.newBuilder(link);
            return builder.urlBuilder != null ? builder : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return url.toString();
    }

    public static class Builder implements HttpUrlBuilder {

        public okhttp3.HttpUrl.Builder urlBuilder;

        public Builder() {
            urlBuilder = new okhttp3.HttpUrl.Builder();
        }

        public final SalesforceHttpUrl build() {
            return new SalesforceHttpUrl(urlBuilder.build());
        }

        /**
         * Ignores this builder's state and returns a new Builder copied component by component
         * from the parsed string, leaving the receiver unchanged.
         */
        public final Builder parseUrl(String url) {
            final okhttp3.HttpUrl parsedUrl = okhttp3.HttpUrl.parse(url);
            final Builder builder = new Builder();
            builder.urlBuilder.scheme(parsedUrl.scheme());
            builder.urlBuilder.encodedUsername(parsedUrl.encodedUsername());
            builder.urlBuilder.encodedPassword(parsedUrl.encodedPassword());
            builder.urlBuilder.host(parsedUrl.host());
            // HttpUrl.port() yields the explicit port or the scheme's default, so the copy always
            // sets a concrete port.
            builder.urlBuilder.port(parsedUrl.port());
            for (String segment : parsedUrl.encodedPathSegments()) {
                builder.urlBuilder.addEncodedPathSegment(segment);
            }
            builder.urlBuilder.encodedQuery(parsedUrl.encodedQuery());
            builder.urlBuilder.encodedFragment(parsedUrl.encodedFragment());
            return builder;
        }

        /**
         * Leaves the url builder unset, for the caller to assign.
         */
        public Builder(int unused) {
        }
    }
}
