/*
 * Packages arguments for a deferred call that runs through one of two interfaces. As a remote call
 * it forwards a dispatcher, an int and a Bundleable to a static helper on
 * CarHardwareHostDispatcher. As a critical section it hands a transport context and the int plus
 * one to a member of an uploader. Call casts the fields as set by the first constructor, and
 * execute casts them as set by the second.
 */
package androidx.car.app.hardware.common;

import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Serves two call sites: each constructor fills the fields used by one of {@link #call()} and
 * {@link #execute()}.
 */
public final class V91YBlExyy5vKfA
        implements RemoteUtils.RemoteCall, SynchronizationGuard.CriticalSection {
    /**
     * Both paths use this value: call passes it unchanged and execute passes it incremented.
     */
    public final int qwt79icTA9878urOlskR9NKL;
    public final Object LVY0WgbjRqxBYKmDul;
    public final Object ELE9E4Ynq67kr;

    public V91YBlExyy5vKfA(CarHardwareHostDispatcher dispatcher, int i,
            Bundleable bundleable) {
        this.LVY0WgbjRqxBYKmDul = dispatcher;
        this.qwt79icTA9878urOlskR9NKL = i;
        this.ELE9E4Ynq67kr = bundleable;
    }

    public V91YBlExyy5vKfA(Uploader uploader, TransportContext transportContext,
            int i) {
        this.LVY0WgbjRqxBYKmDul = uploader;
        this.ELE9E4Ynq67kr = transportContext;
        this.qwt79icTA9878urOlskR9NKL = i;
    }

    @Override
    public Object call() {
        CarHardwareHostDispatcher dispatcher = (CarHardwareHostDispatcher) this.LVY0WgbjRqxBYKmDul;
        int i = this.qwt79icTA9878urOlskR9NKL;
        Bundleable bundleable = (Bundleable) this.ELE9E4Ynq67kr;
        return CarHardwareHostDispatcher.m2vKFMZn6EIjJIYGseN(dispatcher, i, bundleable);
    }

    @Override
    public Object execute() {
        // The callee gets the stored int plus one, so a stored 2 arrives as 3; execute always
        // returns null.
        TransportContext transportContext = (TransportContext) this.ELE9E4Ynq67kr;
        ((Uploader) this.LVY0WgbjRqxBYKmDul).oOlpNSLRqzb1AEV8cxfU.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(transportContext,
                this.qwt79icTA9878urOlskR9NKL + 1);
        return null;
    }
}
