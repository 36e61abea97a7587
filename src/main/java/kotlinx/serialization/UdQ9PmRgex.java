/*
 * Wraps a SealedClassSerializer as a one-argument callback. invoke casts its argument to
 * ClassSerialDescriptorBuilder and passes it, with the stored serializer, to one of two static
 * SealedClassSerializer helpers chosen by kind.
 */
package kotlinx.serialization;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class UdQ9PmRgex implements Function1 {
   public final int kind;
   public final SealedClassSerializer serializer;

   public UdQ9PmRgex(SealedClassSerializer serializer, int kind) {
      this.kind = kind;
      this.serializer = serializer;
   }

   @Override
   public final Object invoke(Object builder) {
      switch(this.kind) {
      case 0:
         return SealedClassSerializer.wST6vN92AveYnL25BxEon(this.serializer, (ClassSerialDescriptorBuilder)builder);
      // Every kind except 0 ends up here.
      default:
         return SealedClassSerializer.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.serializer, (ClassSerialDescriptorBuilder)builder);
      }
   }
}
