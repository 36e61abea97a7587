/*
 * Runnable pairing a target with one argument; kind 0 treats them as a CarAppService and a
 * SessionInfo, any other kind as a Screen and a Lifecycle.Event, and both go to that class's
 * static helper.
 */
package androidx.car.app;

import androidx.lifecycle.Lifecycle;

public final class L6Q0u3EHu32R2tRAz1bSrcnnw23cD implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public L6Q0u3EHu32R2tRAz1bSrcnnw23cD(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0 :
                CarAppService.Iz4u2nbNWHfhe((CarAppService)target,
                        (SessionInfo)argument);
                break;
            default:
                Screen.Iz4u2nbNWHfhe((Screen)target,
                        (Lifecycle.Event)argument);
                break;
        }
    }
}
