/*
 * Shared Interpolator that delegates to a static curve on Transition, plus a static helper passing
 * one character of a sequence to a function.
 */
package androidx.constraintlayout.core.state;

import kotlin.jvm.functions.Function1;

public final class CharSequenceFunctionHelper implements Interpolator {
  public static final CharSequenceFunctionHelper instance = new CharSequenceFunctionHelper();

  public static Object invokeCharAt(CharSequence sequence,
                                    int index,
                                    Function1 action) {
    // The char is autoboxed to a Character before the function receives it.
    return action.invoke((char) sequence.charAt(index));
  }

  @Override
  public final float getInterpolation(float lo) {
    return Transition.I7WemjWgLsS(lo);
  }
}
