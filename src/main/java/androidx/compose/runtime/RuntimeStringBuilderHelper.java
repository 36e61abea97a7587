package androidx.compose.runtime;

/** Appends an object and a char to a builder and returns the built string. */
public final class RuntimeStringBuilderHelper {
  public static String appendObjectChar(StringBuilder builder, Object value, char annotation) {
    // A null value appends "null", and earlier builder contents stay in the result.
    builder.append(value);
    builder.append(annotation);
    return builder.toString();
  }
}
