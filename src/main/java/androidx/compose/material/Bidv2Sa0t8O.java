/*
 * Maps a value to a state object through a companion factory, passing along the stored change
 * callback. Id 0 builds from a DismissValue and every other id from a DrawerValue.
 */
package androidx.compose.material;

import kotlin.jvm.functions.Function1;

public final class Bidv2Sa0t8O implements Function1 {
    // Selects which state factory invoke() calls.
    public final int classId;
    public final Function1 onChange;

    public Bidv2Sa0t8O(Function1 onChange, int classId) {
        this.classId = classId;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                Function1 function1 = this.onChange;
                return ((DismissState.Companion) null).oqAr8IszlWkfPkEb((DismissValue) value, function1);
            default:
                Function1 function12 = this.onChange;
                return ((DrawerState.Companion) null).oqAr8IszlWkfPkEb((DrawerValue) value, function12);
        }
    }
}
