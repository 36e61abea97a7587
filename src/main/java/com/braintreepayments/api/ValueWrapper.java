/*
 * Holds one value: a String argument selects the parsing constructor, and any other object is
 * stored unchanged.
 */
package com.braintreepayments.api;

public class ValueWrapper {

    public Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public ValueWrapper(String value) {
        this.value = parser.ValueParser.parse(value);
    }
}
