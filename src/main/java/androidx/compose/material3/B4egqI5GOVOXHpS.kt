/*
 * Bundles three captured values with a selector integer into one single-argument function object,
 * so that many different callbacks share one class. Calling invoke picks a target by the selector,
 * casts the three stored fields and the incoming argument to the types that target expects, and
 * returns that target's result. The fields are set once at construction and never change, so the
 * selector and the captured values must agree from the start.
 */
package androidx.compose.material3

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** Switching implementation class common to Functions of "arity" 1. It's kotlin signature is(Any) -> Any or a subtype.  */
class
/**
 * A slot's type changes with the selector: the first slot holds a Placeable in branch 0, a Long in
 * branch 1 and a Ref.FloatRef in branches 2 to 4, so read a field's meaning only together with
 * fLjrh9XKnikiVuyQ6MT2c.
 */
B4egqI5GOVOXHpS(
        @JvmField val bXfekG2toe4hHTjvqYy9Yn: Any,
        @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any,
        @JvmField val LVSsKC2ipJ8i0dMdbF: Any,
        @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int) : (Any) -> Any {

    // Reorders its arguments: given (placeable, scope, otherPlaceable), it stores otherPlaceable
    // in the second slot and scope in the third, with selector 0. Branch 0 casts them back, so the
    // target receives placeable, scope, otherPlaceable in the caller's order.
    constructor(placeable: Placeable, scope: MeasureScope, otherPlaceable: Placeable) : this(placeable, otherPlaceable, scope, 0)

    public override fun invoke(p1: Any): Any {
          // Any selector outside 0 to 11, including negatives, falls to the else branch. If the
          // stored values do not match a branch's casts, ClassCastException is thrown when invoke
          // runs, not at construction.
          when (fLjrh9XKnikiVuyQ6MT2c) {
            0 -> return `BadgeKt$BadgedBox$1$1`.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.ui.layout.Placeable, LVSsKC2ipJ8i0dMdbF as androidx.compose.ui.layout.MeasureScope, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.ui.layout.Placeable, p1 as androidx.compose.ui.layout.Placeable.PlacementScope)
            1 -> return `DateRangePickerKt$VerticalMonthsList$1`.Uq3Xnow2m8IaYiWKzwGlwZInKQ(bXfekG2toe4hHTjvqYy9Yn as kotlin.Long, HfzOAabAlH0TDoCcfG3Q8f as kotlin.Long, LVSsKC2ipJ8i0dMdbF as kotlin.jvm.functions.Function2<*, *, *>, p1 as kotlin.Long)
            // Branches 2 to 4 share one shape: two FloatRef slots around a state object, with the
            // argument cast to AnimationScope. The same FloatRef objects are passed on every call,
            // so values written through them persist from one call to the next.
            2 -> return EnterAlwaysSearchBarScrollBehavior.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as kotlin.jvm.internal.Ref.FloatRef, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior, LVSsKC2ipJ8i0dMdbF as kotlin.jvm.internal.Ref.FloatRef, p1 as androidx.compose.animation.core.AnimationScope<*, *>)
            3 -> return AppBarKt.QGf3GyfaWX4Bz(bXfekG2toe4hHTjvqYy9Yn as kotlin.jvm.internal.Ref.FloatRef, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.material3.TopAppBarState, LVSsKC2ipJ8i0dMdbF as kotlin.jvm.internal.Ref.FloatRef, p1 as androidx.compose.animation.core.AnimationScope<*, *>)
            4 -> return AppBarKt.KYUpu9Z1PTFLileNEfLBo(bXfekG2toe4hHTjvqYy9Yn as kotlin.jvm.internal.Ref.FloatRef, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.material3.BottomAppBarState, LVSsKC2ipJ8i0dMdbF as kotlin.jvm.internal.Ref.FloatRef, p1 as androidx.compose.animation.core.AnimationScope<*, *>)
            5 -> return DragHandleKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.DragHandleShapes, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.runtime.State<*>, LVSsKC2ipJ8i0dMdbF as androidx.compose.runtime.MutableState<*>, p1 as androidx.compose.ui.graphics.GraphicsLayerScope)
            6 -> return DragHandleKt.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.DragHandleColors, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.runtime.State<*>, LVSsKC2ipJ8i0dMdbF as androidx.compose.runtime.MutableState<*>, p1 as androidx.compose.ui.graphics.drawscope.DrawScope)
            7 -> return EnterAlwaysSearchBarScrollBehavior.Companion.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as kotlin.jvm.functions.Function0<*>, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.animation.core.AnimationSpec<*>, LVSsKC2ipJ8i0dMdbF as androidx.compose.animation.core.DecayAnimationSpec<*>, p1 as kotlin.collections.List<*>)
            8 -> return ModalBottomSheetKt.B0Jcr52iVCbWjtxJcKZeEeXc5(bXfekG2toe4hHTjvqYy9Yn as kotlinx.coroutines.CoroutineScope, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.material3.SheetState, LVSsKC2ipJ8i0dMdbF as kotlin.jvm.functions.Function0<*>, p1 as kotlin.Float)
            9 -> return OutlinedTextFieldKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(bXfekG2toe4hHTjvqYy9Yn as kotlin.jvm.functions.Function0<*>, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.foundation.layout.PaddingValues, LVSsKC2ipJ8i0dMdbF as androidx.compose.ui.Alignment.Horizontal, p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope)
            10 -> return SearchBarDefaults.B0Jcr52iVCbWjtxJcKZeEeXc5(bXfekG2toe4hHTjvqYy9Yn as kotlin.String, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.material3.SearchBarState, LVSsKC2ipJ8i0dMdbF as kotlin.String, p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            // Unlike every other branch, this one passes the incoming argument first and the three
            // captured fields after it.
            11 -> return SwipeToDismissBoxState.Companion.wST6vN92AveYnL25BxEon(p1 as androidx.compose.material3.SwipeToDismissBoxValue, bXfekG2toe4hHTjvqYy9Yn as androidx.compose.ui.unit.Density, HfzOAabAlH0TDoCcfG3Q8f as kotlin.jvm.functions.Function1<*, *>, LVSsKC2ipJ8i0dMdbF as kotlin.jvm.functions.Function1<*, *>)
            else -> return TimePickerKt.QGf3GyfaWX4Bz(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.runtime.MutableState<*>, HfzOAabAlH0TDoCcfG3Q8f as androidx.compose.runtime.MutableState<*>, LVSsKC2ipJ8i0dMdbF as androidx.compose.runtime.MutableState<*>, p1 as androidx.compose.ui.layout.LayoutCoordinates)
        }    
    }    
}
