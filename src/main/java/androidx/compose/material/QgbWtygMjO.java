/*
 * Holds the arguments of one of three composable calls and replays them when invoked with a
 * Composer and an int. One of two constructors fills the fields. The first stores the argument
 * list for the OutlinedTextFieldKt and TextFieldKt targets together with a selector chosen by the
 * caller. The second stores the material3 TextFieldDefaults argument list and fixes the selector
 * at 2. Several Object fields are shared between the two lists and hold different types depending
 * on the constructor, so invoke casts each one according to the selector. Every branch passes the
 * three stored int values and the invoke arguments through unchanged and returns the target's
 * result.
 */
package androidx.compose.material;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be passed where a two-argument function is expected; every field
 * is final, so an instance does not change once built.
 */
public final class QgbWtygMjO implements Function2 {
    // Selects which composable is re-invoked: 0 outlined field, 1 filled field, 2 material3 decoration box.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Holds a TextFieldState under the first constructor and a material3 TextFieldDefaults under
     * the second; it is passed as the first argument of each target.
     */
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    /**
     * Holds a Modifier under the first constructor and the String value under the second.
     */
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final boolean LVSsKC2ipJ8i0dMdbF;
    public final boolean LmRsXqw7MM;
    /**
     * Holds a TextStyle under the first constructor and a VisualTransformation under the second.
     */
    public final Object y5xfEWSRrnFiwcnT8dqYc;
    public final Function2 sjtKENYWcg;
    public final Function2 k3KztDR5f7mxRK3unHtRXRKZ;
    public final Function2 CzAfEvk17E5PlOuTZAxqD;
    public final Function2 FnPQXl3BhVZsVnp;
    public final boolean vxAGtIdideeOi;
    /**
     * Holds an InputTransformation under the first constructor and an InteractionSource under the
     * second; selector 2 reads its interaction source from here, not from EMc4USDUtS8XbXrJUWT2de.
     */
    public final Object lm33xV0P50rDC6gJjLQ;
    /**
     * Holds an OutputTransformation, or the prefix slot.
     */
    public final Object gnMsRVPwMzLQInEPFpIH;
    /**
     * Holds KeyboardOptions, or the suffix slot.
     */
    public final Object qm3GoUIdXM3YOfF6KVrUFm;
    /**
     * Holds a KeyboardActionHandler, or the placeholder slot.
     */
    public final Object sig12Y7Hk0rnWbt;
    /**
     * Holds TextFieldLineLimits, or the content slot.
     */
    public final Object XrlDugdb9XIio1Bll9EVCBTf;
    /**
     * Holds a ScrollState, or the material3 TextFieldColors.
     */
    public final Object A1p9pyKA3ZspHyFrgZ1yybzBrcXp;
    public final Shape lQ1E7Xt3smny86td7KDjzi9QdTMC;
    /**
     * Holds the material TextFieldColors, or the PaddingValues.
     */
    public final Object Zn4zdVlwBEMYLKg0jyHviJCH;
    /**
     * Holds a MutableInteractionSource, or the container slot.
     */
    public final Object EMc4USDUtS8XbXrJUWT2de;
    /**
     * These three ints are copied from the constructor and forwarded to the target as they are,
     * just before the Composer; this class never reads or alters them.
     */
    public final int kZOOgNa1LMzRtJMkmYGZxMIgkV;
    public final int tSO78Xm0geb4r3SOzmIZvlHrOyHg;
    public final int SU3GKPKW1ssWFf3;

    /**
     * Serves selectors 0 and 1. invoke decodes these fields correctly only when classId is 0 or 1,
     * because any other value falls to the default branch, whose casts expect the second
     * constructor's types. For example, classId 2 would cast a non-null TextFieldState to
     * TextFieldDefaults and throw ClassCastException.
     */
    public QgbWtygMjO(
            TextFieldState state,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            TextStyle textStyle,
            Function2 labelSlot,
            Function2 leadingSlot,
            Function2 trailingSlot,
            Function2 supportingSlot,
            boolean isError,
            InputTransformation inputTransformation,
            OutputTransformation outputTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActionHandler keyboardActionHandler,
            TextFieldLineLimits lineLimits,
            ScrollState scrollState,
            Shape shape,
            TextFieldColors colors,
            MutableInteractionSource interactionSource,
            int changed,
            int changed1,
            int changed2,
            int classId) {
        // The selector is the last constructor argument but decides how invoke reads every other
        // field.
        this.fLjrh9XKnikiVuyQ6MT2c = classId;
        this.bXfekG2toe4hHTjvqYy9Yn = state;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = enabled;
        this.LmRsXqw7MM = readOnly;
        this.y5xfEWSRrnFiwcnT8dqYc = textStyle;
        this.sjtKENYWcg = labelSlot;
        this.k3KztDR5f7mxRK3unHtRXRKZ = leadingSlot;
        this.CzAfEvk17E5PlOuTZAxqD = trailingSlot;
        this.FnPQXl3BhVZsVnp = supportingSlot;
        this.vxAGtIdideeOi = isError;
        this.lm33xV0P50rDC6gJjLQ = inputTransformation;
        this.gnMsRVPwMzLQInEPFpIH = outputTransformation;
        this.qm3GoUIdXM3YOfF6KVrUFm = keyboardOptions;
        this.sig12Y7Hk0rnWbt = keyboardActionHandler;
        this.XrlDugdb9XIio1Bll9EVCBTf = lineLimits;
        this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp = scrollState;
        this.lQ1E7Xt3smny86td7KDjzi9QdTMC = shape;
        this.Zn4zdVlwBEMYLKg0jyHviJCH = colors;
        this.EMc4USDUtS8XbXrJUWT2de = interactionSource;
        this.kZOOgNa1LMzRtJMkmYGZxMIgkV = changed;
        this.tSO78Xm0geb4r3SOzmIZvlHrOyHg = changed1;
        this.SU3GKPKW1ssWFf3 = changed2;
    }

    /**
     * Fixes the selector at 2, so invoke always takes the default branch. The parameter order
     * differs from the field order; the label slot still lands in sjtKENYWcg, the same field the
     * first constructor uses for its label slot.
     */
    public QgbWtygMjO(
            androidx.compose.material3.TextFieldDefaults defaults,
            String value,
            Function2 labelSlot,
            boolean enabled,
            boolean readOnly,
            VisualTransformation visualTransformation,
            InteractionSource interactionSource,
            boolean isError,
            Function2 leadingSlot,
            Function2 trailingSlot,
            Function2 supportingSlot,
            Function2 prefixSlot,
            Function2 suffixSlot,
            Function2 placeholderSlot,
            Function2 contentSlot,
            Shape shape,
            androidx.compose.material3.TextFieldColors colors,
            PaddingValues paddingValues,
            Function2 containerSlot,
            int changed,
            int changed1,
            int changed2) {

        // Only the fact that this value is neither 0 nor 1 matters to invoke; the switch has no
        // case for 2 itself.
        this.fLjrh9XKnikiVuyQ6MT2c = 2;
        this.bXfekG2toe4hHTjvqYy9Yn = defaults;
        this.HfzOAabAlH0TDoCcfG3Q8f = value;
        this.sjtKENYWcg = labelSlot;
        this.LVSsKC2ipJ8i0dMdbF = enabled;
        this.LmRsXqw7MM = readOnly;
        this.y5xfEWSRrnFiwcnT8dqYc = visualTransformation;
        this.lm33xV0P50rDC6gJjLQ = interactionSource;
        this.vxAGtIdideeOi = isError;
        this.k3KztDR5f7mxRK3unHtRXRKZ = leadingSlot;
        this.CzAfEvk17E5PlOuTZAxqD = trailingSlot;
        this.FnPQXl3BhVZsVnp = supportingSlot;
        this.gnMsRVPwMzLQInEPFpIH = prefixSlot;
        this.qm3GoUIdXM3YOfF6KVrUFm = suffixSlot;
        this.sig12Y7Hk0rnWbt = placeholderSlot;
        this.XrlDugdb9XIio1Bll9EVCBTf = contentSlot;
        this.lQ1E7Xt3smny86td7KDjzi9QdTMC = shape;
        // Colors go into the field that holds the ScrollState under the first constructor, and
        // padding goes into the field that holds the colors there, matching the casts in the
        // default branch.
        this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp = colors;
        this.Zn4zdVlwBEMYLKg0jyHviJCH = paddingValues;
        this.EMc4USDUtS8XbXrJUWT2de = containerSlot;
        this.kZOOgNa1LMzRtJMkmYGZxMIgkV = changed;
        this.tSO78Xm0geb4r3SOzmIZvlHrOyHg = changed1;
        this.SU3GKPKW1ssWFf3 = changed2;
    }

    /**
     * Expects obj to be the Composer and obj2 the boxed int flags. A null obj2 throws
     * NullPointerException on unboxing, and a wrong type for either throws ClassCastException, in
     * both cases before any target is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 cast the same fields to the same types and differ only in the function
        // they call. Any other selector is read as the second constructor's layout.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0: {
                // Each cast restores the static type of a shared Object field; a null field passes
                // the cast and reaches the target as null.
                TextFieldState state = (TextFieldState) this.bXfekG2toe4hHTjvqYy9Yn;
                Modifier modifier = (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f;
                TextStyle textStyle = (TextStyle) this.y5xfEWSRrnFiwcnT8dqYc;
                InputTransformation inputTransformation = (InputTransformation) this.lm33xV0P50rDC6gJjLQ;
                OutputTransformation outputTransformation = (OutputTransformation) this.gnMsRVPwMzLQInEPFpIH;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.qm3GoUIdXM3YOfF6KVrUFm;
                KeyboardActionHandler keyboardActionHandler = (KeyboardActionHandler) this.sig12Y7Hk0rnWbt;
                TextFieldLineLimits textFieldLineLimits = (TextFieldLineLimits) this.XrlDugdb9XIio1Bll9EVCBTf;
                ScrollState scrollState = (ScrollState) this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp;
                TextFieldColors textFieldColors = (TextFieldColors) this.Zn4zdVlwBEMYLKg0jyHviJCH;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.EMc4USDUtS8XbXrJUWT2de;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The arguments follow the stored order, then the three stored ints, then the
                // Composer and flags from invoke; the target's return value is handed back
                // unchanged.
                return OutlinedTextFieldKt.Copvuo1oAXeLkl9oW(state, modifier, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, textStyle, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, inputTransformation, outputTransformation, keyboardOptions, keyboardActionHandler, textFieldLineLimits, scrollState, this.lQ1E7Xt3smny86td7KDjzi9QdTMC, textFieldColors, interactionSource, this.kZOOgNa1LMzRtJMkmYGZxMIgkV, this.tSO78Xm0geb4r3SOzmIZvlHrOyHg, this.SU3GKPKW1ssWFf3, composer, flags);
            }
            case 1: {
                TextFieldState state = (TextFieldState) this.bXfekG2toe4hHTjvqYy9Yn;
                Modifier modifier = (Modifier) this.HfzOAabAlH0TDoCcfG3Q8f;
                TextStyle textStyle = (TextStyle) this.y5xfEWSRrnFiwcnT8dqYc;
                InputTransformation inputTransformation = (InputTransformation) this.lm33xV0P50rDC6gJjLQ;
                OutputTransformation outputTransformation = (OutputTransformation) this.gnMsRVPwMzLQInEPFpIH;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.qm3GoUIdXM3YOfF6KVrUFm;
                KeyboardActionHandler keyboardActionHandler = (KeyboardActionHandler) this.sig12Y7Hk0rnWbt;
                TextFieldLineLimits textFieldLineLimits = (TextFieldLineLimits) this.XrlDugdb9XIio1Bll9EVCBTf;
                ScrollState scrollState = (ScrollState) this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp;
                TextFieldColors textFieldColors = (TextFieldColors) this.Zn4zdVlwBEMYLKg0jyHviJCH;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.EMc4USDUtS8XbXrJUWT2de;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Takes the same arguments as case 0, sent to TextFieldKt.KYUpu9Z1PTFLileNEfLBo
                // instead.
                return TextFieldKt.KYUpu9Z1PTFLileNEfLBo(state, modifier, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, textStyle, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, inputTransformation, outputTransformation, keyboardOptions, keyboardActionHandler, textFieldLineLimits, scrollState, this.lQ1E7Xt3smny86td7KDjzi9QdTMC, textFieldColors, interactionSource, this.kZOOgNa1LMzRtJMkmYGZxMIgkV, this.tSO78Xm0geb4r3SOzmIZvlHrOyHg, this.SU3GKPKW1ssWFf3, composer, flags);
            }
            default: {
                androidx.compose.material3.TextFieldDefaults textFieldDefaults = (androidx.compose.material3.TextFieldDefaults) this.bXfekG2toe4hHTjvqYy9Yn;
                String str = (String) this.HfzOAabAlH0TDoCcfG3Q8f;
                VisualTransformation visualTransformation = (VisualTransformation) this.y5xfEWSRrnFiwcnT8dqYc;
                // The interaction source comes from the field that holds the InputTransformation
                // under the first constructor, not from EMc4USDUtS8XbXrJUWT2de.
                InteractionSource interactionSource = (InteractionSource) this.lm33xV0P50rDC6gJjLQ;
                Function2 prefixSlot = (Function2) this.gnMsRVPwMzLQInEPFpIH;
                Function2 suffixSlot = (Function2) this.qm3GoUIdXM3YOfF6KVrUFm;
                Function2 placeholderSlot = (Function2) this.sig12Y7Hk0rnWbt;
                // The content slot is read from the field that holds TextFieldLineLimits under the
                // first constructor.
                Function2 contentSlot = (Function2) this.XrlDugdb9XIio1Bll9EVCBTf;
                androidx.compose.material3.TextFieldColors textFieldColors = (androidx.compose.material3.TextFieldColors) this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp;
                PaddingValues paddingValues = (PaddingValues) this.Zn4zdVlwBEMYLKg0jyHviJCH;
                // The container slot sits in the field the first constructor uses for its
                // MutableInteractionSource.
                Function2 containerSlot = (Function2) this.EMc4USDUtS8XbXrJUWT2de;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Passes the TextFieldDefaults instance first, then the slots in the second
                // constructor's order. The booleans, the label, leading, trailing and supporting
                // slots and the shape are read directly, because those fields keep one type under
                // both constructors.
                return androidx.compose.material3.TextFieldDefaults.DWFROFO3pT2JW4bpSeR1NuVD4S4T(textFieldDefaults, str, this.sjtKENYWcg, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, visualTransformation, interactionSource, this.vxAGtIdideeOi, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, prefixSlot, suffixSlot, placeholderSlot, contentSlot, this.lQ1E7Xt3smny86td7KDjzi9QdTMC, textFieldColors, paddingValues, containerSlot, this.kZOOgNa1LMzRtJMkmYGZxMIgkV, this.tSO78Xm0geb4r3SOzmIZvlHrOyHg, this.SU3GKPKW1ssWFf3, composer, flags);
            }
        }
    }
}
