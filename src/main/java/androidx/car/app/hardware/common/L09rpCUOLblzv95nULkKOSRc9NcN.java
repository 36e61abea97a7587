/*
 * Holds a target, an int and a payload, so one object can act either as a remote call on a car
 * hardware dispatcher or as a critical section on an uploader. The constructor used fixes the
 * target type, so only the matching entry point works: call() after the dispatcher constructor and
 * execute() after the uploader one, while the other throws ClassCastException.
 */
package androidx.car.app.hardware.common;

import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements RemoteUtils.RemoteCall, SynchronizationGuard.CriticalSection {
    /**
     * Either a CarHardwareHostDispatcher or an Uploader, depending on the constructor used.
     */
    public final Object target;

    public final int sequence;

    public final Object payload;

    public L09rpCUOLblzv95nULkKOSRc9NcN(CarHardwareHostDispatcher carHardwareHostDispatcher, int sequence, Bundleable bundleable) {
        this.target = carHardwareHostDispatcher;
        this.sequence = sequence;
        this.payload = bundleable;
    }

    public L09rpCUOLblzv95nULkKOSRc9NcN(Uploader uploader, TransportContext transportContext,  int sequence) {
        this.target = uploader;
        this.payload = transportContext;
        this.sequence = sequence;
    }

    @Override
    public  final Object call() {
        return CarHardwareHostDispatcher.EYWHJCCaRy2yc6axQ8((CarHardwareHostDispatcher) target, sequence, (Bundleable)payload);
    }

    @Override
    public final Object execute() {
        // The stored sequence is passed on one higher, so a sequence of 4 is handed over as 5.
        int rightSeq = sequence + 1;
        ((Uploader) target).jNKVK049X2aRq8M2P.Iz4u2nbNWHfhe((TransportContext)payload,rightSeq);
        return null;
    }
}
