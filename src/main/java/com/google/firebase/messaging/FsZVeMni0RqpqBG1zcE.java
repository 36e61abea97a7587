/*
 * Success callback that takes a TopicsSubscriber result and decides whether to start its work. It
 * reads the messaging auto-init setting under the AutoInit lock, preferring an explicitly stored
 * Boolean and otherwise asking a fallback source. It then calls the subscriber only when auto-init
 * is on, its yzhzCNr9ynVI4CZNx6BCeU5PGbM1 source reports non-null and no sync is already flagged.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FsZVeMni0RqpqBG1zcE implements OnSuccessListener {
    public final FirebaseMessaging C6OCbSyER3x0oww1ksP3vp7nJno;

    public FsZVeMni0RqpqBG1zcE(FirebaseMessaging firebaseMessaging) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = firebaseMessaging;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        boolean autoInitEnabled;
        FirebaseMessaging firebaseMessaging = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        TopicsSubscriber topicsSubscriber = (TopicsSubscriber) result;
        Store store = FirebaseMessaging.fqwI5glGlWLAJR0Qw154wp3lmF1L6;
        final FirebaseMessaging.AutoInit autoInit = firebaseMessaging.v6F9qQvMtN7WU6fkg64h;
        synchronized (autoInit) {
            autoInit.vPUu2EqYvFJ2rN5riK4tFa();
            Boolean bool = autoInit.xLDaaQqVEQBbbC0;
            if (bool != null) {
                autoInitEnabled = bool.booleanValue();
            } else {
                // A null stored Boolean means no explicit choice, so the value comes from the
                // enclosing FirebaseMessaging's source instead.
                autoInitEnabled = autoInit.this$0.vPUu2EqYvFJ2rN5riK4tFa.yzhzCNr9ynVI4CZNx6BCeU5PGbM1();
            }
        }
        if (autoInitEnabled && topicsSubscriber.yzhzCNr9ynVI4CZNx6BCeU5PGbM1.vPUu2EqYvFJ2rN5riK4tFa() != null) {
            boolean syncScheduled;
            synchronized (topicsSubscriber) {
                syncScheduled = topicsSubscriber.v6F9qQvMtN7WU6fkg64h;
            }
            if (!syncScheduled) {
                topicsSubscriber.O0J6Iv4rKm4A7t(0L);
            }
        }
    }

}
