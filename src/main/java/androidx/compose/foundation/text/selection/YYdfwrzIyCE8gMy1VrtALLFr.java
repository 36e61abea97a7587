/*
 * Adapts a TextDragObserver into a one-argument function over PointerInputChange. Kind picks which
 * of two SelectionGesturesKt helpers receives the observer and the change.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class YYdfwrzIyCE8gMy1VrtALLFr implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ TextDragObserver observer;

    @Override
    public final Object invoke(Object object) {
        // Kind 0 takes the first helper; every other value passed to the constructor takes the
        // second, and the argument is cast to PointerInputChange either way.
        switch (this.kind) {
            case 0: {
                return SelectionGesturesKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.observer, (PointerInputChange)object);
            }
        }
        return SelectionGesturesKt.j40YeHnbcqMod8gBSoU7DR(this.observer, (PointerInputChange)object);
    }

    public /* synthetic */ YYdfwrzIyCE8gMy1VrtALLFr(TextDragObserver textDragObserver, int n) {
        this.kind = n;
        this.observer = textDragObserver;
    }
}
