/*
 * Pairs a ResourceTarget with a BufferedSource in final fields, and compares instances by both
 * values.
 */
package com.salesforce.android.knowledge.core.offline;

import java.util.Objects;

import okio.BufferedSource;

final class Resource {
    public final ResourceTarget target;
    public final BufferedSource source;

    public Resource(final ResourceTarget target, final BufferedSource source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null || Resource.class != other.getClass()) {
            return false;
        } else {
            final Resource resource = (Resource) other;
            // Both fields must match under Objects.equals, which treats two nulls as equal, as
            // with the null target given to a wrapped BufferedSource.
            return !(!Objects.equals(target, resource.target)
                    || !Objects.equals(source, resource.source));
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal resources always produce equal
        // hash codes.
        return Objects.hash(target, source);
    }
}
