/*
 * Declares an empty final class that has no members at all.
 */
package androidx.core.app;

public final class J4zLKaedgX4lVMq9X27 {
}
