/*
 * Captures the arguments of a ClickableKt call so it can be replayed later as a Function3 of
 * modifier, composer and changed flags. The call's result is returned unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Pibo7FM87gNicBAmFATPMt9Y implements Function3 {
    public final boolean fLjrh9XKnikiVuyQ6MT2c;
    public final String bXfekG2toe4hHTjvqYy9Yn;
    public final Function0 LmRsXqw7MM;
    public final Function0 sjtKENYWcg;
    public final Function0 y5xfEWSRrnFiwcnT8dqYc;
    public final Role HfzOAabAlH0TDoCcfG3Q8f;
    public final String LVSsKC2ipJ8i0dMdbF;

    /**
     * Arguments are passed on in a different order from the parameters. invoke moves tag ahead of
     * the three Function0 values, which keep the order onClick, onLongClick, onDoubleClick.
     */
    public Pibo7FM87gNicBAmFATPMt9Y(boolean enabled, String label, Role role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String tag) {
        this.fLjrh9XKnikiVuyQ6MT2c = enabled;
        this.bXfekG2toe4hHTjvqYy9Yn = label;
        this.HfzOAabAlH0TDoCcfG3Q8f = role;
        this.LVSsKC2ipJ8i0dMdbF = tag;
        this.LmRsXqw7MM = onClick;
        this.y5xfEWSRrnFiwcnT8dqYc = onLongClick;
        this.sjtKENYWcg = onDoubleClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // The flags are unboxed with intValue, so a null third argument throws
        // NullPointerException.
        int changed = ((Integer) changedArg).intValue();
        return ClickableKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.fLjrh9XKnikiVuyQ6MT2c, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, modifier, composer, changed);
    }
}
