/*
 * Holds the arguments for one of two SliderKt helpers. When invoked with a Composer and an
 * Integer, it forwards them plus those two arguments to the helper chosen by the stored index.
 * Each constructor fixes the index itself, at 0 or 1, so the constructor used decides the branch
 * and also what type the shared Object field holds. Both branches pass the same stored fields, but
 * in different orders, matching each helper's own parameter list.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class GnuU4z8L8rldkLQoTg5GJFxFF implements Function2 {
    // selects which call invoke() makes
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final int k3KztDR5f7mxRK3unHtRXRKZ;
    public final float sjtKENYWcg;
    public final float HfzOAabAlH0TDoCcfG3Q8f;
    public final Modifier bXfekG2toe4hHTjvqYy9Yn;
    // a List for id 0, a BoxScope for id 1
    public final Object CzAfEvk17E5PlOuTZAxqD;
    public final SliderColors LmRsXqw7MM;
    public final MutableInteractionSource LVSsKC2ipJ8i0dMdbF;
    public final boolean y5xfEWSRrnFiwcnT8dqYc;

    /**
     * Fixes the index at 0 and stores the List in the shared field. The two floats arrive as value
     * then otherValue, and invoke() passes them in that same relative order, separated by the
     * colors.
     */
    public GnuU4z8L8rldkLQoTg5GJFxFF(boolean flag, float value, List list, SliderColors sliderColors, float otherValue, MutableInteractionSource mutableInteractionSource, Modifier modifier, int changedFlags) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.y5xfEWSRrnFiwcnT8dqYc = flag;
        this.HfzOAabAlH0TDoCcfG3Q8f = value;
        this.CzAfEvk17E5PlOuTZAxqD = list;
        this.LmRsXqw7MM = sliderColors;
        this.sjtKENYWcg = otherValue;
        this.LVSsKC2ipJ8i0dMdbF = mutableInteractionSource;
        this.bXfekG2toe4hHTjvqYy9Yn = modifier;
        this.k3KztDR5f7mxRK3unHtRXRKZ = changedFlags;
    }

    /**
     * Fixes the index at 1 and stores the BoxScope in the shared field. Here the parameter order
     * matches the order in which invoke() passes the fields to the helper.
     */
    public GnuU4z8L8rldkLQoTg5GJFxFF(BoxScope boxScope, Modifier modifier, float value, MutableInteractionSource mutableInteractionSource, SliderColors sliderColors, boolean flag, float otherValue, int changedFlags) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.CzAfEvk17E5PlOuTZAxqD = boxScope;
        this.bXfekG2toe4hHTjvqYy9Yn = modifier;
        this.HfzOAabAlH0TDoCcfG3Q8f = value;
        this.LVSsKC2ipJ8i0dMdbF = mutableInteractionSource;
        this.LmRsXqw7MM = sliderColors;
        this.y5xfEWSRrnFiwcnT8dqYc = flag;
        this.sjtKENYWcg = otherValue;
        this.k3KztDR5f7mxRK3unHtRXRKZ = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The shared field is cast to List in branch 0 and to BoxScope otherwise. These casts hold
        // because every field is final and each constructor pairs its index with the matching
        // type.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return SliderKt.Copvuo1oAXeLkl9oW(this.y5xfEWSRrnFiwcnT8dqYc, this.HfzOAabAlH0TDoCcfG3Q8f, (List) this.CzAfEvk17E5PlOuTZAxqD, this.LmRsXqw7MM, this.sjtKENYWcg, this.LVSsKC2ipJ8i0dMdbF, this.bXfekG2toe4hHTjvqYy9Yn, this.k3KztDR5f7mxRK3unHtRXRKZ, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SliderKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((BoxScope) this.CzAfEvk17E5PlOuTZAxqD, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
