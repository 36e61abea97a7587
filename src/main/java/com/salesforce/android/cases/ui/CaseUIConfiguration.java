/*
 * Empty configuration type for the case UI with no fields or methods.
 */
package com.salesforce.android.cases.ui;

public class CaseUIConfiguration {
}
