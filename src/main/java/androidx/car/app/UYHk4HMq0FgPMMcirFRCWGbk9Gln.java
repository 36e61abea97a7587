/*
 * Runnable with two captured values whose code decides the work: code 0 passes a CarAppService and
 * a SessionInfo to a static CarAppService method, and any other code passes a Screen and a
 * Lifecycle.Event to a static Screen method.
 */
package androidx.car.app;

import androidx.lifecycle.Lifecycle;

public final class UYHk4HMq0FgPMMcirFRCWGbk9Gln implements Runnable {
    public final int kRHGjKXzyYgNlJ4J;
    public final Object qlwz8kvwbxIp1IC;
    public final Object LwoXXVeB0LoRgX0D0t;

    public UYHk4HMq0FgPMMcirFRCWGbk9Gln(int i, Object obj, Object obj2) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = obj;
        this.LwoXXVeB0LoRgX0D0t = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                CarAppService.nl7G85qKlO2YrixBDqDLot70J((CarAppService) this.qlwz8kvwbxIp1IC, (SessionInfo) this.LwoXXVeB0LoRgX0D0t);
                return;
            default:
                Screen.nl7G85qKlO2YrixBDqDLot70J((Screen) this.qlwz8kvwbxIp1IC, (Lifecycle.Event) this.LwoXXVeB0LoRgX0D0t);
                return;
        }
    }
}
