/*
 * Supplies a Call.Factory on each invoke: kind 0 reads it from a nested field of a JvmHttpEngine,
 * and any other kind returns the source object itself.
 */
package com.apollographql.apollo.network.http;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public final class UdQ9PmRgex implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;

    /**
     * The source must be a JvmHttpEngine for kind 0 and a Call.Factory otherwise, or invoke throws
     * ClassCastException.
     */
    public UdQ9PmRgex(Object source, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return (Call.Factory) ((JvmHttpEngine) this.bXfekG2toe4hHTjvqYy9Yn).fLjrh9XKnikiVuyQ6MT2c.bXfekG2toe4hHTjvqYy9Yn;
            default:
                return (Call.Factory) this.bXfekG2toe4hHTjvqYy9Yn;
        }
    }
}
