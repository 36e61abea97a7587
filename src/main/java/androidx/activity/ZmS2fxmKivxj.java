/*
 * Wraps a target object and a case code into a single Runnable, so one class can serve three
 * different callbacks; run() casts the stored object to the type the code selects and passes it to
 * that type's static helper.
 */
package androidx.activity;

public final class ZmS2fxmKivxj implements Runnable {
    // Selects which target run() forwards to.
    public final int qwt79icTA9878urOlskR9NKL;
    /**
     * Held as Object so one class fits all three cases; its real type must match the code, or the
     * cast in run() throws ClassCastException.
     */
    public final Object LVY0WgbjRqxBYKmDul;

    public ZmS2fxmKivxj(Object obj, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((ComponentActivity.ReportFullyDrawnExecutorImpl) this.LVY0WgbjRqxBYKmDul);
                return;
            case 1:
                ComponentDialog.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((ComponentDialog) this.LVY0WgbjRqxBYKmDul);
                return;
            default:
                FullyDrawnReporter.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((FullyDrawnReporter) this.LVY0WgbjRqxBYKmDul);
                return;
        }
    }
}
