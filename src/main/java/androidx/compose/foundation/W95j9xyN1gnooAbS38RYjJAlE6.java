/*
 * Stores the inputs of one of three modifier-building calls and replays them as a Function3 of
 * modifier, composer and changed flags. Both constructors fill the same three Object fields plus
 * one boolean. invoke casts those fields to the types of the call the selector chooses, so the
 * selector, not the declared type, decides what each field must hold.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class W95j9xyN1gnooAbS38RYjJAlE6 implements Function3 {
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;
    public final Object LmRsXqw7MM;

    /**
     * General constructor: the caller must pass objects that match the selector's casts. For
     * example, selector 1 needs a ToggleableState, a Role and a Function0, or invoke throws
     * ClassCastException. The boolean comes last here but is passed second to every target.
     */
    public W95j9xyN1gnooAbS38RYjJAlE6(int selector, Object value, Object extra, Object extra2, boolean flag) {
        this.fLjrh9XKnikiVuyQ6MT2c = selector;
        this.LmRsXqw7MM = value;
        this.bXfekG2toe4hHTjvqYy9Yn = flag;
        this.HfzOAabAlH0TDoCcfG3Q8f = extra;
        this.LVSsKC2ipJ8i0dMdbF = extra2;
    }

    /**
     * Shortcut for selector 0. The label is stored in LmRsXqw7MM and onClick in
     * LVSsKC2ipJ8i0dMdbF.
     */
    public W95j9xyN1gnooAbS38RYjJAlE6(boolean flag, String label, Role role, Function0 onClick) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.bXfekG2toe4hHTjvqYy9Yn = flag;
        this.LmRsXqw7MM = label;
        this.HfzOAabAlH0TDoCcfG3Q8f = role;
        this.LVSsKC2ipJ8i0dMdbF = onClick;
    }

    // Chooses which target this lambda forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                // A null third argument would throw NullPointerException at intValue; the same
                // holds in the other branches.
                int changed = ((Integer) changedArg).intValue();
                return ClickableKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, (String) this.LmRsXqw7MM, (Role) this.HfzOAabAlH0TDoCcfG3Q8f, (Function0) this.LVSsKC2ipJ8i0dMdbF, modifier, composer, changed);
            case 1:
                Modifier toggleModifier = (Modifier) modifierArg;
                Composer toggleComposer = (Composer) composerArg;
                int toggleChanged = ((Integer) changedArg).intValue();
                return ToggleableKt.wST6vN92AveYnL25BxEon((ToggleableState) this.LmRsXqw7MM, this.bXfekG2toe4hHTjvqYy9Yn, (Role) this.HfzOAabAlH0TDoCcfG3Q8f, (Function0) this.LVSsKC2ipJ8i0dMdbF, toggleModifier, toggleComposer, toggleChanged);
            // Any selector other than 0 or 1 lands here. The fields must then hold a
            // TextFieldScrollerPosition, an OverscrollEffect and a MutableInteractionSource.
            default:
                Modifier scrollModifier = (Modifier) modifierArg;
                Composer scrollComposer = (Composer) composerArg;
                int scrollChanged = ((Integer) changedArg).intValue();
                return TextFieldScrollKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((TextFieldScrollerPosition) this.LmRsXqw7MM, this.bXfekG2toe4hHTjvqYy9Yn, (OverscrollEffect) this.HfzOAabAlH0TDoCcfG3Q8f, (MutableInteractionSource) this.LVSsKC2ipJ8i0dMdbF, scrollModifier, scrollComposer, scrollChanged);
        }
    }
}
