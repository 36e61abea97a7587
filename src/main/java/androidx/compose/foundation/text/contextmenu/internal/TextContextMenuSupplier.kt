/*
 * Defers one of four context-menu calls until invoked, passing each the two captured values cast
 * to the types that call takes. switching_field picks the call, and any value other than 0, 1 or 2
 * falls to the last branch.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.content.Context
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

import kotlin.jvm.internal.Ref

// switching_field selects which context menu helper is called with the two captured values.
class TextContextMenuSupplier(val switching_field: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Casts happen only here, so captured values of the wrong type throw ClassCastException
        // when invoked, not when constructed. Branch 1 and the last branch need second to be a
        // no-argument lambda returning Unit.
        return when (switching_field) {
            0 -> TextContextMenuHelperApi28.lLLWCytjdlqXy7saU9wHgHKJt4cr(first as Context, second as TextClassification)
            1 -> AndroidTextContextMenuToolbarProvider.wST6vN92AveYnL25BxEon(first as Ref.ObjectRef<*>, second as () -> Unit)
            2 -> Copvuo1oAXeLkl9oW(first as TextContextMenuItem, second as TextContextMenuSession)
            else -> KYUpu9Z1PTFLileNEfLBo(first as TextContextMenuDataProvider, second as () -> Unit)
        }
    }
}
