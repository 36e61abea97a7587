/*
 * Packs a types list and a kind code into a no-argument callback. Its invoke routes the list by
 * kind: 0 and 1 go to two SerializersCacheKt functions, and 2 and every other code go to two
 * Handshake.Companion methods.
 */
package kotlinx.serialization;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class RnT1ZlniNPjcWsNuuPKX implements Function0 {
   public final int kind;
   public final List types;

   public RnT1ZlniNPjcWsNuuPKX(List types, int kind) {
      this.kind = kind;
      this.types = types;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return SerializersCacheKt.yLBikd3YRlA(this.types);
      case 1:
         return SerializersCacheKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(this.types);
      case 2:
         return ((Handshake.Companion) null).DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.types);
      // Catches every kind other than 0, 1 or 2.
      default:
         return ((Handshake.Companion) null).wST6vN92AveYnL25BxEon(this.types);
      }
   }
}
