/*
 * Appends an int, then a string, to the caller's builder and returns the builder's whole text,
 * including anything already in it.
 */
package android.support.v4.media;

public final class StringBuilderHelper {
    public static String appendToString(StringBuilder stringBuilder, int toAppend, String sb) {
        stringBuilder.append(toAppend);
        stringBuilder.append(sb);
        return stringBuilder.toString();
    }
}
