/*
 * Runnable that takes one memory reading stamped by the given Timer and appends it to the
 * collector's yfX1oaX8MSTkv collection. kind selects a branch, but both branches run identical
 * steps, so every kind value behaves the same.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Runnable {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final MemoryGaugeCollector Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final Timer gYM001mllhJnn6;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int kind) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = kind;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = memoryGaugeCollector;
        this.gYM001mllhJnn6 = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AndroidLogger logger;
        AndroidMemoryReading readMemory;
        AndroidMemoryReading readMemory2;
        int kind = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        Timer timer = this.gYM001mllhJnn6;
        MemoryGaugeCollector memoryGaugeCollector = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        // Case 0 and the default case differ in nothing; a change to one must be copied to the
        // other to keep the kinds equivalent.
        switch (kind) {
            case 0:
                logger = MemoryGaugeCollector.O0J6Iv4rKm4A7t;
                // The reading may be null; it is then dropped, so the collection only gains
                // non-null entries.
                readMemory = memoryGaugeCollector.yfX1oaX8MSTkv(timer);
                if (readMemory != null) {
                    memoryGaugeCollector.yfX1oaX8MSTkv.add(readMemory);
                    return;
                }
                return;
            default:
                logger = MemoryGaugeCollector.O0J6Iv4rKm4A7t;
                readMemory2 = memoryGaugeCollector.yfX1oaX8MSTkv(timer);
                if (readMemory2 != null) {
                    memoryGaugeCollector.yfX1oaX8MSTkv.add(readMemory2);
                    return;
                }
                return;
        }
    }
}
