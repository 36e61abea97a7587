/*
 * Stores the arguments for one of two deferred calls and runs that call when invoke is called. One
 * is an EnumDescriptor helper given an index, a name and a descriptor. The other is an
 * Http2Connection helper given a connection, an index and the pushed headers.
 */
package kotlinx.serialization.internal;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class UdQ9PmRgex implements Function0 {
   public final int kind;
   public final int index;
   /**
    * target and argument are typed as Object so both call shapes can share these fields, and kind
    * records which casts invoke applies.
    */
   public final Object target;
   public final Object argument;

   public UdQ9PmRgex(Http2Connection target, int index, List pushedHeaders) {
      this.kind = 1;
      this.target = target;
      this.index = index;
      this.argument = pushedHeaders;
   }

   public UdQ9PmRgex(int index, String elementName, EnumDescriptor enumDescriptor) {
      this.kind = 0;
      this.index = index;
      this.target = elementName;
      this.argument = enumDescriptor;
   }

   @Override
   public final Object invoke() {
      // Kind 0 is set only by the enum constructor, and kind 1, from the connection constructor,
      // takes the default branch.
      switch(this.kind) {
      case 0:
         int position = this.index;
         String name = (String)this.target;
         EnumDescriptor descriptor = (EnumDescriptor)this.argument;
         return EnumDescriptor.yLBikd3YRlA(position, name, descriptor);
      default:
         Object connection = this.target;
         List headers = (List)this.argument;
         return Http2Connection.wST6vN92AveYnL25BxEon((Http2Connection)connection, this.index, headers);
      }
   }
}
