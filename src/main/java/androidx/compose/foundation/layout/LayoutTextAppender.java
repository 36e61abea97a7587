/*
 * Appends an int as decimal text, then a char, to the builder and returns its full text; 65
 * appends "65", not "A".
 */
package androidx.compose.foundation.layout;

public final class LayoutTextAppender {
    public static String appendCharToString(StringBuilder charSequence, int charAt, char obj) {
        charSequence.append(charAt);
        charSequence.append(obj);
        return charSequence.toString();
    }
}
