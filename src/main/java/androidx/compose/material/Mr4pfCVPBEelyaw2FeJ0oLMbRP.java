/*
 * Captures an open flag, two Function0 callbacks, a long value and an int, and replays them later
 * as a Function2 of a Composer and an Integer. invoke forwards the same argument list either to a
 * DrawerKt static in this package (selector 0) or to a NavigationDrawerKt static from material3
 * (any other value). The composer and the unboxed integer are appended after the captured values.
 */
package androidx.compose.material;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Mr4pfCVPBEelyaw2FeJ0oLMbRP
    implements Function2 {

  // 0: material drawer, otherwise material3 navigation drawer
  public final int fLjrh9XKnikiVuyQ6MT2c;

  public final boolean bXfekG2toe4hHTjvqYy9Yn;

  public final Function0 HfzOAabAlH0TDoCcfG3Q8f;

  public final Function0 LVSsKC2ipJ8i0dMdbF;

  public final long LmRsXqw7MM;

  /**
   * A captured int passed before the composer. It is distinct from the integer invoke receives,
   * which is passed last.
   */
  public final int y5xfEWSRrnFiwcnT8dqYc;

  /**
   * The selector is not checked; only 0 reaches DrawerKt.
   */
  public Mr4pfCVPBEelyaw2FeJ0oLMbRP(
      boolean isOpen,
      Function0 onClose,
      Function0 onOpen,
      long scrimColor,
      int changed,
      int selector) {
    this.fLjrh9XKnikiVuyQ6MT2c = selector;
    this.bXfekG2toe4hHTjvqYy9Yn = isOpen;
    this.HfzOAabAlH0TDoCcfG3Q8f = onClose;
    this.LVSsKC2ipJ8i0dMdbF = onOpen;
    this.LmRsXqw7MM = scrimColor;
    this.y5xfEWSRrnFiwcnT8dqYc = changed;
  }

  /**
   * A null or non-Integer changed argument makes the unboxing or cast throw before either target
   * runs.
   */
  public final Object invoke(Object composer, Object changed) {
    switch (this.fLjrh9XKnikiVuyQ6MT2c) {
      case 0:
        return DrawerKt.rNsgPW6rY7nzFssQyjE7LpeP(
            this.bXfekG2toe4hHTjvqYy9Yn,
            this.HfzOAabAlH0TDoCcfG3Q8f,
            this.LVSsKC2ipJ8i0dMdbF,
            this.LmRsXqw7MM,
            this.y5xfEWSRrnFiwcnT8dqYc,
            (Composer) composer,
            ((Integer) changed).intValue());
      default:
        return NavigationDrawerKt.b51iuqjdYa6MO11n(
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
