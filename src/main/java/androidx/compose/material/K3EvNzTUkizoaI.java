/*
 * Captures a line object, a modifier, five content slots and two ints, and replays them later as a
 * Function2 of a Composer and an Integer. invoke uses the selector to choose between a static
 * method on ThreeLine and one on TwoLine. It casts the stored line object to the matching type and
 * forwards all captured values plus the composer and the unboxed integer.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class K3EvNzTUkizoaI
    implements Function2 {

  // 0: three-line item, otherwise two-line item
  public final int fLjrh9XKnikiVuyQ6MT2c;

  /**
   * Held as Object and cast in invoke: it must be a ThreeLine when the selector is 0 and a TwoLine
   * otherwise, or invoke throws ClassCastException.
   */
  public final Object FnPQXl3BhVZsVnp;

  public final Modifier bXfekG2toe4hHTjvqYy9Yn;

  public final Function2 HfzOAabAlH0TDoCcfG3Q8f;

  public final Function2 LVSsKC2ipJ8i0dMdbF;

  public final Function2 LmRsXqw7MM;

  public final Function2 y5xfEWSRrnFiwcnT8dqYc;

  public final Function2 sjtKENYWcg;

  /**
   * Both captured ints are forwarded unchanged ahead of the composer. They are separate from the
   * integer invoke receives.
   */
  public final int k3KztDR5f7mxRK3unHtRXRKZ;

  public final int CzAfEvk17E5PlOuTZAxqD;

  /**
   * The selector is not checked against the line object's type; a mismatch only fails when invoke
   * runs.
   */
  public K3EvNzTUkizoaI(
      Object line,
      Modifier modifier,
      Function2 overlineContent,
      Function2 headlineContent,
      Function2 supportingContent,
      Function2 leadingContent,
      Function2 trailingContent,
      int changed,
      int changedDefault,
      int selector) {
    this.fLjrh9XKnikiVuyQ6MT2c = selector;
    this.FnPQXl3BhVZsVnp = line;
    this.bXfekG2toe4hHTjvqYy9Yn = modifier;
    this.HfzOAabAlH0TDoCcfG3Q8f = overlineContent;
    this.LVSsKC2ipJ8i0dMdbF = headlineContent;
    this.LmRsXqw7MM = supportingContent;
    this.y5xfEWSRrnFiwcnT8dqYc = leadingContent;
    this.sjtKENYWcg = trailingContent;
    this.k3KztDR5f7mxRK3unHtRXRKZ = changed;
    this.CzAfEvk17E5PlOuTZAxqD = changedDefault;
  }

  public final Object invoke(Object composer, Object changed) {
    switch (this.fLjrh9XKnikiVuyQ6MT2c) {
      case 0:
        return ThreeLine.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
            (ThreeLine) this.FnPQXl3BhVZsVnp,
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            this.sjtKENYWcg,
            this.k3KztDR5f7mxRK3unHtRXRKZ,
            this.CzAfEvk17E5PlOuTZAxqD,
            (Composer) composer,
            ((Integer) changed).intValue());
      // Any selector other than 0, including negative ones, takes this branch.
      default:
        return TwoLine.yLBikd3YRlA(
            (TwoLine) this.FnPQXl3BhVZsVnp,
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            this.sjtKENYWcg,
            this.k3KztDR5f7mxRK3unHtRXRKZ,
            this.CzAfEvk17E5PlOuTZAxqD,
            (Composer) composer,
            ((Integer) changed).intValue());
    }
  }
}
