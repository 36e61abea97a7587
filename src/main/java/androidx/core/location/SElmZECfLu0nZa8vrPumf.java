/*
 * Declares an empty final class that has no members at all.
 */
package androidx.core.location;

public final class SElmZECfLu0nZa8vrPumf {
}
