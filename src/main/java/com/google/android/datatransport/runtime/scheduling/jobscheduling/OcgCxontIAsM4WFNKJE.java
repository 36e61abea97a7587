/*
 * Holds an owner, a long and a second object, and serves one of two unrelated callbacks depending
 * on which constructor filled it. The Uploader form is a critical section that computes a time and
 * hands it on with a transport context. The ConfigFetchHandler form is a task continuation that
 * forwards the finished task. Each instance suits only the callback that matches its constructor,
 * because the other callback's casts throw ClassCastException.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class OcgCxontIAsM4WFNKJE implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final Object gYM001mllhJnn6;
    public final long C6OCbSyER3x0oww1ksP3vp7nJno;

    public OcgCxontIAsM4WFNKJE(Uploader uploader, TransportContext transportContext, long j) {
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = uploader;
        this.gYM001mllhJnn6 = transportContext;
        this.C6OCbSyER3x0oww1ksP3vp7nJno = j;
    }

    public OcgCxontIAsM4WFNKJE(ConfigFetchHandler configFetchHandler, long j, HashMap hashMap) {
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = configFetchHandler;
        this.C6OCbSyER3x0oww1ksP3vp7nJno = j;
        this.gYM001mllhJnn6 = hashMap;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        TransportContext transportContext = (TransportContext) this.gYM001mllhJnn6;
        // The stored long is an offset added to the value from uploader.v6F9qQvMtN7WU6fkg64h; for
        // example, 1000 plus 500 gives 1500, the time passed on with the transport context.
        long nextCallTime = uploader.v6F9qQvMtN7WU6fkg64h.vPUu2EqYvFJ2rN5riK4tFa() + this.C6OCbSyER3x0oww1ksP3vp7nJno;
        uploader.xLDaaQqVEQBbbC0.d1boIApZmbG6tj3(nextCallTime, transportContext);
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        Map map = (Map) this.gYM001mllhJnn6;
        int[] iArr = ConfigFetchHandler.BaP43y5dvWsewSNw5aJKXTWQO2;
        // The finished task, the stored long and the map go to the handler unchanged, and its
        // return value becomes the continuation's result.
        return configFetchHandler.yfX1oaX8MSTkv(this.C6OCbSyER3x0oww1ksP3vp7nJno, task, map);
    }
}
