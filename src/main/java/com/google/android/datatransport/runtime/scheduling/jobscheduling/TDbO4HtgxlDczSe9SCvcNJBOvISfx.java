/*
 * Critical section that calls one of two methods on the Uploader's xLDaaQqVEQBbbC0 object for a
 * fixed TransportContext and returns that call's value; the mode integer picks which method.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements SynchronizationGuard.CriticalSection {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final Uploader Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final TransportContext gYM001mllhJnn6;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(Uploader uploader, TransportContext transportContext, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = uploader;
        this.gYM001mllhJnn6 = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        TransportContext transportContext = this.gYM001mllhJnn6;
        Uploader uploader = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        // Mode 0 calls fXaMMDR33Ozd and every other value calls C1cHI4xpKqstQ. The choice is fixed
        // at construction, so each call needs its own instance.
        switch (i) {
            case 0:
                return uploader.xLDaaQqVEQBbbC0.fXaMMDR33Ozd(transportContext);
            default:
                return uploader.xLDaaQqVEQBbbC0.C1cHI4xpKqstQ(transportContext);
        }
    }
}
