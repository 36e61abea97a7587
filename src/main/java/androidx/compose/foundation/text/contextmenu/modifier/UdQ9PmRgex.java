/*
 * Adapts one stored receiver to a one-argument function for context menu building. With id 0, the
 * receiver is a context node and the argument is a builder scope. With any other id the roles
 * swap: the receiver is the builder scope and the argument is a Function1.
 */
package androidx.compose.foundation.text.contextmenu.modifier;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;

import kotlin.jvm.functions.Function1;

public final class UdQ9PmRgex implements Function1 {
    public final int id;
    public final Object receiver;

    public UdQ9PmRgex(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        // Because the receiver field is typed Object, the id alone decides which cast applies.
        switch (this.id) {
            case 0:
                return AddTextContextMenuDataComponentsWithContextNode.wST6vN92AveYnL25BxEon((AddTextContextMenuDataComponentsWithContextNode) this.receiver, (TextContextMenuBuilderScope) argument);
            default:
                return TextContextMenuModifierKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((TextContextMenuBuilderScope) this.receiver, (Function1) argument);
        }
    }
}
