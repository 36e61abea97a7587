/*
 * Measures the byte length of an uploads body by having it write itself through a counting sink,
 * then returns the count boxed as a Long. The work runs only when the function is invoked, and
 * each call writes the body again.
 */
package com.apollographql.apollo.api.http;

import kotlin.jvm.functions.Function0;

import okio.Okio;
import okio.RealBufferedSink;

public final class V91YBlExyy5vKfA implements Function0 {
    public final UploadsHttpBody qwt79icTA9878urOlskR9NKL;

    public V91YBlExyy5vKfA(UploadsHttpBody uploadsHttpBody) {
        this.qwt79icTA9878urOlskR9NKL = uploadsHttpBody;
    }

    @Override
    public final Object invoke() {
        // Counts the bytes the body writes
        CountingSink countingSink = new CountingSink(Okio.E5QKIvx0X6ETuXkom());

        RealBufferedSink bufferedSink = Okio.m2vKFMZn6EIjJIYGseN(countingSink);
        UploadsHttpBody uploadsHttpBody = this.qwt79icTA9878urOlskR9NKL;

        uploadsHttpBody.E5QKIvx0X6ETuXkom(bufferedSink, false);

        // Okio buffered sinks hold bytes until flushed, so flushing first moves them into the
        // counting sink; reading the count earlier could miss them.
        bufferedSink.flush();

        long bytesWritten = countingSink.LVY0WgbjRqxBYKmDul;

        return Long.valueOf(bytesWritten);
    }
}
