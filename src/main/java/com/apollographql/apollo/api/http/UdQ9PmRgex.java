/*
 * Wraps an UploadsHttpBody as a Function0 that returns, as a boxed Long, how many bytes the body
 * writes.
 */
package com.apollographql.apollo.api.http;

import kotlin.jvm.functions.Function0;

import okio.Okio;
import okio.RealBufferedSink;

public final class UdQ9PmRgex implements Function0 {
   public final UploadsHttpBody fLjrh9XKnikiVuyQ6MT2c;

   public UdQ9PmRgex(UploadsHttpBody body) {
      this.fLjrh9XKnikiVuyQ6MT2c = body;
   }

   // Measures the body by writing it into a counting sink
   @Override
   public final Object invoke() {
      CountingSink countingSink = new CountingSink(Okio.wST6vN92AveYnL25BxEon());
      RealBufferedSink bufferedSink = Okio.DWFROFO3pT2JW4bpSeR1NuVD4S4T(countingSink);
      UploadsHttpBody body = this.fLjrh9XKnikiVuyQ6MT2c;
      body.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bufferedSink, false);
      // The flush pushes bytes still held in the buffered sink into the counting sink; reading the
      // count before it could give too small a number.
      bufferedSink.flush();
      long length = countingSink.bXfekG2toe4hHTjvqYy9Yn;
      return length;
   }
}
