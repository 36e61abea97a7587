/*
 * Defers one of three AppManager$1 helpers on a stored CarContext until dispatch() runs. An
 * integer picks the helper.
 */
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils;

public final class OcgCxontIAsM4WFNKJE implements RemoteUtils.HostCall {
    // Selects which call dispatch() forwards to.
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final CarContext Apii64mYBY5My1tl6jZZCHhhmb2ns;

    @Override
    public final Object dispatch() {
        // Code 0 and code 1 each pick their own helper, and any other value runs
        // nCY3nDsVi79e2u6cQS3fQxh0pB; each receives only the stored context.
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                return AppManager$1.hbSoFEZb9Pr59V7xb6Ffq43AncIfZ(this.Apii64mYBY5My1tl6jZZCHhhmb2ns);
            case 1:
                return AppManager$1.CRvJ4s0NPUOdRHAJ(this.Apii64mYBY5My1tl6jZZCHhhmb2ns);
            default:
                return AppManager$1.nCY3nDsVi79e2u6cQS3fQxh0pB(this.Apii64mYBY5My1tl6jZZCHhhmb2ns);
        }
    }

    /**
     * The context comes first here and the selector second.
     */
    public OcgCxontIAsM4WFNKJE(CarContext carContext, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = carContext;
    }
}
