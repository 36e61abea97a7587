/*
 * Declares an empty final class that has no members at all.
 */
package androidx.core.app;

public final class CEl5M0aaj42x {
}
