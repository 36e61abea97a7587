/*
 * Binds a SelectionManager, a SelectionRegistrarImpl and a composable content lambda into a
 * Function2 that Compose calls with a Composer and an int. On each call all five go to one of two
 * SelectionContainerKt functions. The constructor that built the object fixes kind, and kind fixes
 * the target.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Vlvl54M7w1IORFwtxt6NK implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SelectionRegistrarImpl registrar;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ SelectionManager selectionManager;

    @Override
    public final Object invoke(Object object, Object object2) {
        // The int arrives boxed and is unboxed here, so a null second argument throws
        // NullPointerException.
        int n = (Integer)object2;
        Composer composer = (Composer)object;
        // Kind 0 calls RqQsfY6l6i; any other kind falls through to j40YeHnbcqMod8gBSoU7DR with the
        // same argument order.
        switch (this.kind) {
            case 0: {
                return SelectionContainerKt.RqQsfY6l6i(this.selectionManager, this.registrar, this.content, composer, n);
            }
        }
        return SelectionContainerKt.j40YeHnbcqMod8gBSoU7DR(this.selectionManager, this.registrar, this.content, composer, n);
    }

    /**
     * The two constructors differ only in parameter order, and that order alone tells kind 0 from
     * kind 1.
     */
    public /* synthetic */ Vlvl54M7w1IORFwtxt6NK(SelectionManager selectionManager, SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2) {
        this.kind = 0;
        this.selectionManager = selectionManager;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
    }

    public /* synthetic */ Vlvl54M7w1IORFwtxt6NK(SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2, SelectionManager selectionManager) {
        this.kind = 1;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
        this.selectionManager = selectionManager;
    }
}
