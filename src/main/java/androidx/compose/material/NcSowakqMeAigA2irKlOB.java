/*
 * Adds a text style's hash code to a running hash and multiplies the sum by the given factor.
 */
package androidx.compose.material;

import androidx.compose.ui.text.TextStyle;

public final class NcSowakqMeAigA2irKlOB {
    public static int xAbo529P1fvymNjX5vvKsnz7hdeK(TextStyle style, int hash, int multiplier) {
        return (style.hashCode() + hash) * multiplier;
    }
}
