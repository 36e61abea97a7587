/*
 * Remembers a Box measure policy using the companion's top-start alignment, then opens a
 * replaceable group with the given key after that, so the caller must end that group.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxAlignmentHelper {
  public static MeasurePolicy boxMeasurePolicy(
      Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int groupKey) {
    MeasurePolicy policy =
        BoxKt.rememberBoxMeasurePolicy(
                companion.getTopStart(), propagateMinConstraints, composer, changed);
    composer.startReplaceableGroup(groupKey);
    return policy;
  }
}
