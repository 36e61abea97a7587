/*
 * Lets one callback class stand in for two lambdas. Kind 0 passes a ClassSerialDescriptorBuilder
 * to JsonElementSerializer, any other kind passes a Map.Entry to JsonObject, and invoke returns
 * the helper's result.
 */
package kotlinx.serialization.json;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class UdQ9PmRgex implements Function1 {
   public final int kind;

   public UdQ9PmRgex(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object v) {
      switch(this.kind) {
      case 0:
         return JsonElementSerializer.wST6vN92AveYnL25BxEon((ClassSerialDescriptorBuilder)v);
      default:
         return JsonObject.wST6vN92AveYnL25BxEon((Map.Entry)v);
      }
   }
}
