/*
 * Shared Function that maps a SupportSQLiteDatabase to its attached databases, plus a static join
 * of prefix, int and suffix, where "a", 3, "b" gives "a3b".
 */
package androidx.compose.runtime;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Converts a {@link SupportSQLiteDatabase} to its attached databases. */
public final class AttachedDbsFunction implements Function {
  public static final AttachedDbsFunction instance = new AttachedDbsFunction();

  public static String concatWithInt(String prefix, int value, String suffix) {
    return prefix + value + suffix;
  }

  @Override
  public Object apply(Object database) {
    return ((SupportSQLiteDatabase) database).getAttachedDbs();
  }
}
