/*
 * Wraps one of three composable calls as a function of a Composer and an Integer: the material
 * menu for id 0, the material3 menu for id 1, and the material3 SliderDefaults method for any
 * other id. Four Object fields are shared slots whose types depend on the id. invoke casts them
 * back and forwards them with the boolean, the Modifier, the long and the two ints, followed by
 * the composer and the unboxed integer.
 */
package androidx.compose.material;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Et2yYuXeaFsdEPHOBYohtlQ7X implements Function2 {
    // Selects which body invoke runs.
    public final int G0vytrwRRbo1xd6re;
    public final int SFPhmAnWyW9RN9fR2qqXO;
    public final int FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final boolean jb6jPy77g3eOZnnjF1dl;
    public final Modifier tulFkGrgn4DKQ8FqA1uZoQwb;
    /**
     * Holds offset for the menus and packedValue for the slider; both are forwarded unchanged.
     */
    public final long LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    /**
     * Holds the PopupProperties in the menu branches and the SliderState in the slider branch.
     */
    public final Object looIJjEj1eb;
    /**
     * Holds the onDismissRequest Function0 in the menu branches and the SliderDefaults receiver in
     * the slider branch.
     */
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;
    /**
     * Holds the ScrollState in the menu branches and the MutableInteractionSource in the slider
     * branch.
     */
    public final Object wpQa9kTwlSeOVL159A98MjIewk;
    /**
     * Holds the content Function3 in the menu branches and the SliderColors in the slider branch.
     */
    public final Object MmUjBpkBUHKElTMt9g1;

    /**
     * The id given here must be 0 or 1. Any other value routes invoke to the slider branch, whose
     * casts of these menu values throw ClassCastException.
     */
    public Et2yYuXeaFsdEPHOBYohtlQ7X(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, Function3 content, int changed, int defaultMask, int id) {
        this.G0vytrwRRbo1xd6re = id;
        this.jb6jPy77g3eOZnnjF1dl = expanded;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = onDismissRequest;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = modifier;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = offset;
        this.wpQa9kTwlSeOVL159A98MjIewk = scrollState;
        this.looIJjEj1eb = properties;
        this.MmUjBpkBUHKElTMt9g1 = content;
        this.SFPhmAnWyW9RN9fR2qqXO = changed;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = defaultMask;
    }

    /**
     * Fixes id 2 and stores the slider values in the same slots the menu constructor uses.
     */
    public Et2yYuXeaFsdEPHOBYohtlQ7X(androidx.compose.material3.SliderDefaults defaults, MutableInteractionSource interactionSource, SliderState sliderState, Modifier modifier, androidx.compose.material3.SliderColors colors, boolean enabled, long packedValue, int changed, int defaultMask) {
        this.G0vytrwRRbo1xd6re = 2;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = defaults;
        this.wpQa9kTwlSeOVL159A98MjIewk = interactionSource;
        this.looIJjEj1eb = sliderState;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = modifier;
        this.MmUjBpkBUHKElTMt9g1 = colors;
        this.jb6jPy77g3eOZnnjF1dl = enabled;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = packedValue;
        this.SFPhmAnWyW9RN9fR2qqXO = changed;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.G0vytrwRRbo1xd6re;
        if (i == 0) {
            Function0 function0 = (Function0) this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
            ScrollState scrollState = (ScrollState) this.wpQa9kTwlSeOVL159A98MjIewk;
            PopupProperties popupProperties = (PopupProperties) this.looIJjEj1eb;
            Function3 function3 = (Function3) this.MmUjBpkBUHKElTMt9g1;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            // Forwards expanded, the dismiss function, the modifier, the offset, the scroll state,
            // the properties and the content, then changed and defaultMask, then the composer and
            // the unboxed integer; the material3 menu branch below uses the same order.
            return AndroidMenu_androidKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, function0, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, scrollState, popupProperties, function3, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, composer, intValue);
        } else if (i == 1) {
            Function0 function0 = (Function0) this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
            ScrollState scrollState = (ScrollState) this.wpQa9kTwlSeOVL159A98MjIewk;
            PopupProperties popupProperties = (PopupProperties) this.looIJjEj1eb;
            Function3 function3 = (Function3) this.MmUjBpkBUHKElTMt9g1;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            return androidx.compose.material3.AndroidMenu_androidKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, function0, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, scrollState, popupProperties, function3, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, composer, intValue);
        } else {
            androidx.compose.material3.SliderDefaults sliderDefaults = (androidx.compose.material3.SliderDefaults) this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.wpQa9kTwlSeOVL159A98MjIewk;
            SliderState sliderState = (SliderState) this.looIJjEj1eb;
            androidx.compose.material3.SliderColors sliderColors = (androidx.compose.material3.SliderColors) this.MmUjBpkBUHKElTMt9g1;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            // The defaults receiver goes in as the first argument, followed by the interaction
            // source, the state, the modifier, the colors, the enabled flag and packedValue.
            return androidx.compose.material3.SliderDefaults.PwMnFf0RXIW6Va7ySUQfDfZxSw(sliderDefaults, mutableInteractionSource, sliderState, this.tulFkGrgn4DKQ8FqA1uZoQwb, sliderColors, this.jb6jPy77g3eOZnnjF1dl, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, composer, intValue);
        }
    }
}
