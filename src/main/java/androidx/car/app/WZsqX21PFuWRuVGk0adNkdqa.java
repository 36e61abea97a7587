package androidx.car.app;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Holds a target and an int argument. Serves both as a {@link HostCall} on an {@link IAppHost}
 * and as an accessibility command on a {@link SideSheetBehavior}.
 */
public final class WZsqX21PFuWRuVGk0adNkdqa implements HostCall, AccessibilityViewCommand {
    public final Object wlDAImThQX;
    public final int iSldFIMoaAJFpBaZKf;

    public WZsqX21PFuWRuVGk0adNkdqa(Object target, int kind) {
        this.wlDAImThQX = target;
        this.iSldFIMoaAJFpBaZKf = kind;
    }

    /**
     * The host argument is cast before the target, so a wrong host type fails first; the target
     * must be a CharSequence.
     */
    @Override
    public Object dispatch(Object param) {
        int kind = this.iSldFIMoaAJFpBaZKf;
        IAppHost host = (IAppHost) param;
        return AppManager.hPQQsnFFwQoKPLZyA7Lv7qbNCSH((CharSequence) wlDAImThQX, kind, host);
    }

    /**
     * Only works when the target is a SideSheetBehavior; the int is passed on unchanged.
     */
    @Override
    public boolean perform(View view, CommandArguments arguments) {
        return SideSheetBehavior.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                (SideSheetBehavior) wlDAImThQX, iSldFIMoaAJFpBaZKf, view, arguments);
    }
}
