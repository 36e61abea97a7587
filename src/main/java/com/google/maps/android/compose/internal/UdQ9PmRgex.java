/*
 * Callback that, once the Maps SDK reports it is initialized, hands the stored scope, the
 * initializer's dispatcher and a new DefaultGoogleMapsInitializer$initialize$3$result$1$1 block to
 * BuildersKt.yLBikd3YRlA. The block is built from the stored context and initializer.
 */
package com.google.maps.android.compose.internal;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UdQ9PmRgex implements OnMapsSdkInitializedCallback {
    public final CoroutineScope wST6vN92AveYnL25BxEon;
    public final DefaultGoogleMapsInitializer DWFROFO3pT2JW4bpSeR1NuVD4S4T;
    public final Context yLBikd3YRlA;

    public UdQ9PmRgex(CoroutineScope scope, DefaultGoogleMapsInitializer initializer, Context context) {
        this.wST6vN92AveYnL25BxEon = scope;
        this.DWFROFO3pT2JW4bpSeR1NuVD4S4T = initializer;
        this.yLBikd3YRlA = context;
    }

    @Override
    public final void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        DefaultGoogleMapsInitializer initializer = this.DWFROFO3pT2JW4bpSeR1NuVD4S4T;
        // The dispatcher is read from the initializer when the callback fires, not when this
        // object is constructed, so a later change to that field is seen.
        CoroutineDispatcher dispatcher = initializer.wST6vN92AveYnL25BxEon;
        DefaultGoogleMapsInitializer$initialize$3$result$1$1 block = new DefaultGoogleMapsInitializer$initialize$3$result$1$1(yLBikd3YRlA, initializer, null);
        // Passes a null third argument and the value 2 along with the scope, dispatcher and block.
        BuildersKt.yLBikd3YRlA(this.wST6vN92AveYnL25BxEon, dispatcher, null, block, 2);
    }
}
