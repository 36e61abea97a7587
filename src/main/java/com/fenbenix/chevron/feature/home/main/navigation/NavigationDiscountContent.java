/*
 * Captures the arguments of one of two composable calls and replays them with a Composer: variant
 * 0 calls RotatingIcon and variant 1 calls ReceiptDiscount. Both variants share the same fields,
 * whose contents depend on variant, so every read in invoke must follow the layout the matching
 * constructor wrote.
 */
package com.fenbenix.chevron.feature.home.main.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.fenbenix.chevron.feature.pay.receipt.views.ReceiptDiscountViewKt;
import com.fenbenix.chevron.model.receipt.ReceiptRewardDiscount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationDiscountContent implements Function2 {
    // 0: rotating icon, otherwise: receipt discount
    public final int variant;
    public final Modifier.Companion $icon;
    public final int $iconSize;
    public final int $$changed;
    /**
     * Holds a Painter for variant 0 and a ReceiptRewardDiscount for variant 1.
     */
    public final Object discount;
    /**
     * Holds the text String for variant 0 and an Integer amount for variant 1.
     */
    public final Object gradientColors;
    public final long textColor;

    public NavigationDiscountContent(Modifier.Companion companion, int iconSize, Painter painter, long color, String str, int changed) {
        this.variant = 0;
        this.$icon = companion;
        this.$iconSize = iconSize;
        this.discount = painter;
        this.textColor = color;
        this.gradientColors = str;
        this.$$changed = changed;
    }

    public NavigationDiscountContent(Modifier.Companion companion, ReceiptRewardDiscount receiptRewardDiscount, Integer num, long color, int changed, int defaults) {
        this.variant = 1;
        this.$icon = companion;
        this.discount = receiptRewardDiscount;
        this.gradientColors = num;
        this.textColor = color;
        // Here $iconSize receives the changed flags and $$changed receives the defaults, the
        // reverse of the first constructor; invoke reads them in this swapped order.
        this.$iconSize = changed;
        this.$$changed = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                long color = this.textColor;
                Object text = this.gradientColors;
                HomeNavigationRotatingIconViewKt.RotatingIcon(this.$icon, this.$iconSize, (Painter) this.discount, color, (String) text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // For variant 1, $iconSize holds the changed flags, so its lowest bit is set here
                // rather than that of $$changed.
                int discountChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$iconSize | 1);
                Object amount = this.gradientColors;
                long discountColor = this.textColor;
                // The defaults value passes through unchanged, without updateChangedFlags.
                int defaults = this.$$changed;
                ReceiptDiscountViewKt.ReceiptDiscount(this.$icon, (ReceiptRewardDiscount) this.discount, (Integer) amount, discountColor, composer, discountChangedFlags, defaults);
                return Unit.INSTANCE;
        }
    }
}
