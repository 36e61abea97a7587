/*
 * Each instance is a two-argument function that takes a Composer and a boxed int and draws one
 * composable chosen by classId. It passes along the arguments it captured at construction. Each
 * constructor fills the shared fields in its own layout, and invoke casts them back according to
 * the same classId. Branches 0 to 5 pass changed and defaults straight to their callee and return
 * what it returns. The fallback branch calls an offer list item view, builds its change mask
 * itself and returns Unit.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.fenbenix.chevron.feature.home.main.content.offers.HomeOffersListItemViewKt;
import com.fenbenix.chevron.model.offer.Offer;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; what the captured fields hold depends on classId.
public final class ContextMenuItemsLambda implements Function2 {
    /**
     * Selects the branch in invoke. The first, fourth and fifth constructors fix it at 6, 0 and 5;
     * the second and third take it from their last argument.
     */
    public final int classId;
    public final Modifier modifier;
    /**
     * first, second and third are untyped slots that invoke casts to whatever its branch expects,
     * so an object that does not fit the chosen classId fails with ClassCastException when the
     * lambda is invoked, not when it is built.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Function0 action;
    public final Object third;
    /**
     * changed is the caller's change-tracking mask. Branches 0 to 5 hand it through unaltered,
     * while the fallback branch sets its lowest bit first. defaults is forwarded unchanged in
     * every branch.
     */
    public final int changed;
    public final int defaults;

    public ContextMenuItemsLambda(Modifier modifier, Offer offer, boolean z, Shimmer shimmer, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 6;
        this.modifier = modifier;
        this.first = offer;
        this.flag = z;
        this.second = shimmer;
        this.action = function0;
        this.third = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Stores the state in first, obj in second and obj2 in third. Branch 1 reads second as an
     * interaction source and third as material colors, but branch 3 reads second as material3
     * colors and third as an interaction source, so the objects must be passed in the order the
     * given classId expects.
     */
    public ContextMenuItemsLambda(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean z, Object obj, Object obj2, int i, int i2, int i3) {
        this.classId = i3;
        this.first = toggleableState;
        this.action = function0;
        this.modifier = modifier;
        this.flag = z;
        this.second = obj;
        this.third = obj2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * This layout fits branches 2 and 4. They differ only in whether first is cast to the material
     * or the material3 dropdown box scope; in both, second is a scroll state and third a
     * three-argument content lambda.
     */
    public ContextMenuItemsLambda(Object obj, boolean z, Function0 function0, Modifier modifier, ScrollState scrollState, Function3 function3, int i, int i2, int i3) {
        this.classId = i3;
        this.first = obj;
        this.flag = z;
        this.action = function0;
        this.modifier = modifier;
        this.second = scrollState;
        this.third = function3;
        this.changed = i;
        this.defaults = i2;
    }

    public ContextMenuItemsLambda(String str, boolean z, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.first = str;
        this.flag = z;
        this.second = contextMenuColors;
        this.modifier = modifier;
        this.third = function3;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    public ContextMenuItemsLambda(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.classId = 5;
        this.action = function0;
        this.modifier = modifier;
        this.flag = z;
        this.first = iconButtonColors;
        this.second = mutableInteractionSource;
        this.third = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed int. Branches 0 to 5 give both to their callee
        // together with the captured changed and defaults.
        switch (this.classId) {
            case 0:
                return ContextMenuUiKt.B0Jcr52iVCbWjtxJcKZeEeXc5((String) this.first, this.flag, (ContextMenuColors) this.second, this.modifier, (Function3) this.third, this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CheckboxKt.yLBikd3YRlA((ToggleableState) this.first, this.action, this.modifier, this.flag, (MutableInteractionSource) this.second, (CheckboxColors) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ExposedDropdownMenuBoxScope.wST6vN92AveYnL25BxEon((ExposedDropdownMenuBoxScope) this.first, this.flag, this.action, this.modifier, (ScrollState) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return androidx.compose.material3.CheckboxKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((ToggleableState) this.first, this.action, this.modifier, this.flag, (androidx.compose.material3.CheckboxColors) this.second, (MutableInteractionSource) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return androidx.compose.material3.ExposedDropdownMenuBoxScope.wST6vN92AveYnL25BxEon((androidx.compose.material3.ExposedDropdownMenuBoxScope) this.first, this.flag, this.action, this.modifier, (ScrollState) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return IconButtonKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.action, this.modifier, this.flag, (IconButtonColors) this.first, (MutableInteractionSource) this.second, (Function2) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for classId 6 and for any value outside 0 to 5. Unlike the numbered
            // branches, it derives the mask itself and returns Unit directly.
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The getClass call above only throws NullPointerException if obj2 is null; its
                // value is not otherwise used. changed | 1 sets bit 0, so changed 0 becomes 1 and
                // 6 becomes 7, before updateChangedFlags adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeOffersListItemViewKt.HomeOffersListItemView(this.modifier, (Offer) this.first, this.flag, (Shimmer) this.second, this.action, (Function0) this.third, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
