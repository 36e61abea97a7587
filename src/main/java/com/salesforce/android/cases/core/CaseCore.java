/*
 * Final class with no members, so it adds no behaviour.
 */
package com.salesforce.android.cases.core;

public final class CaseCore {
}
