/*
 * Holds every argument of a rich tooltip composable call and, when invoked with a Composer and an
 * Integer, replays that call with the stored values. The switch id picks the target: 0 calls
 * TooltipKt and any other value calls Tooltip_androidKt. Both targets take the same argument list,
 * so each field must come from the constructor parameter in the matching position for the call to
 * line up.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class Okd85Ltswpj0Bdeck6LeHPPLi implements Function2 {
    public final RichTooltipColors SFPhmAnWyW9RN9fR2qqXO;
    /**
     * Value stored from the containerColor parameter and forwarded unchanged as the fifth argument
     * of either target.
     */
    public final long wpQa9kTwlSeOVL159A98MjIewk;
    public final Function2 x1Id1BqhgYAWN;
    public final Shape MmUjBpkBUHKElTMt9g1;
    public final Function2 LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final TooltipScope jb6jPy77g3eOZnnjF1dl;
    public final Function2 tulFkGrgn4DKQ8FqA1uZoQwb;
    public final float XTmSjt2TqsDZPwsdwJrLpgjAb;
    public final float FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final float looIJjEj1eb;
    /**
     * The three int fields come from the changedBits parameters and are passed on in the same
     * order, after the action function and before the Composer.
     */
    public final int nTTTIdunqYxk;
    public final int ImqndF1O8QaHJBLl4kFLD7NLZNWp;
    public final int lfWC90zjQ0IpC0DrA0OIupjEh5;
    // Selects which composable body invoke() calls.
    public final int G0vytrwRRbo1xd6re;

    /**
     * Stores each argument as given without checks, so the target receives exactly what was passed
     * here.
     */
    public Okd85Ltswpj0Bdeck6LeHPPLi(TooltipScope tooltipScope, Modifier modifier, Function2 title, Function2 text, long containerColor, float tonalElevation, Shape shape, RichTooltipColors colors, float shadowElevation, float maxWidth, Function2 action, int changedBits, int changedBits2, int changedBits3, int switchId) {
        this.G0vytrwRRbo1xd6re = switchId;
        this.jb6jPy77g3eOZnnjF1dl = tooltipScope;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = title;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = text;
        this.wpQa9kTwlSeOVL159A98MjIewk = containerColor;
        this.looIJjEj1eb = tonalElevation;
        this.MmUjBpkBUHKElTMt9g1 = shape;
        this.SFPhmAnWyW9RN9fR2qqXO = colors;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = shadowElevation;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = maxWidth;
        this.x1Id1BqhgYAWN = action;
        this.nTTTIdunqYxk = changedBits;
        this.ImqndF1O8QaHJBLl4kFLD7NLZNWp = changedBits2;
        this.lfWC90zjQ0IpC0DrA0OIupjEh5 = changedBits3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 selects TooltipKt; for example an id of 1 or -1 falls to the default branch.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer; otherwise the cast or the
                // unboxing throws before the target runs.
                return TooltipKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return Tooltip_androidKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
