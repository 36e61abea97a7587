/*
 * Captures a SheetState, an action and a CoroutineScope, and on invoke passes all three to one of
 * two ModalBottomSheet functions, returning its result. The constructor's argument order selects
 * the branch: (state, action, scope) sets kind 0 and (state, scope, action) sets kind 1.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class JwIC6L3ZkziCMBNQ1UGA implements Function0 {
    // Selects which of the two lambda bodies invoke runs.
    public final int kind;
    public final SheetState sheetState;
    public final Function0 action;
    public final CoroutineScope scope;

    public JwIC6L3ZkziCMBNQ1UGA(SheetState sheetState, Function0 action, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.sheetState = sheetState;
        this.action = action;
        this.scope = coroutineScope;
    }

    public JwIC6L3ZkziCMBNQ1UGA(SheetState sheetState, CoroutineScope coroutineScope, Function0 action) {
        this.kind = 1;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches receive the same three values in the same order; only the called function
        // differs.
        if (this.kind != 0) {
            return ModalBottomSheetKt.SsdFKTPG3PLsNh(this.sheetState, this.action, this.scope);
        }
        return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.wST6vN92AveYnL25BxEon(this.sheetState, this.action, this.scope);
    }
}
