/*
 * Wraps three composable calls behind one Function2 that takes a Composer and an Integer. The
 * first constructor captures a defaults object, an int, a Modifier and a long for the date picker
 * cases 0 and 1. The second constructor fixes the index at 2 and captures the inputs for the
 * wallet menu item. The fields sjtKENYWcg and HfzOAabAlH0TDoCcfG3Q8f are typed Object and are cast
 * in invoke according to the index.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.home.wallet.WalletMenuItemViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtyVenr1zfaPE5k9TpbB implements Function2 {

    public final int LmRsXqw7MM;
    public final int y5xfEWSRrnFiwcnT8dqYc;
    // Selects which call invoke() forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final int bXfekG2toe4hHTjvqYy9Yn;
    public final long LVSsKC2ipJ8i0dMdbF;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object sjtKENYWcg;

    public OtyVenr1zfaPE5k9TpbB(Object target, int number, Modifier modifier, long value, int changedFlags, int defaultFlags, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.sjtKENYWcg = target;
        this.bXfekG2toe4hHTjvqYy9Yn = number;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = value;
        this.LmRsXqw7MM = changedFlags;
        this.y5xfEWSRrnFiwcnT8dqYc = defaultFlags;
    }

    /**
     * Always selects the default branch, which casts text to String and callback to Function1.
     */
    public OtyVenr1zfaPE5k9TpbB(int number, long value, String text, Function1 callback, int changedFlags, int defaultFlags) {
        this.fLjrh9XKnikiVuyQ6MT2c = 2;
        this.bXfekG2toe4hHTjvqYy9Yn = number;
        this.LVSsKC2ipJ8i0dMdbF = value;
        this.sjtKENYWcg = text;
        this.HfzOAabAlH0TDoCcfG3Q8f = callback;
        this.LmRsXqw7MM = changedFlags;
        this.y5xfEWSRrnFiwcnT8dqYc = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {

        // Cases 0 and 1 forward the Integer argument and return the callee's result. The default
        // branch ignores that Integer and returns Unit.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                DatePickerDefaults datePickerDefaults = (DatePickerDefaults) this.sjtKENYWcg;
                Modifier modifier = (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f;
                Composer composer = (Composer) first;
                return DatePickerDefaults.yLBikd3YRlA(datePickerDefaults, this.bXfekG2toe4hHTjvqYy9Yn, modifier, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, composer, ((Integer) second).intValue());
            case 1:
                DateRangePickerDefaults dateRangePickerDefaults = (DateRangePickerDefaults) this.sjtKENYWcg;
                Modifier rangeModifier = (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f;
                Composer rangeComposer = (Composer) first;
                return DateRangePickerDefaults.wST6vN92AveYnL25BxEon(dateRangePickerDefaults, this.bXfekG2toe4hHTjvqYy9Yn, rangeModifier, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, rangeComposer, ((Integer) second).intValue());
            default:
                String text = (String) this.sjtKENYWcg;
                Function1 callback = (Function1) this.HfzOAabAlH0TDoCcfG3Q8f;
                Composer walletComposer = (Composer) first;
                // The changed flags are ORed with 1 before updateChangedFlags, so the lowest bit
                // is always set; a stored value of 6, for example, becomes 7. The last stored int
                // is passed through unchanged.
                WalletMenuItemViewKt.WalletMenuItemView(this.bXfekG2toe4hHTjvqYy9Yn, this.LVSsKC2ipJ8i0dMdbF, text, callback, walletComposer, RecomposeScopeImplKt.updateChangedFlags(this.LmRsXqw7MM | 1), this.y5xfEWSRrnFiwcnT8dqYc);
                // The result of WalletMenuItemView is discarded, so Unit is returned as the
                // Function2 result.
                return Unit.INSTANCE;
        }

    }
}
