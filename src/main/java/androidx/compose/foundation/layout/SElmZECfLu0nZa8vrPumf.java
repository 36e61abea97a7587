/*
 * Records a Dp value under the given name in an inspector value sequence, then returns the
 * inspector's property sequence.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

public final class SElmZECfLu0nZa8vrPumf {
    public static ValueElementSequence xAbo529P1fvymNjX5vvKsnz7hdeK(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Dp.box_impl(f));
        // The return value comes from inspectorInfo and may not be the sequence just written to.
        return inspectorInfo.getProperties();
    }
}
