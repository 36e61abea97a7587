package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Starts a replaceable group and consumes the LocalDensity composition local. */
public final class DensityLocalHelper {
  public static Object consumeDensity(Composer composer, int groupKey) {
    composer.startReplaceableGroup(groupKey);
    // The density is read inside the group just opened, which the caller must end.
    return composer.consume(CompositionLocalsKt.getLocalDensity());
  }
}
