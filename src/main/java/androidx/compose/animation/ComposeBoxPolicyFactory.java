/*
 * Remembers a Box measure policy aligned top-start, then opens a replaceable group in the composer
 * before returning the policy.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeBoxPolicyFactory {
    public static MeasurePolicy createBoxMeasurePolicy(Alignment.Companion companion, boolean measurePolicy, Composer composer, int i, int i2) {
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), measurePolicy, composer, i);
        // The group starts only after the policy is remembered, so the policy stays outside it,
        // and the group is still open when this returns.
        composer.startReplaceableGroup(i2);
        return rememberBoxMeasurePolicy;
    }
}
