/*
 * Holds no state, and its nested Builder class is likewise empty.
 */
package com.salesforce.android.cases.core;

public class CaseConfiguration {

    public static class Builder {
    }
}
