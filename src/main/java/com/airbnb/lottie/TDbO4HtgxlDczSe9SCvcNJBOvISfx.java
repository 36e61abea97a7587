/*
 * Failure listener that logs network-type throwables and rethrows every other throwable wrapped in
 * IllegalStateException, so non-network failures propagate out of onResult to whoever delivered
 * them.
 */
package com.airbnb.lottie;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // The argument must be a Throwable; anything else fails this cast with ClassCastException.
        Throwable th = (Throwable) obj;
        TDbO4HtgxlDczSe9SCvcNJBOvISfx failureListener = LottieAnimationView.Lu2apbRTj2JAsWdeKaKaqaS;
        ThreadLocal threadLocal = Utils.vPUu2EqYvFJ2rN5riK4tFa;
        boolean z = true;
        // Subclasses match too: for example, SocketTimeoutException extends
        // InterruptedIOException, so it is only logged.
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
            z = false;
        }
        // Network failures are only logged; anything else is treated as a parse error
        if (z) {
            Logger.xLDaaQqVEQBbbC0("Unable to load composition.", th);
            return;
        }
        throw new IllegalStateException("Unable to parse composition", th);
    }
}
