/*
 * Boxes a packed color long into a Color and remembers it as updated state, then ends the current
 * replaceable group, so the caller must have started one.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

/** Creates a State object for a Color. */
public final class ColorStateHelper {
  public static State rememberColorState(long color, Composer composer, int changed) {
    State state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(color), composer, changed);
    composer.endReplaceableGroup();
    return state;
  }
}
