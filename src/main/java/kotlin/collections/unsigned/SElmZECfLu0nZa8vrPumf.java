package kotlin.collections.unsigned;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

public final class SElmZECfLu0nZa8vrPumf {
   /** Applies the transform to the boxed unsigned element at the given index. */
   public static Object xAbo529P1fvymNjX5vvKsnz7hdeK(long[] array, int index, Function1 transform) {
      // The raw long is boxed as ULong so the transform sees the unsigned value; a bad index
      // throws.
      return transform.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(array, index)));
   }
}
