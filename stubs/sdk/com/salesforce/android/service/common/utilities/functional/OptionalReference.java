/*
 * Stand-in for the Service SDK's OptionalReference: a value that may be absent.
 */
package com.salesforce.android.service.common.utilities.functional;

public class OptionalReference<T> {
    private T value;

    public OptionalReference(T value) {
        this.value = value;
    }

    public void ifPresent(Consumer<T> consumer) {
        T current = value;
        if (current != null) {
            consumer.accept(current);
        }
    }

    /** Whether it holds this very object. */
    public boolean matches(T other) {
        return value != null && value == other;
    }

    public void clear() {
        value = null;
    }
}
