/*
 * Defers a boolean notification as a Runnable. The constructor stores a mode, the boolean and a
 * target. run casts the target according to the mode and hands the boolean either to a static
 * method of SalesforceConnectionBanner or to each ActivityMonitorChangedListener in a list.
 */
package com.salesforce.android.service.common.ui.views;

import com.kochava.core.activity.internal.ActivityMonitorChangedListener;

import java.util.List;

public final class RwIKSYncBMhcgEYN implements Runnable {
    public final int kRHGjKXzyYgNlJ4J;
    public final Object LwoXXVeB0LoRgX0D0t;
    public final boolean qlwz8kvwbxIp1IC;

    /**
     * The target's type must match the mode, a SalesforceConnectionBanner for 0 and a List of
     * listeners otherwise, or run fails with a ClassCastException.
     */
    public RwIKSYncBMhcgEYN(int mode, boolean flag, Object target) {
        this.kRHGjKXzyYgNlJ4J = mode;
        this.LwoXXVeB0LoRgX0D0t = target;
        this.qlwz8kvwbxIp1IC = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 updates a connection banner; any other mode notifies a list of listeners.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                SalesforceConnectionBanner.nl7G85qKlO2YrixBDqDLot70J((SalesforceConnectionBanner) this.LwoXXVeB0LoRgX0D0t, this.qlwz8kvwbxIp1IC);
                return;
            default:
                for (ActivityMonitorChangedListener activityMonitorChangedListener : (List<ActivityMonitorChangedListener>) this.LwoXXVeB0LoRgX0D0t) {
                    activityMonitorChangedListener.WGXae8Igt0HZAcjuzBXoHexWVuyI(this.qlwz8kvwbxIp1IC);
                }
                return;
        }
    }
}
