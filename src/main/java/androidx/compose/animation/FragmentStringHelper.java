/*
 * Appends a boolean and a char to a caller's builder, which stays changed, or joins a fragment's
 * string form between a prefix and suffix.
 */
package androidx.compose.animation;

import androidx.fragment.app.Fragment;

/** Builds a string representation of a Fragment. */
public final class FragmentStringHelper {
  public static String buildBoolCharString(StringBuilder builder, boolean value, char suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }
}
