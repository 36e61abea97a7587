/*
 * Declares an empty final class that has no members at all.
 */
package androidx.core.content.pm;

public final class NcSowakqMeAigA2irKlOB {
}
