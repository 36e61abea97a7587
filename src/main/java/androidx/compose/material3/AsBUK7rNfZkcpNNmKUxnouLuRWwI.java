/*
 * Wraps one of twenty composable calls from this package as a two-argument Kotlin function, so
 * that a Composer and an Integer of change flags can be supplied later by whoever invokes it. A
 * constructor stores two object arguments, a fixed int and a selector. invoke() then casts the
 * stored objects to the types the selected call expects and forwards them, followed by its own two
 * arguments. All fields are final and set once in a constructor, so one instance always targets
 * the same call with the same captured values.
 */
package androidx.compose.material3;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The cast types in invoke() are the only check on what the two object fields hold. If the
 * selector and the stored objects do not match, the result is a ClassCastException when invoke()
 * runs, not when the object is constructed.
 */
public final class AsBUK7rNfZkcpNNmKUxnouLuRWwI implements Function2 {
    /**
     * Passed as the second argument of every dispatched call. The first constructor stores its
     * content function here, and the second constructor stores its scope argument.
     */
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    /**
     * Passed as the first argument of every dispatched call, for example the ClickableAppBarItem
     * in case 2 or the TextStyle in case 18.
     */
    public final Object LVSsKC2ipJ8i0dMdbF;
    /**
     * Forwarded unchanged as the third argument of every dispatched call, ahead of the Composer
     * and the change flags supplied to invoke().
     */
    public final int HfzOAabAlH0TDoCcfG3Q8f;
    // Selects which composable call invoke() dispatches to
    public final int fLjrh9XKnikiVuyQ6MT2c;

    /**
     * Fixes the selector at 17, so invoke() calls TabKt with content as the first argument and
     * modifierBlock as the second, the same order as this constructor's parameters.
     */
    public AsBUK7rNfZkcpNNmKUxnouLuRWwI(Function2 content, Function2 modifierBlock, int changedFlags) {
        this.fLjrh9XKnikiVuyQ6MT2c = 17;
        this.bXfekG2toe4hHTjvqYy9Yn = content;
        this.LVSsKC2ipJ8i0dMdbF = modifierBlock;
        this.HfzOAabAlH0TDoCcfG3Q8f = changedFlags;
    }

    /**
     * General form for every selector value: target becomes the first call argument and scope the
     * second. Any kind outside 0 to 18, including negatives, falls to the default branch, which
     * only works if target is a ToggleableAppBarItem and scope is an AppBarMenuState.
     */
    public AsBUK7rNfZkcpNNmKUxnouLuRWwI(Object target, Object scope, int changedFlags, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.LVSsKC2ipJ8i0dMdbF = target;
        this.bXfekG2toe4hHTjvqYy9Yn = scope;
        this.HfzOAabAlH0TDoCcfG3Q8f = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed must be a boxed Integer. A null changed throws
        // NullPointerException when it is unboxed. The value returned is whatever the selected
        // static call returns.
        return switch (fLjrh9XKnikiVuyQ6MT2c) {
            // Cases 0 and 1 both pass a decorator instance and a Function2. They differ only in
            // which decorator class the first field is cast to.
            case 0 ->
                    OutlinedTextFieldDefaults$decorator$2.wST6vN92AveYnL25BxEon((OutlinedTextFieldDefaults$decorator$2) LVSsKC2ipJ8i0dMdbF, (Function2) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 1 ->
                    TextFieldDefaults$decorator$2.wST6vN92AveYnL25BxEon((TextFieldDefaults$decorator$2) LVSsKC2ipJ8i0dMdbF, (Function2) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 2 ->
                    ClickableAppBarItem.DWFROFO3pT2JW4bpSeR1NuVD4S4T((ClickableAppBarItem) LVSsKC2ipJ8i0dMdbF, (AppBarMenuState) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 3 ->
                    CustomAppBarItem.wST6vN92AveYnL25BxEon((CustomAppBarItem) LVSsKC2ipJ8i0dMdbF, (AppBarMenuState) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 4 ->
                    DatePickerKt.Qpo1myKEU6UDMRWejEz((DatePickerColors) LVSsKC2ipJ8i0dMdbF, (CalendarModel) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 5 ->
                    DefaultBasicAlertDialogOverride.wST6vN92AveYnL25BxEon((DefaultBasicAlertDialogOverride) LVSsKC2ipJ8i0dMdbF, (BasicAlertDialogOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 6 ->
                    DefaultModalWideNavigationRailOverride.DWFROFO3pT2JW4bpSeR1NuVD4S4T((DefaultModalWideNavigationRailOverride) LVSsKC2ipJ8i0dMdbF, (ModalWideNavigationRailOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 7 ->
                    DefaultNavigationBarOverride.wST6vN92AveYnL25BxEon((DefaultNavigationBarOverride) LVSsKC2ipJ8i0dMdbF, (NavigationBarOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 8 ->
                    DefaultNavigationRailOverride.wST6vN92AveYnL25BxEon((DefaultNavigationRailOverride) LVSsKC2ipJ8i0dMdbF, (NavigationRailOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 9 ->
                    DefaultShortNavigationBarOverride.wST6vN92AveYnL25BxEon((DefaultShortNavigationBarOverride) LVSsKC2ipJ8i0dMdbF, (ShortNavigationBarOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 10 ->
                    DefaultSingleRowTopAppBarOverride.wST6vN92AveYnL25BxEon((DefaultSingleRowTopAppBarOverride) LVSsKC2ipJ8i0dMdbF, (SingleRowTopAppBarOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 11 ->
                    DefaultTwoRowsTopAppBarOverride.DWFROFO3pT2JW4bpSeR1NuVD4S4T((DefaultTwoRowsTopAppBarOverride) LVSsKC2ipJ8i0dMdbF, (TwoRowsTopAppBarOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 12 ->
                    DefaultWideNavigationRailOverride.wST6vN92AveYnL25BxEon((DefaultWideNavigationRailOverride) LVSsKC2ipJ8i0dMdbF, (WideNavigationRailOverrideScope) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 13 ->
                    NavigationDrawerKt.TZSAwLDCTKuyVlP((DrawerState) LVSsKC2ipJ8i0dMdbF, (Function3) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 14 ->
                    NavigationItemKt.lLLWCytjdlqXy7saU9wHgHKJt4cr((InteractionSource) LVSsKC2ipJ8i0dMdbF, (Shape) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 15 ->
                    SearchBarKt.yLBikd3YRlA((InteractionSource) LVSsKC2ipJ8i0dMdbF, (Function0) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 16 ->
                    SheetDefaultsKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((ColumnScope) LVSsKC2ipJ8i0dMdbF, (Function2) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            // The only branch whose first two arguments are both Function2, which matches the
            // fixed selector set by the first constructor.
            case 17 ->
                    TabKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Function2) bXfekG2toe4hHTjvqYy9Yn, (Function2) LVSsKC2ipJ8i0dMdbF, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            case 18 ->
                    TextKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((TextStyle) LVSsKC2ipJ8i0dMdbF, (Function2) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
            // Reached for every selector not matched above, such as 19 or -1.
            default ->
                    ToggleableAppBarItem.wST6vN92AveYnL25BxEon((ToggleableAppBarItem) LVSsKC2ipJ8i0dMdbF, (AppBarMenuState) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Composer) composer, ((Integer) changed).intValue());
        };
    }
}
