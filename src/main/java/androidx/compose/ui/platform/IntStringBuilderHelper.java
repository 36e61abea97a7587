/*
 * Appends index then name to the caller's builder, leaving it changed, and returns all its
 * contents.
 */
package androidx.compose.ui.platform;

/**
 * Formats integer indexes.
 */
public final class IntStringBuilderHelper {
    public static String appendIntString(StringBuilder target, int index, String name) {
        target.append(index);
        target.append(name);
        return target.toString();
    }
}
