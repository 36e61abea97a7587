/*
 * Runnable bound to one TooltipCompatHandler; run() either calls the handler's static helper or
 * hides its tooltip, depending on the code.
 */
package androidx.appcompat.widget;

public final class ZmS2fxmKivxj implements Runnable {
    // Selects which action run() performs on the handler.
    public final int qwt79icTA9878urOlskR9NKL;
    public final TooltipCompatHandler LVY0WgbjRqxBYKmDul;

    public ZmS2fxmKivxj(TooltipCompatHandler tooltipCompatHandler, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = tooltipCompatHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                TooltipCompatHandler.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(this.LVY0WgbjRqxBYKmDul);
                return;
            // Every code other than 0, not just 1, takes this branch and hides the tooltip.
            default:
                this.LVY0WgbjRqxBYKmDul.hide();
                return;
        }
    }
}
