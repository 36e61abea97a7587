/*
 * Runnable that, while holding a permit of the drawable's semaphore, passes a value read from the
 * drawable's Apii64mYBY5My1tl6jZZCHhhmb2ns field to a method of its composition layer. It does
 * nothing when that layer is null.
 */
package com.airbnb.lottie;

import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class MxKYlfxpPEAMhhlPyMN implements Runnable {
    public final LottieDrawable C6OCbSyER3x0oww1ksP3vp7nJno;

    public MxKYlfxpPEAMhhlPyMN(LottieDrawable drawable) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = drawable;
    }

    @Override
    public final void run() {
        LottieDrawable lottieDrawable = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        Semaphore semaphore = lottieDrawable.ibZvnsfTF4hx9du7F6qt;
        CompositionLayer compositionLayer = lottieDrawable.jEzqoPF8VWKdX3CAQD;
        if (compositionLayer != null) {
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            try {
                compositionLayer.ssRTguRdxOCyloTKWr4HgKCA(lottieDrawable.Apii64mYBY5My1tl6jZZCHhhmb2ns.xLDaaQqVEQBbbC0());
            } finally {
                semaphore.release();
            }
        }
    }
}
