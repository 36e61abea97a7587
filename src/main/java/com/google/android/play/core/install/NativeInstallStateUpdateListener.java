/*
 * Forwards each install state update to a method implemented in native code.
 */
package com.google.android.play.core.install;

final class NativeInstallStateUpdateListener implements InstallStateUpdatedListener {
    @Override
    public native void CNxKQ3Cl4BqCWbRiVT5h1UAH(InstallState installState);
}
