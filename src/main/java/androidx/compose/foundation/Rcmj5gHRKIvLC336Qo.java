/*
 * Packs five composable calls into one Function2 of composer and changed flags. Each constructor
 * fixes the selector and spreads its arguments over the same generic fields, so what sjtKENYWcg,
 * HfzOAabAlH0TDoCcfG3Q8f and LVSsKC2ipJ8i0dMdbF hold depends on which constructor ran. invoke
 * casts each field back to the type that constructor stored, so the casts only line up because the
 * selector never changes.
 */
package androidx.compose.foundation;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.home.account.settings.SettingsScreenToggleItemViewKt;
import com.fenbenix.chevron.utils.compose.ButtonStylesKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Rcmj5gHRKIvLC336Qo implements Function2 {
    /**
     * Holds the changed flags for most selectors, but the selector 4 constructor stores its int
     * value here.
     */
    public final int LmRsXqw7MM;
    /**
     * Holds the defaults mask for most selectors; the selector 4 constructor stores its changed
     * flags here.
     */
    public final int y5xfEWSRrnFiwcnT8dqYc;
    public final Function LVSsKC2ipJ8i0dMdbF;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object sjtKENYWcg;
    // Chooses which target this lambda forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public Rcmj5gHRKIvLC336Qo(boolean enabled, BasicTooltipState tooltipState, Modifier modifier, Function2 content, int changed, int defaults) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.bXfekG2toe4hHTjvqYy9Yn = enabled;
        this.sjtKENYWcg = tooltipState;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = content;
        this.LmRsXqw7MM = changed;
        this.y5xfEWSRrnFiwcnT8dqYc = defaults;
    }

    public Rcmj5gHRKIvLC336Qo(Function0 onClick, boolean enabled, Modifier modifier, Function2 content, int changed, int defaults) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.sjtKENYWcg = onClick;
        this.bXfekG2toe4hHTjvqYy9Yn = enabled;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = content;
        this.LmRsXqw7MM = changed;
        this.y5xfEWSRrnFiwcnT8dqYc = defaults;
    }

    /**
     * Selector 2 puts content in LVSsKC2ipJ8i0dMdbF and otherContent in HfzOAabAlH0TDoCcfG3Q8f,
     * and invoke passes them back in that order.
     */
    public Rcmj5gHRKIvLC336Qo(SegmentedButtonDefaults segmentedButtonDefaults, boolean enabled, Function2 content, Function2 otherContent, int changed, int defaults) {
        this.fLjrh9XKnikiVuyQ6MT2c = 2;
        this.sjtKENYWcg = segmentedButtonDefaults;
        this.bXfekG2toe4hHTjvqYy9Yn = enabled;
        this.LVSsKC2ipJ8i0dMdbF = content;
        this.HfzOAabAlH0TDoCcfG3Q8f = otherContent;
        this.LmRsXqw7MM = changed;
        this.y5xfEWSRrnFiwcnT8dqYc = defaults;
    }

    /**
     * Only this constructor sets selector 4, so it alone reaches the default branch of invoke. It
     * takes no defaults mask.
     */
    public Rcmj5gHRKIvLC336Qo(Modifier modifier, boolean enabled, int value, Integer boxedValue, Function1 onValueChange, int changed) {
        this.fLjrh9XKnikiVuyQ6MT2c = 4;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.bXfekG2toe4hHTjvqYy9Yn = enabled;
        this.LmRsXqw7MM = value;
        this.sjtKENYWcg = boxedValue;
        this.LVSsKC2ipJ8i0dMdbF = onValueChange;
        this.y5xfEWSRrnFiwcnT8dqYc = changed;
    }

    /**
     * Sets selector 3. The text goes into sjtKENYWcg and onClick into LVSsKC2ipJ8i0dMdbF.
     */
    public Rcmj5gHRKIvLC336Qo(Modifier modifier, String text, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.fLjrh9XKnikiVuyQ6MT2c = 3;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.sjtKENYWcg = text;
        this.bXfekG2toe4hHTjvqYy9Yn = enabled;
        this.LVSsKC2ipJ8i0dMdbF = onClick;
        this.LmRsXqw7MM = changed;
        this.y5xfEWSRrnFiwcnT8dqYc = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Cases 0 to 2 pass the stored flags and mask unmodified, then the composer and
                // the flags given to invoke. Each returns its target's result.
                return BasicTooltipKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (BasicTooltipState) this.sjtKENYWcg, (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (Function2) this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return DatePickerKt.mPQXfsXGud2Wamg((Function0) this.sjtKENYWcg, this.bXfekG2toe4hHTjvqYy9Yn, (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (Function2) this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return SegmentedButtonDefaults.wST6vN92AveYnL25BxEon((SegmentedButtonDefaults) this.sjtKENYWcg, this.bXfekG2toe4hHTjvqYy9Yn, (Function2) this.LVSsKC2ipJ8i0dMdbF, (Function2) this.HfzOAabAlH0TDoCcfG3Q8f, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                Modifier modifier = (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f;
                String text = (String) this.sjtKENYWcg;
                boolean enabled = this.bXfekG2toe4hHTjvqYy9Yn;
                Function0 onClick = (Function0) this.LVSsKC2ipJ8i0dMdbF;
                // Sets the lowest bit of the stored flags before updateChangedFlags; for example,
                // 6 becomes 7. The changedArg given to invoke is not used here.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.LmRsXqw7MM | 1);
                SettingsScreenToggleItemViewKt.SettingsScreenToggleItemView(modifier, text, enabled, onClick, (Composer) composerArg, changedFlags, this.y5xfEWSRrnFiwcnT8dqYc);
                return Unit.INSTANCE;
            default:
                Modifier buttonModifier = (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f;
                Integer boxedValue = (Integer) this.sjtKENYWcg;
                boolean buttonEnabled = this.bXfekG2toe4hHTjvqYy9Yn;
                int value = this.LmRsXqw7MM;
                Function1 onValueChange = (Function1) this.LVSsKC2ipJ8i0dMdbF;
                Composer composer = (Composer) composerArg;
                // The flags come from y5xfEWSRrnFiwcnT8dqYc here, because this constructor put its
                // value in LmRsXqw7MM.
                int buttonChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.y5xfEWSRrnFiwcnT8dqYc | 1);
                ButtonStylesKt.StyledButton(buttonModifier, buttonEnabled, value, boxedValue, onValueChange, composer, buttonChangedFlags);
                // Like case 3, this branch discards nothing from the target and returns
                // Unit.INSTANCE itself.
                return Unit.INSTANCE;
        }
    }
}
