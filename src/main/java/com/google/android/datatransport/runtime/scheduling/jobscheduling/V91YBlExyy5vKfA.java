/*
 * Runs one of two unrelated jobs, picked by the mode tag that each constructor sets: either
 * binding a list into a Flow inside a ConstraintLayout, or one upload attempt for a transport
 * context. In upload mode it first runs a critical section on the event store under the uploader's
 * synchronization guard. It then uploads if a network is connected, or runs another guarded
 * section if not. If the guard fails, it reschedules the work with the next attempt number. The
 * callback passed in always runs at the end.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.fenbenix.utils.binding.DataBindingAdapters;

import java.util.List;
import java.util.Objects;

public final class V91YBlExyy5vKfA implements Runnable {

    // 0: upload job, 1: flow binding
    public final int qwt79icTA9878urOlskR9NKL;

    /**
     * The three Object fields and the int change meaning with the mode, so the casts in run only
     * hold when they match the constructor that set the tag.
     */
    public final Object ELE9E4Ynq67kr;
    public final Object fmbuIYzTtizwh;
    public final Object KFEQZKdPTcPo;
    public final int LVY0WgbjRqxBYKmDul;

    public V91YBlExyy5vKfA(ConstraintLayout constraintLayout, Flow flow, List list, int i) {
        this.qwt79icTA9878urOlskR9NKL = 1;
        this.ELE9E4Ynq67kr = constraintLayout;
        this.fmbuIYzTtizwh = flow;
        this.KFEQZKdPTcPo = list;
        this.LVY0WgbjRqxBYKmDul = i;
    }

    public V91YBlExyy5vKfA(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.qwt79icTA9878urOlskR9NKL = 0;
        this.ELE9E4Ynq67kr = uploader;
        this.fmbuIYzTtizwh = transportContext;
        this.LVY0WgbjRqxBYKmDul = i;
        this.KFEQZKdPTcPo = runnable;
    }

    @Override
    public void run() {
        switch (qwt79icTA9878urOlskR9NKL) {
            case 1:
                DataBindingAdapters.bindFlowItems((ConstraintLayout) ELE9E4Ynq67kr, (Flow) fmbuIYzTtizwh, (List) KFEQZKdPTcPo, LVY0WgbjRqxBYKmDul);
                break;
            case 0:
                Uploader uploader = (Uploader) ELE9E4Ynq67kr;
                TransportContext transportContext = (TransportContext) this.fmbuIYzTtizwh;
                int i = this.LVY0WgbjRqxBYKmDul;
                Runnable runnable = (Runnable) this.KFEQZKdPTcPo;
                final SynchronizationGuard synchronizationGuard = uploader.ZckeS4xIz6RFrs7Ij1GKK9;

                try {
                    EventStore eventStore = uploader.m2vKFMZn6EIjJIYGseN;
                    Objects.requireNonNull(eventStore);
                    // This guarded step runs before the network check, so a
                    // SynchronizationException thrown here skips both the upload and the offline
                    // branch.
                    synchronizationGuard.ZG7mmLp3lXDzVAL4XWDCvPOokw7q(new DF4W04r5Jn3Kp9X.yMM5AL1T37SqmbuvupLXR(eventStore, 8));

                    // getActiveNetworkInfo returns null when no network is active, so the null
                    // test below must come before isConnected.
                    NetworkInfo networkInfo = ((ConnectivityManager) uploader.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        uploader.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(transportContext, i);
                    } else {
                        // With no connection, no upload is tried here; a guarded section gets the
                        // uploader, context and attempt number instead.
                        synchronizationGuard.ZG7mmLp3lXDzVAL4XWDCvPOokw7q(new androidx.car.app.hardware.common.V91YBlExyy5vKfA(uploader, transportContext, i));
                    }
                } catch (SynchronizationException unused) {
                    // A guard failure hands the work to the scheduler with the attempt number
                    // raised by one. For example, attempt 2 is scheduled as attempt 3.
                    WorkScheduler workScheduler = uploader.oOlpNSLRqzb1AEV8cxfU;
                    workScheduler.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(transportContext, i + 1);
                } finally {
                    // This runs on every path, including a thrown exception, so whoever passed the
                    // callback is always told the job finished.
                    runnable.run();
                }
                break;
        }
    }
}
