/*
 * Stand-in for the Service SDK's Consumer: takes a value.
 */
package com.salesforce.android.service.common.utilities.functional;

public interface Consumer<T> {
    void accept(T value);
}
