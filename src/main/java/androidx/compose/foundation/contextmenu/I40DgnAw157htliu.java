/*
 * Turns one of several composable calls into a two-argument Kotlin function of a Composer and a
 * boxed int, so the call can be re-run with arguments captured at construction. Each constructor
 * fills the same nine fields in its own layout and either takes or fixes a kind code. invoke
 * switches on that code, casts the generic slots back to the types its target expects, and
 * forwards them with the two stored ints. Kinds 0 to 5 return the target's result; the default
 * branch calls HomeOffersListItemViewKt and returns Unit.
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

public final class I40DgnAw157htliu implements Function2 {
    /**
     * Kind code read by invoke. Values 0 to 5 have their own cases, and any other value, including
     * the 6 set by the Offer constructor, reaches the default branch.
     */
    public final int G0vytrwRRbo1xd6re;
    public final boolean tulFkGrgn4DKQ8FqA1uZoQwb;
    public final Function0 jb6jPy77g3eOZnnjF1dl;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    /**
     * Generic slot whose meaning depends on the kind: it holds the leading argument for most
     * kinds, but the IconButtonColors for kind 5.
     */
    public final Object looIJjEj1eb;
    /**
     * Generic slot holding the ScrollState, colors, interaction source or Shimmer, depending on
     * the kind; it is cast only inside invoke.
     */
    public final Object MmUjBpkBUHKElTMt9g1;
    public final Object SFPhmAnWyW9RN9fR2qqXO;
    /**
     * First stored flags int. Cases 0 to 5 pass it unchanged; the default branch ORs in the lowest
     * bit and passes it through updateChangedFlags.
     */
    public final int LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final int wpQa9kTwlSeOVL159A98MjIewk;

    /**
     * Leaves the kind to the caller. Its argument types match the casts in cases 2 and 4, which
     * both read looIJjEj1eb as a dropdown scope and MmUjBpkBUHKElTMt9g1 as a ScrollState.
     */
    public I40DgnAw157htliu(Object subject, boolean enabled, Function0 onClick, Modifier modifier, ScrollState scrollState, Function3 content, int flags, int flags2, int kind) {
        this.G0vytrwRRbo1xd6re = kind;
        this.looIJjEj1eb = subject;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = enabled;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.MmUjBpkBUHKElTMt9g1 = scrollState;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = flags;
        this.wpQa9kTwlSeOVL159A98MjIewk = flags2;
    }

    /**
     * Fixes the kind at 0, the context-menu branch. It stores the colors in MmUjBpkBUHKElTMt9g1
     * and the click handler in jb6jPy77g3eOZnnjF1dl.
     */
    public I40DgnAw157htliu(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 content, Function0 onClick, int flags1, int flags2) {
        this.G0vytrwRRbo1xd6re = 0;
        this.looIJjEj1eb = label;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = enabled;
        this.MmUjBpkBUHKElTMt9g1 = colors;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = flags1;
        this.wpQa9kTwlSeOVL159A98MjIewk = flags2;
    }

    /**
     * Style and content are typed as Object because cases 1 and 3 read these two slots in opposite
     * roles. Case 1 treats style as the interaction source and content as the colors; case 3 does
     * the reverse.
     */
    public I40DgnAw157htliu(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, Object style, Object content, int flags, int flags2, int kind) {
        this.G0vytrwRRbo1xd6re = kind;
        this.looIJjEj1eb = state;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = enabled;
        this.MmUjBpkBUHKElTMt9g1 = style;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = flags;
        this.wpQa9kTwlSeOVL159A98MjIewk = flags2;
    }

    /**
     * Fixes the kind at 6, which has no case of its own and so runs the default branch.
     */
    public I40DgnAw157htliu(Modifier modifier, Offer offer, boolean enabled, Shimmer shimmer, Function0 onClick, Function0 content, int flags, int flags2) {
        this.G0vytrwRRbo1xd6re = 6;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.looIJjEj1eb = offer;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = enabled;
        this.MmUjBpkBUHKElTMt9g1 = shimmer;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = flags;
        this.wpQa9kTwlSeOVL159A98MjIewk = flags2;
    }

    /**
     * Fixes the kind at 5. The colors go into looIJjEj1eb, the slot other kinds use for their
     * leading argument, and case 5 reads them back from there.
     */
    public I40DgnAw157htliu(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int flags, int flags2) {
        this.G0vytrwRRbo1xd6re = 5;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = enabled;
        this.looIJjEj1eb = colors;
        this.MmUjBpkBUHKElTMt9g1 = interactionSource;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = flags;
        this.wpQa9kTwlSeOVL159A98MjIewk = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object any, Object value) {
        Composer instance = (Composer) any;
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // The int argument is unboxed and passed last, after the two stored ints.
                return ContextMenuUiKt.Ak7qOycJI7((String) this.looIJjEj1eb, this.tulFkGrgn4DKQ8FqA1uZoQwb, (ContextMenuColors) this.MmUjBpkBUHKElTMt9g1, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Function3) this.SFPhmAnWyW9RN9fR2qqXO, this.jb6jPy77g3eOZnnjF1dl, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, instance, ((Integer) value).intValue());
            case 1:
                return CheckboxKt.UIsKlIb2hbmsml5Cz7Cvk376Jb((ToggleableState) this.looIJjEj1eb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, (MutableInteractionSource) this.MmUjBpkBUHKElTMt9g1, (CheckboxColors) this.SFPhmAnWyW9RN9fR2qqXO, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, instance, ((Integer) value).intValue());
            case 2:
                return ExposedDropdownMenuBoxScope.oqAr8IszlWkfPkEb((ExposedDropdownMenuBoxScope) this.looIJjEj1eb, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (ScrollState) this.MmUjBpkBUHKElTMt9g1, (Function3) this.SFPhmAnWyW9RN9fR2qqXO, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, instance, ((Integer) value).intValue());
            case 3:
                return androidx.compose.material3.CheckboxKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx((ToggleableState) this.looIJjEj1eb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, (androidx.compose.material3.CheckboxColors) this.MmUjBpkBUHKElTMt9g1, (MutableInteractionSource) this.SFPhmAnWyW9RN9fR2qqXO, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, instance, ((Integer) value).intValue());
            case 4:
                return androidx.compose.material3.ExposedDropdownMenuBoxScope.oqAr8IszlWkfPkEb((androidx.compose.material3.ExposedDropdownMenuBoxScope) this.looIJjEj1eb, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (ScrollState) this.MmUjBpkBUHKElTMt9g1, (Function3) this.SFPhmAnWyW9RN9fR2qqXO, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, instance, ((Integer) value).intValue());
            case 5:
                return IconButtonKt.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, (IconButtonColors) this.looIJjEj1eb, (MutableInteractionSource) this.MmUjBpkBUHKElTMt9g1, (Function2) this.SFPhmAnWyW9RN9fR2qqXO, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, instance, ((Integer) value).intValue());
            default:
                Composer composer = instance;
                ((Integer) value).getClass();
                // With stored flags of 4, updateChangedFlags receives 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.LvpMmtynleSHt7fJJeGGaW5K9o7AA | 1);
                // Unlike cases 0 to 5, this call takes the second stored int last, after the
                // Composer and the adjusted flags.
                HomeOffersListItemViewKt.oqAr8IszlWkfPkEb(this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Offer) this.looIJjEj1eb, this.tulFkGrgn4DKQ8FqA1uZoQwb, (Shimmer) this.MmUjBpkBUHKElTMt9g1, this.jb6jPy77g3eOZnnjF1dl, (Function0) this.SFPhmAnWyW9RN9fR2qqXO, composer, updatedFlags, this.wpQa9kTwlSeOVL159A98MjIewk);
                return Unit.INSTANCE;
        }
    }
}
