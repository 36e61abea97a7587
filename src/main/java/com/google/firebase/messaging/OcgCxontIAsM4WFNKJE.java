/*
 * Runnable that computes one value on whatever thread runs it and hands the outcome to a
 * TaskCompletionSource. Kind 1 takes the result of FirebaseMessaging's vPUu2EqYvFJ2rN5riK4tFa, and
 * any other kind takes an ImageDownload's. An exception from that call fails the task through
 * setException instead of escaping run.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class OcgCxontIAsM4WFNKJE implements Runnable {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final Object Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final Object gYM001mllhJnn6;

    /**
     * The source is stored as Object and cast back in run, so callers must pair kind 1 with a
     * FirebaseMessaging payload and other kinds with an ImageDownload.
     */
    public OcgCxontIAsM4WFNKJE(int kind, Object payload, TaskCompletionSource taskCompletionSource) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = kind;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = payload;
        this.gYM001mllhJnn6 = taskCompletionSource;
    }



    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        Object source = this.gYM001mllhJnn6;
        Object payload = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        switch (kind) {
            case 1:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
                Store store = FirebaseMessaging.fqwI5glGlWLAJR0Qw154wp3lmF1L6;
                // getClass() dereferences the payload, so a null payload throws here, outside the
                // try, and the task is never completed.
                firebaseMessaging.getClass();
                try {
                    taskCompletionSource.setResult(firebaseMessaging.vPUu2EqYvFJ2rN5riK4tFa());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            default:
                ImageDownload imageDownload = (ImageDownload) payload;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) source;
                imageDownload.getClass();
                try {
                    taskCompletionSource2.setResult(imageDownload.vPUu2EqYvFJ2rN5riK4tFa());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource2.setException(e2);
                    return;
                }
        }
    }
}
