/*
 * Captures a BasicTextContextMenuProvider, a no-argument function and an int. It forwards them,
 * with the composer and changed flags it receives, to one of two static provider methods. All
 * fields are final, so the id chosen at construction fixes the target for the object's lifetime.
 * The changed value arrives boxed and is unboxed to an int before forwarding.
 */
package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UdQ9PmRgex implements Function2 {
    public final int id;
    public final BasicTextContextMenuProvider provider;
    public final Function0 function;
    public final int argument;

    public UdQ9PmRgex(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int argument, int id) {
        this.id = id;
        this.provider = basicTextContextMenuProvider;
        this.function = function0;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Id 0 goes to the first method, and any other value goes to the second.
        switch (this.id) {
            case 0:
                return BasicTextContextMenuProvider.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.provider, this.function, this.argument, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BasicTextContextMenuProvider.wST6vN92AveYnL25BxEon(this.provider, this.function, this.argument, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
