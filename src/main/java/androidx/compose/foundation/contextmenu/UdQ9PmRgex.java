/*
 * Adapts an eight-argument Function8 call to one ContextMenuUiKt singleton composable, unboxing
 * the enabled Boolean and the changed Integer and casting the rest.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class UdQ9PmRgex implements Function8 {
    @Override // kotlin.jvm.functions.Function8
    public final Object invoke(Object modifier, Object label, Object enabled, Object colors, Object icon, Object onClick, Object composer, Object changed) {
        // A null enabled or changed argument throws on unboxing; the callee's result is returned
        // as is.
        return ComposableSingletons$ContextMenuUiKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Modifier) modifier, (String) label, ((Boolean) enabled).booleanValue(), (ContextMenuColors) colors, (Function3) icon, (Function0) onClick, (Composer) composer, ((Integer) changed).intValue());
    }
}
