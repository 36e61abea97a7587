/*
 * Holds a key and a value as two public mutable strings, with no behavior of its own.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

class Translator {
    public String key;
    public String value;
}
