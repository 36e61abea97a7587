/*
 * Wraps a TooltipCompatHandler and an int selector into a Runnable, so that one of two tooltip
 * actions can run later against the same handler instance.
 */
package androidx.appcompat.widget;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Runnable {

    /**
     * Selector read by run(). Only 0 picks the static callback; every other value, including
     * negatives, falls through to hide().
     */
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final TooltipCompatHandler Apii64mYBY5My1tl6jZZCHhhmb2ns;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(TooltipCompatHandler handler, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = handler;
    }

    // Case 0 runs the handler's shown-tooltip callback, any other case hides the tooltip.
    @Override
    public final void run() {
        int i = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        TooltipCompatHandler tooltipCompatHandler = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        switch (i) {
            case 0:
                TooltipCompatHandler.vPUu2EqYvFJ2rN5riK4tFa(tooltipCompatHandler);
                return;
            default:
                tooltipCompatHandler.hide();
                return;
        }
    }
}
