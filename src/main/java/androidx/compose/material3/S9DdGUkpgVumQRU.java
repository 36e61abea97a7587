/*
 * Carries measured pieces and computed offsets into a placement step. invoke receives the
 * Placeable.PlacementScope and hands all fifteen stored values, plus that scope, to a layout
 * helper. Both branches forward the identical argument list in the constructor's parameter order,
 * so only the target differs: NavigationBarKt for selector 0 and NavigationRailKt for any other
 * value. No stored value changes after construction, so placement sees exactly what was captured
 * when the instance was built.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class S9DdGUkpgVumQRU implements Function1 {
    /**
     * The fields are declared in a different order from the constructor, but invoke reads them by
     * name in constructor order. Reordering the fields is harmless; reordering the call arguments
     * is not.
     */
    public final float ImqndF1O8QaHJBLl4kFLD7NLZNWp;
    public final float tulFkGrgn4DKQ8FqA1uZoQwb;
    public final float MmUjBpkBUHKElTMt9g1;
    public final float looIJjEj1eb;
    public final float XTmSjt2TqsDZPwsdwJrLpgjAb;
    public final int nTTTIdunqYxk;
    public final int FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final int lfWC90zjQ0IpC0DrA0OIupjEh5;
    public final int wpQa9kTwlSeOVL159A98MjIewk;
    public final boolean TW9ZRRsi8dbikpzp6LcVdBKqKS;
    // Selects the placement: 0 for the navigation bar, otherwise the navigation rail.
    public final int G0vytrwRRbo1xd6re;
    public final Placeable jb6jPy77g3eOZnnjF1dl;
    public final MeasureScope qaSARZ5oh383uQKU1hrSzhWPVzGO;
    public final Placeable LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final Placeable SFPhmAnWyW9RN9fR2qqXO;
    public final Placeable x1Id1BqhgYAWN;

    /**
     * caseIndex comes last and is not checked: 0 selects the bar, and any other value, for example
     * 1 or -1, selects the rail.
     */
    public S9DdGUkpgVumQRU(Placeable placeable1, boolean reversed, float offsetX, Placeable placeable2, int widthLimit, float spacingStart, float spacingEnd, Placeable placeable3, int fourthIndex, float thirdOffset, Placeable placeable4, int fifthIndex, float fourthOffset, int sixthIndex, MeasureScope measureScope, int caseIndex) {
        this.G0vytrwRRbo1xd6re = caseIndex;
        this.jb6jPy77g3eOZnnjF1dl = placeable1;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = reversed;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = offsetX;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = placeable2;
        this.wpQa9kTwlSeOVL159A98MjIewk = widthLimit;
        this.looIJjEj1eb = spacingStart;
        this.MmUjBpkBUHKElTMt9g1 = spacingEnd;
        this.SFPhmAnWyW9RN9fR2qqXO = placeable3;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = fourthIndex;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = thirdOffset;
        this.x1Id1BqhgYAWN = placeable4;
        this.nTTTIdunqYxk = fifthIndex;
        this.ImqndF1O8QaHJBLl4kFLD7NLZNWp = fourthOffset;
        this.lfWC90zjQ0IpC0DrA0OIupjEh5 = sixthIndex;
        this.qaSARZ5oh383uQKU1hrSzhWPVzGO = measureScope;
    }

    @Override
    public final Object invoke(Object placement) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0: {
                // Both branches read the captured MeasureScope into a local and pass it second to
                // last, just before the placement scope.
                MeasureScope measureScope = this.qaSARZ5oh383uQKU1hrSzhWPVzGO;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) placement;
                return NavigationBarKt.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, measureScope, placementScope);
            }
            // This is default rather than case 1, so every nonzero index, not just 1, lays out
            // through NavigationRailKt.
            default: {
                MeasureScope measureScope = this.qaSARZ5oh383uQKU1hrSzhWPVzGO;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) placement;
                return NavigationRailKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, measureScope, placementScope);
            }
        }
    }
}
