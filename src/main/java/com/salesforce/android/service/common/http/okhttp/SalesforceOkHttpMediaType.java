/*
 * Adapts an OkHttp MediaType to HttpMediaType, delegating subtype, equality, hashing and text to
 * the wrapped type.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpMediaType;

import okhttp3.MediaType;

/**
 * OkHttp {@link HttpMediaType}
 */
public class SalesforceOkHttpMediaType implements HttpMediaType {

    public final MediaType type;

    public SalesforceOkHttpMediaType(MediaType type) {
        this.type = type;
    }

    @Override
    public final MediaType getMediaType() {
        return type;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to any HttpMediaType implementation whose underlying MediaType is equal, not only
        // to this class.
        return object instanceof HttpMediaType &&
                getMediaType().equals(((HttpMediaType) object).getMediaType());
    }

    @Override
    public final String getSubtype() {
        return type.subtype();
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
