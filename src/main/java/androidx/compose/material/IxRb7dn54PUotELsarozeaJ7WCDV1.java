/*
 * Captures the full argument list of a text-field call so it can be replayed later as a Function2
 * of a Composer and an Integer. Both constructors fill the same fields and differ only in what
 * goes into the shared Object slot: a Shape or a content Function2. Each constructor fixes the
 * selector to match. invoke reads the selector, casts the slot back to the type that constructor
 * stored, and passes every captured value plus the composer and the unboxed integer to one of two
 * static methods on TextFieldDefaults, returning that method's result.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class IxRb7dn54PUotELsarozeaJ7WCDV1
    implements Function2 {

  // 0: the content-slot variant, otherwise the shape variant
  public final int fLjrh9XKnikiVuyQ6MT2c;

  public final TextFieldDefaults bXfekG2toe4hHTjvqYy9Yn;

  public final String HfzOAabAlH0TDoCcfG3Q8f;

  public final Function2 LVSsKC2ipJ8i0dMdbF;

  public final boolean LmRsXqw7MM;

  public final boolean y5xfEWSRrnFiwcnT8dqYc;

  public final VisualTransformation sjtKENYWcg;

  public final InteractionSource k3KztDR5f7mxRK3unHtRXRKZ;

  public final boolean CzAfEvk17E5PlOuTZAxqD;

  public final Function2 FnPQXl3BhVZsVnp;

  public final Function2 vxAGtIdideeOi;

  public final Function2 lm33xV0P50rDC6gJjLQ;

  public final Function2 gnMsRVPwMzLQInEPFpIH;

  public final TextFieldColors qm3GoUIdXM3YOfF6KVrUFm;

  public final PaddingValues sig12Y7Hk0rnWbt;

  /**
   * The three captured ints are passed through unchanged, in this order, just before the composer.
   * They are separate from the integer that invoke receives, which is passed last.
   */
  public final int XrlDugdb9XIio1Bll9EVCBTf;

  public final int A1p9pyKA3ZspHyFrgZ1yybzBrcXp;

  public final int lQ1E7Xt3smny86td7KDjzi9QdTMC;

  // Holds a Shape or a Function2, depending on the selector
  public final Object Zn4zdVlwBEMYLKg0jyHviJCH;

  /**
   * Shape variant: it sets the selector to 1, so invoke takes the default branch and casts the
   * slot to Shape.
   */
  public IxRb7dn54PUotELsarozeaJ7WCDV1(
      TextFieldDefaults defaults,
      String value,
      Function2 onValueChange,
      boolean enabled,
      boolean readOnly,
      VisualTransformation visualTransformation,
      InteractionSource interactionSource,
      boolean isError,
      Function2 labelSlot,
      Function2 placeholderSlot,
      Function2 leadingIconSlot,
      Function2 trailingIconSlot,
      Shape shape,
      TextFieldColors colors,
      PaddingValues contentPadding,
      int changed,
      int changedDefault,
      int defaultsMask) {
    this.fLjrh9XKnikiVuyQ6MT2c = 1;
    this.bXfekG2toe4hHTjvqYy9Yn = defaults;
    this.HfzOAabAlH0TDoCcfG3Q8f = value;
    this.LVSsKC2ipJ8i0dMdbF = onValueChange;
    this.LmRsXqw7MM = enabled;
    this.y5xfEWSRrnFiwcnT8dqYc = readOnly;
    this.sjtKENYWcg = visualTransformation;
    this.k3KztDR5f7mxRK3unHtRXRKZ = interactionSource;
    this.CzAfEvk17E5PlOuTZAxqD = isError;
    this.FnPQXl3BhVZsVnp = labelSlot;
    this.vxAGtIdideeOi = placeholderSlot;
    this.lm33xV0P50rDC6gJjLQ = leadingIconSlot;
    this.gnMsRVPwMzLQInEPFpIH = trailingIconSlot;
    // The Shape goes into the shared slot rather than a typed field, which is why invoke has to
    // cast it back.
    this.Zn4zdVlwBEMYLKg0jyHviJCH = shape;
    this.qm3GoUIdXM3YOfF6KVrUFm = colors;
    this.sig12Y7Hk0rnWbt = contentPadding;
    this.XrlDugdb9XIio1Bll9EVCBTf = changed;
    this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp = changedDefault;
    this.lQ1E7Xt3smny86td7KDjzi9QdTMC = defaultsMask;
  }

  /**
   * Content-slot variant: it sets the selector to 0, so invoke takes case 0 and casts the slot to
   * Function2. Its parameter order differs from the other constructor's (colors and padding come
   * before the content), but the fields end up the same.
   */
  public IxRb7dn54PUotELsarozeaJ7WCDV1(
      TextFieldDefaults defaults,
      String value,
      Function2 onValueChange,
      boolean enabled,
      boolean readOnly,
      VisualTransformation visualTransformation,
      InteractionSource interactionSource,
      boolean isError,
      Function2 labelSlot,
      Function2 placeholderSlot,
      Function2 leadingIconSlot,
      Function2 trailingIconSlot,
      TextFieldColors colors,
      PaddingValues contentPadding,
      Function2 content,
      int changed,
      int changedDefault,
      int defaultsMask) {
    this.fLjrh9XKnikiVuyQ6MT2c = 0;
    this.bXfekG2toe4hHTjvqYy9Yn = defaults;
    this.HfzOAabAlH0TDoCcfG3Q8f = value;
    this.LVSsKC2ipJ8i0dMdbF = onValueChange;
    this.LmRsXqw7MM = enabled;
    this.y5xfEWSRrnFiwcnT8dqYc = readOnly;
    this.sjtKENYWcg = visualTransformation;
    this.k3KztDR5f7mxRK3unHtRXRKZ = interactionSource;
    this.CzAfEvk17E5PlOuTZAxqD = isError;
    this.FnPQXl3BhVZsVnp = labelSlot;
    this.vxAGtIdideeOi = placeholderSlot;
    this.lm33xV0P50rDC6gJjLQ = leadingIconSlot;
    this.gnMsRVPwMzLQInEPFpIH = trailingIconSlot;
    this.Zn4zdVlwBEMYLKg0jyHviJCH = content;
    this.qm3GoUIdXM3YOfF6KVrUFm = colors;
    this.sig12Y7Hk0rnWbt = contentPadding;
    this.XrlDugdb9XIio1Bll9EVCBTf = changed;
    this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp = changedDefault;
    this.lQ1E7Xt3smny86td7KDjzi9QdTMC = defaultsMask;
  }

  /**
   * composer must be a Composer and changed a non-null Integer. Any other type throws
   * ClassCastException, and a null changed throws NullPointerException at intValue.
   */
  public final Object invoke(Object composer, Object changed) {
    switch (this.fLjrh9XKnikiVuyQ6MT2c) {
      case 0:
        // The Function2 cast succeeds because only the content constructor sets the selector to 0.
        // The slot argument is passed after the padding here, while in the default branch the
        // Shape is passed before the colors.
        return TextFieldDefaults.wST6vN92AveYnL25BxEon(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            this.sjtKENYWcg,
            this.k3KztDR5f7mxRK3unHtRXRKZ,
            this.CzAfEvk17E5PlOuTZAxqD,
            this.FnPQXl3BhVZsVnp,
            this.vxAGtIdideeOi,
            this.lm33xV0P50rDC6gJjLQ,
            this.gnMsRVPwMzLQInEPFpIH,
            this.qm3GoUIdXM3YOfF6KVrUFm,
            this.sig12Y7Hk0rnWbt,
            (Function2) this.Zn4zdVlwBEMYLKg0jyHviJCH,
            this.XrlDugdb9XIio1Bll9EVCBTf,
            this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp,
            this.lQ1E7Xt3smny86td7KDjzi9QdTMC,
            (Composer) composer,
            ((Integer) changed).intValue());
      // Only 0 and 1 are ever assigned, so this branch is reached only by instances built with the
      // Shape constructor.
      default:
        return TextFieldDefaults.lLLWCytjdlqXy7saU9wHgHKJt4cr(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            this.sjtKENYWcg,
            this.k3KztDR5f7mxRK3unHtRXRKZ,
            this.CzAfEvk17E5PlOuTZAxqD,
            this.FnPQXl3BhVZsVnp,
            this.vxAGtIdideeOi,
            this.lm33xV0P50rDC6gJjLQ,
            this.gnMsRVPwMzLQInEPFpIH,
            (Shape) this.Zn4zdVlwBEMYLKg0jyHviJCH,
            this.qm3GoUIdXM3YOfF6KVrUFm,
            this.sig12Y7Hk0rnWbt,
            this.XrlDugdb9XIio1Bll9EVCBTf,
            this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp,
            this.lQ1E7Xt3smny86td7KDjzi9QdTMC,
            (Composer) composer,
            ((Integer) changed).intValue());
    }
  }
}
