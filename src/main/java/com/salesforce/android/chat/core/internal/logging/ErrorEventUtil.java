/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.salesforce.android.chat.core.internal.logging;

class ErrorEventUtil {}
