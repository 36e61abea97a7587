/*
 * Shared Function that reports whether a SupportSQLiteDatabase is read-only, returned as a boxed
 * Boolean.
 */
package androidx.compose.ui.graphics;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public final class ReadOnlyFunction implements Function {
  public static final ReadOnlyFunction instance = new ReadOnlyFunction();

  public static int combineHash(List hashCode, int offset, int secondInstance) {
    // Adds the offset to the list's hash and multiplies, so hash 10, offset 2, factor 3 gives 36;
    // overflow wraps.
    return (hashCode.hashCode() + offset) * secondInstance;
  }

  @Override
  public Object apply(Object database) {
    return ((SupportSQLiteDatabase) database).isReadOnly();
  }
}
