/*
 * Holds a single public, static and mutable instance slot for the case UI.
 */
package com.salesforce.android.cases.ui;

public class CaseUI {
    public static CaseUI instance;
}
