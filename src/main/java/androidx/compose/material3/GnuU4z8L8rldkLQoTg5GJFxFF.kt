/*
 * Packages a captured drag scope and a shared FloatRef with a selector as a two-argument function.
 * invoke casts the scope and both Float arguments and forwards them, with the same FloatRef on
 * every call, to one of three animateTo helpers.
 */
package androidx.compose.material3

import kotlin.jvm.internal.Ref

/** Switching implementation class common to Functions of "arity" 2. It's kotlin signature is(Any, Any) -> Any or a subtype.  */
class
GnuU4z8L8rldkLQoTg5GJFxFF(
        @JvmField val bXfekG2toe4hHTjvqYy9Yn: Any,
        @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Ref.FloatRef,
        @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int) : Function2<Any, Any, Any> {

    public override fun invoke(p1: Any, p2: Any): Any {
          // Selectors 0 and 1 cast the scope to the material3 internal AnchoredDragScope. Every
          // other value goes to the else branch, which expects the foundation gestures
          // AnchoredDragScope, so the stored scope must match the selector or the cast fails.
          when (fLjrh9XKnikiVuyQ6MT2c) {
            0 -> return `ModalWideNavigationRailState$animateTo$2`.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.internal.AnchoredDragScope, HfzOAabAlH0TDoCcfG3Q8f, p1 as kotlin.Float, p2 as kotlin.Float)
            1 -> return `SheetState$animateTo$2`.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.internal.AnchoredDragScope, HfzOAabAlH0TDoCcfG3Q8f, p1 as kotlin.Float, p2 as kotlin.Float)
            else -> return `DrawerState$animateTo$3`.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.foundation.gestures.AnchoredDragScope, HfzOAabAlH0TDoCcfG3Q8f, p1 as kotlin.Float, p2 as kotlin.Float)
        }    
    }    
}
