/*
 * Wraps one captured object and a selector integer as a no-argument function. invoke uses the
 * selector to choose a static target, casts the single stored value to that target's parameter
 * type and returns its result. A given instance always calls the same target, because both fields
 * are fixed at construction.
 */
package androidx.compose.material3

/** Switching implementation class common to Functions of "arity" 0. It's kotlin signature is() -> Any or a subtype.  */
class
/**
 * The lone value field takes a different type for each selector, from BottomSheetScaffoldState in
 * branch 0 to WideNavigationRailStateImpl in the else branch. A value that does not match its
 * selector fails only when invoke runs, as a ClassCastException.
 */
DndYawa0SuGkpywdLFbJMAwL0lOG4(
        @JvmField val bXfekG2toe4hHTjvqYy9Yn: Any,
        @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int) : () -> Any {

    public override fun invoke(): Any {
          // Selectors 0 to 15 pick explicit branches; any other value, such as 16 or -1, goes to
          // the else branch, which casts to WideNavigationRailStateImpl.
          when (fLjrh9XKnikiVuyQ6MT2c) {
            0 -> return `BottomSheetScaffoldKt$BottomSheetScaffold$1$1`.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.BottomSheetScaffoldState)
            1 -> return `ClockDialNode$pointerInputDragNode$1`.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.ClockDialNode)
            2 -> return `FloatingActionButtonKt$ExtendedFloatingActionButton$5`.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.animation.core.Transition<*>)
            3 -> return ModalBottomSheetDialogWrapper.Uq3Xnow2m8IaYiWKzwGlwZInKQ(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.ModalBottomSheetDialogWrapper)
            4 -> return `SearchBarDefaults$InputField$9$1`.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.foundation.text.input.TextFieldState)
            5 -> return DatePickerColors.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.DatePickerColors)
            6 -> return DatePickerKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.foundation.lazy.LazyListState)
            7 -> return DefaultTwoRowsTopAppBarOverride.b51iuqjdYa6MO11n(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.TwoRowsTopAppBarOverrideScope)
            8 -> return DrawerState.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.DrawerState)
            // The captured value here is an ObjectRef, a mutable holder, so the target sees
            // whatever the holder contains when invoke runs, not what it held at construction.
            9 -> return LabelKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn as kotlin.jvm.internal.Ref.ObjectRef<*>)
            10 -> return ModalWideNavigationRailState.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.ModalWideNavigationRailState)
            11 -> return SearchBarKt.QGf3GyfaWX4Bz(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.internal.PredictiveBackState)
            12 -> return SearchBarState.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.SearchBarState)
            13 -> return SheetState.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.SheetState)
            14 -> return SliderState.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.SliderState)
            15 -> return TextFieldColors.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.TextFieldColors)
            else -> return WideNavigationRailStateImpl.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn as androidx.compose.material3.WideNavigationRailStateImpl)
        }    
    }    
}
