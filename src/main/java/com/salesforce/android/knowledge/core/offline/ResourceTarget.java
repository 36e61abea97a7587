/*
 * Target value with no fields, so its string form and its equality depend on nothing but its
 * class.
 */
package com.salesforce.android.knowledge.core.offline;

import java.util.Objects;

// The target carries no url value, so it always reads as null.
class ResourceTarget {

    @Override
    public final String toString() {
        return "ResourceTarget[url=" + null + ']';
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            // Objects.equals(null, null) is true, so any two instances of the same runtime class
            // are equal.
            return Objects.equals(null, null);
        }
    }

    @Override
    public int hashCode() {
        // The cast passes a one-element array holding null, so each instance hashes to 31*1+0 =
        // 31; without the cast, the null array would hash to 0.
        return Objects.hash((Object) null);
    }
}
