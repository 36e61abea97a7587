/*
 * Takes no arguments and, on each call, runs one of eleven static DragGestureDetectorKt methods
 * chosen by the variant passed to its constructor, returning that method's result.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function0 {
    /**
     * Set once by the constructor and never changed, so every call to invoke on one instance runs
     * the same method.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
    }

    @Override
    public final java.lang.Object invoke() {
        // Only variant 8 and the default branch go through this boolean. Returning it from a
        // method typed Object autoboxes it into a Boolean, while every other branch returns its
        // call's result directly.
        boolean result;
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.Copvuo1oAXeLkl9oW();
            case 1:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.ZjZonOKHs5l4bVVRxiH();
            case 2:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.yLBikd3YRlA();
            case 3:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T();
            case 4:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.wggd78sqSmKKmDBj1cbhKZ();
            case 5:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ();
            case 6:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.oKHBZl6orUitRcnUWt1o75();
            case 7:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.lLLWCytjdlqXy7saU9wHgHKJt4cr();
            case 8:
                result = androidx.compose.foundation.gestures.DragGestureDetectorKt.KYUpu9Z1PTFLileNEfLBo();
                break;
            case 9:
                return androidx.compose.foundation.gestures.DragGestureDetectorKt.B0Jcr52iVCbWjtxJcKZeEeXc5();
            // Every variant outside 0 to 9, such as 10 or -1, lands here.
            default:
                result = androidx.compose.foundation.gestures.DragGestureDetectorKt.wST6vN92AveYnL25BxEon();
                break;
        }
        return result;
    }
}
