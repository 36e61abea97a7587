/*
 * Packages a text edit given by two integers and a command scope as a function over a
 * TextFieldBuffer, so the edit can be applied later to whatever buffer the caller passes in.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import kotlin.jvm.functions.Function1;

public final class ImeEditCommandAdapter implements Function1 {
    // Selects which edit command invoke() applies.
    public final int kind;
    public final int first;
    public final int second;
    public final ImeEditCommandScope scope;

    /**
     * The two constructors differ only in parameter order: scope last gives kind 1, the offset
     * edit, and scope first gives kind 0, the range edit, so swapping the arguments changes which
     * edit runs.
     */
    public ImeEditCommandAdapter(int first, int second, ImeEditCommandScope imeEditCommandScope) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.scope = imeEditCommandScope;
    }

    public ImeEditCommandAdapter(ImeEditCommandScope imeEditCommandScope, int first, int second) {
        this.kind = 0;
        this.scope = imeEditCommandScope;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // first and second reach both edit functions in the same order, whichever
                // constructor set them.
                return ImeEditCommand_androidKt.applyRangeEdit(this.first, this.second, this.scope, (TextFieldBuffer) obj);
            default:
                return ImeEditCommand_androidKt.applyOffsetEdit(this.first, this.second, this.scope, (TextFieldBuffer) obj);
        }
    }
}
