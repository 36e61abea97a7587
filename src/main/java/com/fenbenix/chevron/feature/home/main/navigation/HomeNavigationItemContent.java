/*
 * Draws a navigation item as an icon above or beside its text label, as a content lambda that
 * Compose calls with a composer and change flags. The icon comes from one of two drawable
 * resources picked by the selected flag. The label is both the visible text and the icon's content
 * description, styled with the theme's navigation label typography. When Compose reports no
 * change, the whole body is skipped.
 */
package com.fenbenix.chevron.feature.home.main.navigation;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.fenbenix.chevron.utils.compose.AppTheme;
import com.fenbenix.chevron.utils.compose.TextStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeNavigationItemContent implements Function2 {
    public final String label;
    public final boolean selected;
    public final int selectedIconRes;
    public final int unselectedIconRes;

    /**
     * The argument order differs from the field order: label first, then the selected icon, the
     * unselected icon, and the selected flag last.
     */
    public HomeNavigationItemContent(String str, int i, int i2, boolean z) {
        this.selected = z;
        this.selectedIconRes = i;
        this.unselectedIconRes = i2;
        this.label = str;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer)composer;
        int dirty = (Integer)integer;
        // The expression (dirty & 3) != 2 is false only when the low two bits equal 2. For
        // example, dirty 2 lets the composer skip, while 0 or 3 forces the icon and text to be
        // emitted again.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1372355998, dirty, -1, "com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationItemView.<anonymous>.<anonymous> (HomeNavigationItemView.kt:61)");
            }
            // The selected flag decides between the two resource ids on every run, so toggling it
            // swaps the icon without rebuilding this object.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.selected ? this.selectedIconRes : this.unselectedIconRes, composer2, 0), this.label, null, 0L, composer2, 0, 12);
            TextKt.Text__4IGK_g(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.resolveTextStyle(TextStylesKt.toAppTextStyle(AppTheme.getTypography(composer2).navigationLabel), composer2), composer2, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted icon and text in the tree unchanged.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
