/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package androidx.compose.foundation.text.input.internal;

public final class TextInputInternalMarker {
}
