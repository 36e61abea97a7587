/*
 * Declares an empty final class with no members, so it holds no behavior.
 */
package androidx.compose.ui.platform;

public final class UdQ9PmRgex {
}
