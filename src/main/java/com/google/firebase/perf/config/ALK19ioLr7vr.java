/*
 * Forwards a Play services task's outcome to RemoteConfigManager, passing the stored manager with
 * either the Boolean result or the exception to one of two static methods.
 */
package com.google.firebase.perf.config;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ALK19ioLr7vr implements OnSuccessListener<Boolean>, OnFailureListener {
    /**
     * Set once by the constructor and passed first to both static handlers.
     */
    public final RemoteConfigManager iSldFIMoaAJFpBaZKf;

    public ALK19ioLr7vr(RemoteConfigManager remoteConfigManager) {
        this.iSldFIMoaAJFpBaZKf = remoteConfigManager;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.CNxKQ3Cl4BqCWbRiVT5h1UAH(this.iSldFIMoaAJFpBaZKf, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Boolean bool) {
        RemoteConfigManager.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(this.iSldFIMoaAJFpBaZKf, bool);
    }
}
