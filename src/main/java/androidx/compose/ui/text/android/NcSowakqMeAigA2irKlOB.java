/*
 * Declares an empty final class that has no members at all.
 */
package androidx.compose.ui.text.android;

public final class NcSowakqMeAigA2irKlOB {
}
