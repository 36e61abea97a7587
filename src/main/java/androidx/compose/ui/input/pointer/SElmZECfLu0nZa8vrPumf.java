/*
 * Declares an empty final class that has no members at all.
 */
package androidx.compose.ui.input.pointer;

public final class SElmZECfLu0nZa8vrPumf {
}
