/*
 * Captures the enabled and error flags, an interaction source, the colors and a shape, together
 * with a caller-chosen selector, and replays them later as a Function2 of a Composer and an
 * Integer. invoke picks one of five static targets by the selector and passes the same five values
 * plus the composer and the unboxed integer to it. Cases 0 to 3 go to outlined and secure
 * text-field helpers and cast the interaction source to MutableInteractionSource. The default case
 * goes to TextFieldDefaults and passes the source uncast.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class J0tyqZLm6pP4a56yQZQJS
    implements Function2 {

  // Chooses which composable the lambda forwards to
  public final int fLjrh9XKnikiVuyQ6MT2c;

  public final boolean bXfekG2toe4hHTjvqYy9Yn;

  public final boolean HfzOAabAlH0TDoCcfG3Q8f;

  /**
   * Typed as the read-only InteractionSource, but cases 0 to 3 of invoke require it to actually be
   * a MutableInteractionSource.
   */
  public final InteractionSource LVSsKC2ipJ8i0dMdbF;

  public final TextFieldColors LmRsXqw7MM;

  public final Shape y5xfEWSRrnFiwcnT8dqYc;

  /**
   * The selector is not checked. Any value other than 0 to 3 falls through to the
   * TextFieldDefaults target.
   */
  public J0tyqZLm6pP4a56yQZQJS(
      boolean enabled,
      boolean isError,
      InteractionSource interactionSource,
      TextFieldColors textFieldColors,
      Shape shape,
      int selector) {
    this.fLjrh9XKnikiVuyQ6MT2c = selector;
    this.bXfekG2toe4hHTjvqYy9Yn = enabled;
    this.HfzOAabAlH0TDoCcfG3Q8f = isError;
    this.LVSsKC2ipJ8i0dMdbF = interactionSource;
    this.LmRsXqw7MM = textFieldColors;
    this.y5xfEWSRrnFiwcnT8dqYc = shape;
  }

  /**
   * No int is captured here, so the integer given to invoke is the only int passed on. A null
   * value throws NullPointerException when it is unboxed.
   */
  public final Object invoke(Object composer, Object changed) {
    switch (this.fLjrh9XKnikiVuyQ6MT2c) {
      case 0:
        // The cast throws ClassCastException if the stored source is not mutable; the same holds
        // for cases 1 to 3.
        return OutlinedTextFieldKt$OutlinedTextField$3.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            (MutableInteractionSource) this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            (Composer) composer,
            ((Integer) changed).intValue());
      case 1:
        return SecureTextFieldKt$OutlinedSecureTextField$3.wST6vN92AveYnL25BxEon(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            (MutableInteractionSource) this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            (Composer) composer,
            ((Integer) changed).intValue());
      case 2:
        return OutlinedTextFieldKt.SsdFKTPG3PLsNh(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            (MutableInteractionSource) this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            (Composer) composer,
            ((Integer) changed).intValue());
      case 3:
        return OutlinedTextFieldKt.mPQXfsXGud2Wamg(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            (MutableInteractionSource) this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            (Composer) composer,
            ((Integer) changed).intValue());
      // Also reached for negative selectors or selectors above 3. It is the only branch that
      // accepts a plain InteractionSource.
      default:
        return TextFieldDefaults.B0Jcr52iVCbWjtxJcKZeEeXc5(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            (Composer) composer,
            ((Integer) changed).intValue());
    }
  }
}
