/*
 * Host call that holds an int and routes it to the app host or the constraint host, depending on
 * kind.
 */
package androidx.car.app;

import androidx.car.app.constraints.ConstraintManager;
import androidx.car.app.constraints.IConstraintHost;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements HostCall {
    public final int kind;
    public final int value;

    /**
     * The first argument becomes value and the second becomes kind, the reverse of the field
     * order.
     */
    public L09rpCUOLblzv95nULkKOSRc9NcN(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object dispatch(Object obj) {
        int i = this.kind;
        if (i != 0) {
            return ConstraintManager.Iz4u2nbNWHfhe(this.value, (IConstraintHost) obj);
        }
        return AppManager.ck11uYMa9k12Ctkqfio5zbrPC(this.value, (IAppHost) obj);
    }
}
