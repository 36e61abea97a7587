/*
 * Captures two objects and an int, and when invoked with a Composer and an Integer passes all five
 * values to one of twenty composable bodies chosen by the switch id. The general constructor takes
 * the id explicitly, while the three-argument constructor fixes id 17. Each body receives the int
 * field as its third argument, and the two objects are cast to the types that body expects.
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

public final class QzPniIF5eXpGoyiHx implements Function2 {
    /**
     * Int forwarded unchanged as the third argument of every body, between the captured objects
     * and the Composer.
     */
    public final int TW9ZRRsi8dbikpzp6LcVdBKqKS;
    /**
     * Typed only at call time: for example an AppBarMenuState for ids 2, 3 and the default, a
     * CalendarModel for id 4, or a Function0 for id 15.
     */
    public final Object jb6jPy77g3eOZnnjF1dl;
    /**
     * Cast to the type whose body is called, such as DatePickerColors for id 4 or DrawerState for
     * id 13, and passed first in every case except 17.
     */
    public final Object tulFkGrgn4DKQ8FqA1uZoQwb;
    // Selects which composable body invoke() calls.
    public final int G0vytrwRRbo1xd6re;

    /**
     * Parameter owner goes to tulFkGrgn4DKQ8FqA1uZoQwb and state to jb6jPy77g3eOZnnjF1dl; the
     * caller must pick types that match the casts of the chosen id, or invoke() throws
     * ClassCastException.
     */
    public QzPniIF5eXpGoyiHx(Object owner, Object state, int changedBits, int switchId) {
        this.G0vytrwRRbo1xd6re = switchId;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = owner;
        this.jb6jPy77g3eOZnnjF1dl = state;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = changedBits;
    }

    /**
     * Fixes id 17, so invoke() always calls TabKt; the first parameter is stored in
     * jb6jPy77g3eOZnnjF1dl and reaches TabKt ahead of the second, both cast to Function2.
     */
    public QzPniIF5eXpGoyiHx(Function2 state, Function2 owner, int changedBits) {
        this.G0vytrwRRbo1xd6re = 17;
        this.jb6jPy77g3eOZnnjF1dl = state;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = owner;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 through 18 each have a case; any other value, such as 19 or -1, calls
        // ToggleableAppBarItem in the default branch.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // Cases 0 and 1 differ only in the decorator type; both forward a Function2 as the
                // second argument.
                return OutlinedTextFieldDefaults$decorator$2.oqAr8IszlWkfPkEb((OutlinedTextFieldDefaults$decorator$2) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Function2) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TextFieldDefaults$decorator$2.oqAr8IszlWkfPkEb((TextFieldDefaults$decorator$2) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Function2) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Cases 2, 3 and the default share an AppBarMenuState second argument, so only the
                // cast of the first object tells them apart.
                return ClickableAppBarItem.y9Jg0fNhbOMihXKhUxJ3u3A5vx((ClickableAppBarItem) this.tulFkGrgn4DKQ8FqA1uZoQwb, (AppBarMenuState) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return CustomAppBarItem.oqAr8IszlWkfPkEb((CustomAppBarItem) this.tulFkGrgn4DKQ8FqA1uZoQwb, (AppBarMenuState) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return DatePickerKt.BJ9ImcIo6wGqVp((DatePickerColors) this.tulFkGrgn4DKQ8FqA1uZoQwb, (CalendarModel) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Cases 5 to 12 each pass an override object together with the scope type of the
                // same name.
                return DefaultBasicAlertDialogOverride.oqAr8IszlWkfPkEb((DefaultBasicAlertDialogOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (BasicAlertDialogOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return DefaultModalWideNavigationRailOverride.y9Jg0fNhbOMihXKhUxJ3u3A5vx((DefaultModalWideNavigationRailOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (ModalWideNavigationRailOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return DefaultNavigationBarOverride.oqAr8IszlWkfPkEb((DefaultNavigationBarOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (NavigationBarOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return DefaultNavigationRailOverride.oqAr8IszlWkfPkEb((DefaultNavigationRailOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (NavigationRailOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return DefaultShortNavigationBarOverride.oqAr8IszlWkfPkEb((DefaultShortNavigationBarOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (ShortNavigationBarOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return DefaultSingleRowTopAppBarOverride.oqAr8IszlWkfPkEb((DefaultSingleRowTopAppBarOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (SingleRowTopAppBarOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return DefaultTwoRowsTopAppBarOverride.y9Jg0fNhbOMihXKhUxJ3u3A5vx((DefaultTwoRowsTopAppBarOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (TwoRowsTopAppBarOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return DefaultWideNavigationRailOverride.oqAr8IszlWkfPkEb((DefaultWideNavigationRailOverride) this.tulFkGrgn4DKQ8FqA1uZoQwb, (WideNavigationRailOverrideScope) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                // Here the second object must be a Function3 rather than a Function2.
                return NavigationDrawerKt.rnjue186C9EronyiEjsd1((DrawerState) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Function3) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return NavigationItemKt.SFyoVGDpJvsJu0uwYB3((InteractionSource) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Shape) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return SearchBarKt.UIsKlIb2hbmsml5Cz7Cvk376Jb((InteractionSource) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Function0) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return SheetDefaultsKt.j40YeHnbcqMod8gBSoU7DR((ColumnScope) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Function2) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Unlike the other cases, the object in jb6jPy77g3eOZnnjF1dl comes first, so with
                // the three-argument constructor its first parameter reaches TabKt first.
                return TabKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx((Function2) this.jb6jPy77g3eOZnnjF1dl, (Function2) this.tulFkGrgn4DKQ8FqA1uZoQwb, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return TextKt.j40YeHnbcqMod8gBSoU7DR((TextStyle) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Function2) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for every id not listed above, so an unexpected id runs this body and
                // its casts rather than failing at the switch.
                return ToggleableAppBarItem.oqAr8IszlWkfPkEb((ToggleableAppBarItem) this.tulFkGrgn4DKQ8FqA1uZoQwb, (AppBarMenuState) this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
