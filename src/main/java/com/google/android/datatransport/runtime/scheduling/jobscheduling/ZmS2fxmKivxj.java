/*
 * One class serves three callback interfaces, each reading the same three fields as different
 * types. As a critical section it stores a future time for a transport context. As a deferred
 * handler it forwards a string, a long and session data to a native Crashlytics component. As a
 * task continuation it hands the task, a long and a map to a config fetch handler.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class ZmS2fxmKivxj implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation {

    public final Object LVY0WgbjRqxBYKmDul;
    public final long qwt79icTA9878urOlskR9NKL;
    public final Object ELE9E4Ynq67kr;

    /**
     * This constructor suits the provider and continuation paths; pairing a constructor with the
     * wrong callback fails at the casts with ClassCastException.
     */
    public ZmS2fxmKivxj(long delayMs, Object obj, Object payload) {
        this.LVY0WgbjRqxBYKmDul = obj;
        this.qwt79icTA9878urOlskR9NKL = delayMs;
        this.ELE9E4Ynq67kr = payload;
    }

    public ZmS2fxmKivxj(Uploader uploader, TransportContext transportContext, long delayMs) {
        this.LVY0WgbjRqxBYKmDul = uploader;
        this.ELE9E4Ynq67kr = transportContext;
        this.qwt79icTA9878urOlskR9NKL = delayMs;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) LVY0WgbjRqxBYKmDul;
        TransportContext transportContext = (TransportContext) ELE9E4Ynq67kr;
        // The stored value is the uploader's current time reading plus the delay. For example, a
        // reading of 1000 with a delay of 500 stores 1500 for this context.
        uploader.m2vKFMZn6EIjJIYGseN.dTyOnC6vT9m5mg45cJ2Da1(uploader.Il1ZAYaDTqdHr6nQJF4MrHS.ru4e9JBjYPRcxb8jSgNXuPiK6nBY() + qwt79icTA9878urOlskR9NKL, transportContext);
        return null;
    }

    @Override
    public void m2vKFMZn6EIjJIYGseN(Provider provider) {
        String str = (String) LVY0WgbjRqxBYKmDul;
        StaticSessionData staticSessionData = (StaticSessionData) ELE9E4Ynq67kr;
        ((CrashlyticsNativeComponent) provider.get()).m2vKFMZn6EIjJIYGseN(str, qwt79icTA9878urOlskR9NKL, staticSessionData);
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) LVY0WgbjRqxBYKmDul;
        HashMap hashMap = (HashMap) ELE9E4Ynq67kr;
        int[] table = ConfigFetchHandler.hURiv2rFVA;
        return configFetchHandler.E5QKIvx0X6ETuXkom(task, qwt79icTA9878urOlskR9NKL, hashMap);
    }
}
