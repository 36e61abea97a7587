/*
 * Packs the arguments of one of ten composable calls into a single Function2, so the call can be
 * repeated later with only a Composer and a boxed int of changed flags. A constructor fills four
 * untyped slots, the changed and defaults ints, and a variant number. invoke switches on that
 * number, casts each slot back to the type its target expects, and forwards the call. Constructors
 * place arguments into the slots in different orders, so each variant works only with the
 * constructor whose layout matches what its case reads. All fields are final, so an instance holds
 * one fixed call.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.fenbenix.chevron.feature.home.account.settings.SettingsScreenArrowItemViewKt;
import com.fenbenix.chevron.feature.pay.fueling.details.FuelingDetailsFooterViewKt;
import com.fenbenix.chevron.model.LoyaltyState;
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutKt;
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function2 {
    /**
     * Variant number: invoke sends 0 through 8 to their own targets and every other value,
     * negatives included, to the default branch.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Usually the Modifier, but the (first, second, third, function) constructor stores its third
     * argument here, so variants 4 and 6 read Shapes or Typography from this slot.
     */
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object y5xfEWSRrnFiwcnT8dqYc;
    public final Object sjtKENYWcg;
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    /**
     * Changed flags from construction; variants 7, 8 and default set bit 0 before passing them on.
     */
    public final int LVSsKC2ipJ8i0dMdbF;
    /**
     * Defaults bitmask, forwarded unchanged by every branch.
     */
    public final int LmRsXqw7MM;

    /**
     * This layout fits variants 3 and 7; for variant 3, first is the Selection, second the
     * Function1 and function the Function2.
     */
    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Modifier modifier, Object first, Object second, Function function, int changed, int defaults, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.y5xfEWSRrnFiwcnT8dqYc = first;
        this.sjtKENYWcg = second;
        this.bXfekG2toe4hHTjvqYy9Yn = function;
        this.LVSsKC2ipJ8i0dMdbF = changed;
        this.LmRsXqw7MM = defaults;
    }

    // The unused flag only tells this overload apart; it stores the second and function arguments the other way round.
    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Modifier modifier, Object first, Object second, Function function, int changed, int defaults, int variant, boolean swapped) {
        // This layout fits variant 8, where second is the LoyaltyState and function the Function1.
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.y5xfEWSRrnFiwcnT8dqYc = first;
        this.bXfekG2toe4hHTjvqYy9Yn = second;
        this.sjtKENYWcg = function;
        this.LVSsKC2ipJ8i0dMdbF = changed;
        this.LmRsXqw7MM = defaults;
    }

    /**
     * Fixes the variant at 5, whose case passes painter, color producer, string and modifier in
     * that order.
     */
    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Painter painter, ColorProducer colorProducer, String str, Modifier modifier, int changed, int defaults) {
        this.fLjrh9XKnikiVuyQ6MT2c = 5;
        this.y5xfEWSRrnFiwcnT8dqYc = painter;
        this.bXfekG2toe4hHTjvqYy9Yn = colorProducer;
        this.sjtKENYWcg = str;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = changed;
        this.LmRsXqw7MM = defaults;
    }

    /**
     * Here third need not be a Modifier: variant 0 stores the real Modifier in that slot, while
     * variants 4 and 6 store theme values.
     */
    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Object first, Object second, Object third, Function function, int changed, int defaults, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.y5xfEWSRrnFiwcnT8dqYc = first;
        this.bXfekG2toe4hHTjvqYy9Yn = second;
        this.HfzOAabAlH0TDoCcfG3Q8f = third;
        this.sjtKENYWcg = function;
        this.LVSsKC2ipJ8i0dMdbF = changed;
        this.LmRsXqw7MM = defaults;
    }

    /**
     * Fits variants 1 and 2, which differ only in casting content to Function2 or to
     * LazyLayoutMeasurePolicy.
     */
    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Function0 function0, Modifier modifier, LazyLayoutPrefetchState lazyLayoutPrefetchState, Object content, int changed, int defaults, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = function0;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.y5xfEWSRrnFiwcnT8dqYc = lazyLayoutPrefetchState;
        this.sjtKENYWcg = content;
        this.LVSsKC2ipJ8i0dMdbF = changed;
        this.LmRsXqw7MM = defaults;
    }

    // Each variant re-invokes a different composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Most slots are typed Object, so a wrong type is not caught at construction and only
        // fails as a ClassCastException here; changedFlags must be a non-null Integer wherever it
        // is unboxed.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Variants 0 to 6 pass the stored changed flags and defaults before the composer
                // and the unboxed changedFlags, and return whatever the target returns.
                return ContextMenuUiKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((PopupPositionProvider) this.y5xfEWSRrnFiwcnT8dqYc, (Function0) this.bXfekG2toe4hHTjvqYy9Yn, (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (Function1) this.sjtKENYWcg, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return LazyLayoutKt.yLBikd3YRlA((Function0) this.bXfekG2toe4hHTjvqYy9Yn, (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (LazyLayoutPrefetchState) this.y5xfEWSRrnFiwcnT8dqYc, (Function2) this.sjtKENYWcg, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, (Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                return LazyLayoutKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((Function0) this.bXfekG2toe4hHTjvqYy9Yn, (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (LazyLayoutPrefetchState) this.y5xfEWSRrnFiwcnT8dqYc, (LazyLayoutMeasurePolicy) this.sjtKENYWcg, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, (Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                return SelectionContainerKt.SsdFKTPG3PLsNh((Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (Selection) this.y5xfEWSRrnFiwcnT8dqYc, (Function1) this.sjtKENYWcg, (Function2) this.bXfekG2toe4hHTjvqYy9Yn, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, (Composer) composer, ((Integer) changedFlags).intValue());
            case 4:
                // Reads Typography from the second slot and Shapes from the modifier slot; variant
                // 6 reverses that pairing.
                return MaterialThemeKt.wST6vN92AveYnL25BxEon((Colors) this.y5xfEWSRrnFiwcnT8dqYc, (Typography) this.bXfekG2toe4hHTjvqYy9Yn, (Shapes) this.HfzOAabAlH0TDoCcfG3Q8f, (Function2) this.sjtKENYWcg, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, (Composer) composer, ((Integer) changedFlags).intValue());
            case 5:
                return IconKt.lLLWCytjdlqXy7saU9wHgHKJt4cr((Painter) this.y5xfEWSRrnFiwcnT8dqYc, (ColorProducer) this.bXfekG2toe4hHTjvqYy9Yn, (String) this.sjtKENYWcg, (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, (Composer) composer, ((Integer) changedFlags).intValue());
            case 6:
                // The material3 types are written fully qualified because the imported material
                // Shapes and Typography already take the short names.
                return androidx.compose.material3.MaterialThemeKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((ColorScheme) this.y5xfEWSRrnFiwcnT8dqYc, (androidx.compose.material3.Shapes) this.bXfekG2toe4hHTjvqYy9Yn, (androidx.compose.material3.Typography) this.HfzOAabAlH0TDoCcfG3Q8f, (Function2) this.sjtKENYWcg, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, (Composer) composer, ((Integer) changedFlags).intValue());
            case 7:
                // Variants 7, 8 and default ignore the changedFlags argument, put the composer
                // before the flags and pass defaults last; stored flags 6 become 6 | 1 = 7 before
                // updateChangedFlags.
                SettingsScreenArrowItemViewKt.SettingsScreenArrowItemView((Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (String) this.y5xfEWSRrnFiwcnT8dqYc, (String) this.sjtKENYWcg, (Function0) this.bXfekG2toe4hHTjvqYy9Yn, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.LVSsKC2ipJ8i0dMdbF | 1), this.LmRsXqw7MM);
                // These targets return no value, so invoke returns Unit.INSTANCE to satisfy
                // Function2.
                return Unit.INSTANCE;
            case 8:
                // The StateFlow comes from the first slot and the LoyaltyState from the second,
                // matching the swapped constructor.
                FuelingDetailsFooterViewKt.FuelingDetailsFooterView((Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (StateFlow) this.y5xfEWSRrnFiwcnT8dqYc, (LoyaltyState) this.bXfekG2toe4hHTjvqYy9Yn, (Function1) this.sjtKENYWcg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.LVSsKC2ipJ8i0dMdbF | 1), this.LmRsXqw7MM);
                return Unit.INSTANCE;
            default:
                // Reached for any variant not matched above, so the first slot must hold a
                // PartiallyExpandedBottomSheetLayoutState and both other slots Function2 values.
                PartiallyExpandedBottomSheetLayoutKt.PartiallyExpandedBottomSheetLayout((Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (PartiallyExpandedBottomSheetLayoutState) this.y5xfEWSRrnFiwcnT8dqYc, (Function2) this.bXfekG2toe4hHTjvqYy9Yn, (Function2) this.sjtKENYWcg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.LVSsKC2ipJ8i0dMdbF | 1), this.LmRsXqw7MM);
                return Unit.INSTANCE;
        }
    }
}
