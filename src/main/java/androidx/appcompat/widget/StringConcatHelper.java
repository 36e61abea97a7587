package androidx.appcompat.widget;

/** Concatenates a string with an int. */
public final class StringConcatHelper {
  public static String concatStringInt(String prefix, int value) {
    // A null prefix becomes "null", so null and 5 give "null5".
    return prefix + value;
  }
}
