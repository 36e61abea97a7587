/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.compose.ui.graphics;

public final class SElmZECfLu0nZa8vrPumf {
}
