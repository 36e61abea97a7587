/*
 * Declares a final class with an empty body, holding no state or behavior.
 */
package androidx.core.view;

public final class BefNweJvnyf0ogtF3Leo5gwTn6M9B {}
