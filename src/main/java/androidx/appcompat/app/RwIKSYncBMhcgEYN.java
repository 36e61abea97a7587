/*
 * Runnable that passes the stored Context to one of two static AppCompatDelegate methods, chosen
 * by the integer code given at construction.
 */
package androidx.appcompat.app;

import android.content.Context;

public final class RwIKSYncBMhcgEYN implements Runnable {
    public final int kRHGjKXzyYgNlJ4J;
    public final Context qlwz8kvwbxIp1IC;

    public RwIKSYncBMhcgEYN(Context context, int i) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only code 0 selects the first method; every other value, not just 1, runs the second.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                AppCompatDelegate.nl7G85qKlO2YrixBDqDLot70J(this.qlwz8kvwbxIp1IC);
                return;
            default:
                AppCompatDelegate.vSA5MNB3OoIpSISqvnIW7z1j9(this.qlwz8kvwbxIp1IC);
                return;
        }
    }
}
