/*
 * Declares an empty final class that has no members at all.
 */
package androidx.core.app;

public final class MiYLkc6Hteth1GO5uu7MUp2sWs {
}
