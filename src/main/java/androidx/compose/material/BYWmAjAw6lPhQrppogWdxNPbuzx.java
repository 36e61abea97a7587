/*
 * Holds a Function3 content lambda and, when invoked with a Composer and a changed-flags Integer,
 * passes all three to one of six composable helpers chosen by classId, returning the helper's
 * result. Ids 0 to 4 each map to one helper, and any other id goes to the scaffold helper.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BYWmAjAw6lPhQrppogWdxNPbuzx implements Function2 {
    // Selects which composable body invoke() runs.
    public final int classId;
    public final Function3 content;

    public BYWmAjAw6lPhQrppogWdxNPbuzx(Function3 content, int classId) {
        this.classId = classId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Composer composer = (Composer) composerArg;
        // The Integer is unboxed before dispatch, so a null argument throws NullPointerException
        // whatever the id.
        int intValue = ((Integer) changedArg).intValue();
        switch (id) {
            case 0:
                return AppBarKt.o7govqpSSYGTb9psNAEaKRtSf(this.content, composer, intValue);
            case 1:
                return BottomSheetScaffoldKt.XdmnB2JDXcPbKBF(this.content, composer, intValue);
            case 2:
                return DrawerKt.Ak7qOycJI7(this.content, composer, intValue);
            case 3:
                return DrawerKt.RqQsfY6l6i(this.content, composer, intValue);
            case 4:
                return ModalBottomSheetKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.content, composer, intValue);
            // Catches every id outside 0 to 4, including negative ones.
            default:
                return ScaffoldKt.oqAr8IszlWkfPkEb(this.content, composer, intValue);
        }
    }
}
