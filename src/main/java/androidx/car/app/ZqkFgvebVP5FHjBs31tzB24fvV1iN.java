/*
 * Serves two unrelated callbacks over one captured object and integer: as a HostCall it passes
 * them as a CharSequence and a number with the host to AppManager; as an accessibility command it
 * passes them as a SideSheetBehavior and a number with the view and arguments to
 * SideSheetBehavior.
 */
package androidx.car.app;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ZqkFgvebVP5FHjBs31tzB24fvV1iN implements HostCall, AccessibilityViewCommand {
    public final Object qlwz8kvwbxIp1IC;
    /**
     * This integer is passed on as data and never selects a branch.
     */
    public final int kRHGjKXzyYgNlJ4J;

    public ZqkFgvebVP5FHjBs31tzB24fvV1iN(Object obj, int i) {
        this.qlwz8kvwbxIp1IC = obj;
        this.kRHGjKXzyYgNlJ4J = i;
    }

    @Override // androidx.car.app.HostCall
    public Object dispatch(Object obj) {
        return AppManager.vSA5MNB3OoIpSISqvnIW7z1j9((CharSequence) this.qlwz8kvwbxIp1IC, this.kRHGjKXzyYgNlJ4J, (IAppHost) obj);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.nl7G85qKlO2YrixBDqDLot70J((SideSheetBehavior) this.qlwz8kvwbxIp1IC, this.kRHGjKXzyYgNlJ4J, view, commandArguments);
    }
}
