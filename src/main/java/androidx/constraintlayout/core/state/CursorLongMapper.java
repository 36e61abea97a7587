/*
 * Maps a Cursor to the long in column 0 of its next row, or null when no row remains, and also
 * serves as an Interpolator.
 */
package androidx.constraintlayout.core.state;

import android.database.Cursor;

import mapping.CursorColumnMapper;

import storage.CursorStore;

public final class CursorLongMapper implements Interpolator, CursorStore.CursorMapper {
  public static final CursorLongMapper instance = new CursorLongMapper();
  public static final CursorLongMapper secondInstance = new CursorLongMapper();

  @Override
  public Object apply(Object o) {
    Cursor cursor = (Cursor) o;
    CursorColumnMapper columnMapper = CursorStore.defaultColumnMapper;
    // Advances the cursor first, so each call consumes one row.
    return !(cursor.moveToNext()) ? null : cursor.getLong(0);
  }

  @Override
  public float getInterpolation(float lo) {
    return Transition.buNiprNB3kv(lo);
  }
}
