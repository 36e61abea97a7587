/*
 * Joins prefix, int and char; for example "x", 5, ';' gives "x5;".
 */
package androidx.compose.animation.core;

/** Builds a formatted string. */
public final class CoreStringHelper {
  public static String concatIntChar(String prefix, int value, char suffix) {
    return prefix + value + suffix;
  }
}
