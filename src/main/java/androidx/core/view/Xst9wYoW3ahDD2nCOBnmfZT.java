/*
 * Declares a final class with an empty body, holding no state or behavior.
 */
package androidx.core.view;

public final class Xst9wYoW3ahDD2nCOBnmfZT {}
