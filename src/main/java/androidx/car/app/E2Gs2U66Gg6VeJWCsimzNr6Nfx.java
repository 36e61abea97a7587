/*
 * RemoteCall that, when called, runs one of five static HostDispatcher methods on the stored
 * dispatcher and returns that method's result.
 */
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils;

public final class E2Gs2U66Gg6VeJWCsimzNr6Nfx implements RemoteUtils.RemoteCall {
    public final int kRHGjKXzyYgNlJ4J;
    public final HostDispatcher qlwz8kvwbxIp1IC;

    public E2Gs2U66Gg6VeJWCsimzNr6Nfx(HostDispatcher hostDispatcher, int i) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = hostDispatcher;
    }

    @Override // androidx.car.app.utils.RemoteUtils.RemoteCall
    public final Object call() {
        // Codes 0 to 3 each map to one method; any other code, including 4 or a negative value,
        // takes the default branch.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                return HostDispatcher.JCbCLSQdSk(this.qlwz8kvwbxIp1IC);
            case 1:
                return HostDispatcher.Pyvklz323MMaRai6RM(this.qlwz8kvwbxIp1IC);
            case 2:
                return HostDispatcher.WGXae8Igt0HZAcjuzBXoHexWVuyI(this.qlwz8kvwbxIp1IC);
            case 3:
                return HostDispatcher.nl7G85qKlO2YrixBDqDLot70J(this.qlwz8kvwbxIp1IC);
            default:
                return HostDispatcher.vSA5MNB3OoIpSISqvnIW7z1j9(this.qlwz8kvwbxIp1IC);
        }
    }
}
