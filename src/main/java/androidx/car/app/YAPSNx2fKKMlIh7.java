/*
 * Stores a target and an argument, and when run it passes both to a static helper on the target's
 * class. Kind 0 handles a CarAppService with a SessionInfo, and any other kind handles a Screen
 * with a lifecycle event.
 */
package androidx.car.app;

import androidx.lifecycle.Lifecycle;

/**
 * {@link Runnable} that runs a deferred {@link CarAppService} or {@link Screen} callback.
 */
public final class YAPSNx2fKKMlIh7 implements Runnable {
    public final int iSldFIMoaAJFpBaZKf;
    public final Object wlDAImThQX;
    public final Object E3iiqqO72ZQE5yB9NL;

    public YAPSNx2fKKMlIh7(int kind, Object target, Object argument) {
        this.iSldFIMoaAJFpBaZKf = kind;
        this.wlDAImThQX = target;
        this.E3iiqqO72ZQE5yB9NL = argument;
    }

    @Override
    public final void run() {
        switch(this.iSldFIMoaAJFpBaZKf) {
            case 0:
                CarAppService service = (CarAppService)this.wlDAImThQX;
                SessionInfo sessionInfo = (SessionInfo)this.E3iiqqO72ZQE5yB9NL;
                CarAppService.CNxKQ3Cl4BqCWbRiVT5h1UAH(service, sessionInfo);
                return;
        }
        // Reached for every kind except 0, so the target must be a Screen and the argument a
        // Lifecycle.Event, or the casts fail.
        Screen screen = ((Screen)this.wlDAImThQX);
        Lifecycle.Event event = (Lifecycle.Event)this.E3iiqqO72ZQE5yB9NL;
        Screen.CNxKQ3Cl4BqCWbRiVT5h1UAH(screen, event);
    }
}
