/*
 * Appends a boolean's text, then a char, to the builder and returns the builder's full contents.
 */
package androidx.compose.animation;

public final class SElmZECfLu0nZa8vrPumf {
    public static String xAbo529P1fvymNjX5vvKsnz7hdeK(StringBuilder sb, boolean z, char c) {
        sb.append(z).append(c);
        return sb.toString();
    }
}
