/*
 * Declares an empty final class with no members.
 */
package androidx.appcompat.widget;

public final class SElmZECfLu0nZa8vrPumf {
}
