/*
 * Final class with no members, so it cannot be subclassed and holds no state.
 */
package com.salesforce.android.cases.ui;

public final class CasesUIAnalyticsEmit {
}
