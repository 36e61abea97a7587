/*
 * Defers one of two calls behind a Runnable, picked by a kind code. Kind 0 hands session info to a
 * static CarAppService helper. Any other kind hands an SFMCSdk instance to a static
 * WhenReadyHandler helper.
 */
package androidx.car.app;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler;

public final class SessionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Target and argument must match the types the chosen kind casts them to, or run throws
     * ClassCastException.
     */
    public SessionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CarAppService.qVMHBr7FGq8Ys7PEeOThUtQd((CarAppService) this.target, (SessionInfo) this.argument);
                return;
            default:
                WhenReadyHandler.qVMHBr7FGq8Ys7PEeOThUtQd((WhenReadyHandler) this.target, (SFMCSdk) this.argument);
                return;
        }
    }
}
