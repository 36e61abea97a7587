/*
 * A single Runnable that carries a call type and three untyped objects and, when run, casts those
 * objects to the types the call type implies and hands them to one task. Tasks include remote host
 * calls with lifecycle or done-callback handling, chaining a Callable's Task into a
 * TaskCompletionSource, wrapping gauge, trace or network metrics into a PerfMetric for sending,
 * delivering a config value, notifying storage-queue listeners, initialising an SDK module, and
 * running BoxStore transactions. The object-to-slot mapping differs per case, so constructor
 * arguments must be placed for the chosen case.
 */
package androidx.car.app.utils;

import android.content.Context;

import androidx.car.app.IOnDoneCallback;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.kochava.core.storage.queue.internal.StorageQueue;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.storage.queue.internal.StorageQueueChangedListener;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;

import io.objectbox.BoxStore;
import io.objectbox.TxCallback;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class RwIKSYncBMhcgEYN implements Runnable {

    // Selects which task is run; the three objects are interpreted per task.
    public final int kRHGjKXzyYgNlJ4J;
    public final Object LwoXXVeB0LoRgX0D0t;
    public final Object mi7cUW0ablCcPH57MzWbM60mn8wb;
    public final Object qlwz8kvwbxIp1IC;

    /**
     * Stores owner in mi7cUW0ablCcPH57MzWbM60mn8wb, ex in LwoXXVeB0LoRgX0D0t and a in
     * qlwz8kvwbxIp1IC. Because the int comes third, overload resolution separates this from the
     * other constructor.
     */
    public RwIKSYncBMhcgEYN(Object owner, Object ex, int callType, Object a) {
        this.kRHGjKXzyYgNlJ4J = callType;
        this.mi7cUW0ablCcPH57MzWbM60mn8wb = owner;
        this.LwoXXVeB0LoRgX0D0t = ex;
        this.qlwz8kvwbxIp1IC = a;
    }

    /**
     * Fills the same three slots in a different order: callback goes to
     * mi7cUW0ablCcPH57MzWbM60mn8wb, clientCallId to qlwz8kvwbxIp1IC and hostCall to
     * LwoXXVeB0LoRgX0D0t.
     */
    public RwIKSYncBMhcgEYN(int callType, String clientCallId,
            Object callback, Object hostCall) {
        this.kRHGjKXzyYgNlJ4J = callType;
        this.mi7cUW0ablCcPH57MzWbM60mn8wb = callback;
        this.qlwz8kvwbxIp1IC = clientCallId;
        this.LwoXXVeB0LoRgX0D0t = hostCall;
    }

    @Override
    public final void run() {
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                // Expects a Lifecycle, a HostCall and a String id in those slots; a wrong type
                // throws ClassCastException here.
                RemoteUtils.Pyvklz323MMaRai6RM((Lifecycle) this.mi7cUW0ablCcPH57MzWbM60mn8wb,
                        (RemoteUtils.HostCall) this.LwoXXVeB0LoRgX0D0t,
                        (String) this.qlwz8kvwbxIp1IC);
                return;
            case 1:
                String str = (String) this.qlwz8kvwbxIp1IC;
                RemoteUtils.HostCall hostCall = (RemoteUtils.HostCall) this.LwoXXVeB0LoRgX0D0t;
                IOnDoneCallback callback = (IOnDoneCallback) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                // The argument order differs from case 0: the callback comes first and the host
                // call last.
                RemoteUtils.WGXae8Igt0HZAcjuzBXoHexWVuyI(callback, str, hostCall);
                return;
            case 2:
                Callable callable = (Callable) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                Executor executor = (Executor) this.LwoXXVeB0LoRgX0D0t;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.qlwz8kvwbxIp1IC;
                ExecutorService executorService = Utils.nl7G85qKlO2YrixBDqDLot70J;
                // callable.call() must return a Task. If it throws, or its result is not a Task
                // and the cast fails, the exception goes to the completion source instead of
                // escaping run().
                try {
                    ((Task) callable.call()).continueWith(executor,
                            new com.google.firebase.crashlytics.internal.common.ZqkFgvebVP5FHjBs31tzB24fvV1iN(1,
                                    taskCompletionSource));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 3:
                SessionManager.nl7G85qKlO2YrixBDqDLot70J((SessionManager) this.mi7cUW0ablCcPH57MzWbM60mn8wb,
                        (Context) this.LwoXXVeB0LoRgX0D0t, (PerfSession) this.qlwz8kvwbxIp1IC);
                return;
            case 4:
                TransportManager transportManager = (TransportManager) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                GaugeMetric gaugeMetric = (GaugeMetric) this.LwoXXVeB0LoRgX0D0t;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.qlwz8kvwbxIp1IC;
                AndroidLogger androidLogger = TransportManager.j4zuyqtGYauHULM93EjP5ig;
                // Cases 4 to 6 differ only in the metric type and its setter: create a builder,
                // call VKZMQ6pe1fbg on it, set the metric on the message held in
                // builder.qlwz8kvwbxIp1IC, then pass the builder and the process state to the
                // transport manager.
                PerfMetric.Builder builder = PerfMetric.ILfmmlsDjea4scySHu();
                builder.VKZMQ6pe1fbg();
                PerfMetric.oVd44EyYmcvS6eqvXvmlEuhGlQmDi((PerfMetric) builder.qlwz8kvwbxIp1IC, gaugeMetric);
                transportManager.WGXae8Igt0HZAcjuzBXoHexWVuyI(builder, applicationProcessState);
                return;
            case 5:
                TransportManager transportManager2 = (TransportManager) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                ApplicationProcessState applicationProcessState2 = (ApplicationProcessState) this.qlwz8kvwbxIp1IC;
                TraceMetric traceMetric = (TraceMetric) this.LwoXXVeB0LoRgX0D0t;
                AndroidLogger androidLogger2 = TransportManager.j4zuyqtGYauHULM93EjP5ig;
                PerfMetric.Builder builder2 = PerfMetric.ILfmmlsDjea4scySHu();
                builder2.VKZMQ6pe1fbg();
                // The trace metric is set on the same message instance that the builder holds, so
                // the builder passed on carries it.
                PerfMetric.TM8Xd9I08kgF5ih2w0g64bK7FQ((PerfMetric) builder2.qlwz8kvwbxIp1IC, traceMetric);
                transportManager2.WGXae8Igt0HZAcjuzBXoHexWVuyI(builder2, applicationProcessState2);
                return;
            case 6:
                TransportManager transportManager3 = (TransportManager) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                ApplicationProcessState applicationProcessState3 = (ApplicationProcessState) this.qlwz8kvwbxIp1IC;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.LwoXXVeB0LoRgX0D0t;
                AndroidLogger androidLogger3 = TransportManager.j4zuyqtGYauHULM93EjP5ig;
                PerfMetric.Builder builder3 = PerfMetric.ILfmmlsDjea4scySHu();
                builder3.VKZMQ6pe1fbg();
                // The network request metric is set on the same message instance that the builder
                // holds, so the builder passed on carries it.
                PerfMetric.LTP5Fin5aKWRTvWJeRNfGW39q((PerfMetric) builder3.qlwz8kvwbxIp1IC, networkRequestMetric);
                transportManager3.WGXae8Igt0HZAcjuzBXoHexWVuyI(builder3, applicationProcessState3);
                return;
            case 7:
                Pattern pattern = ConfigGetParameterHandler.JCbCLSQdSk;
                ((BiConsumer) this.mi7cUW0ablCcPH57MzWbM60mn8wb).accept((String) this.qlwz8kvwbxIp1IC, (ConfigContainer) this.LwoXXVeB0LoRgX0D0t);
                return;
            case 8:
                StorageQueue storageQueue = (StorageQueue) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                StorageQueueChangedAction storageQueueChangedAction = (StorageQueueChangedAction) this.qlwz8kvwbxIp1IC;
                // getClass() on a null queue throws NullPointerException before any listener is
                // notified.
                storageQueue.getClass();
                Iterator it = ((List) this.LwoXXVeB0LoRgX0D0t).iterator();
                // Listeners are notified in list order with the same action; an empty list
                // notifies none, and an exception from one listener stops the rest.
                while (it.hasNext()) {
                    ((StorageQueueChangedListener) it.next()).nl7G85qKlO2YrixBDqDLot70J(storageQueueChangedAction);
                }
                return;
            case 9:
                SFMCSdkModuleConfig moduleConfig = (SFMCSdkModuleConfig) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                Function1 function = (Function1) this.LwoXXVeB0LoRgX0D0t;
                Context context = (Context) this.qlwz8kvwbxIp1IC;
                // Forwards the module config, the Function1 and the Context unchanged to the
                // companion's static method.
                SFMCSdk.Companion.nl7G85qKlO2YrixBDqDLot70J(moduleConfig, function, context);
                return;
            case 10:
                // Type 10 expects a Callable in LwoXXVeB0LoRgX0D0t; every other type not handled
                // above, including 11, expects a Runnable there instead.
                BoxStore.vSA5MNB3OoIpSISqvnIW7z1j9((BoxStore) this.mi7cUW0ablCcPH57MzWbM60mn8wb,
                        (Callable) this.LwoXXVeB0LoRgX0D0t, (TxCallback) this.qlwz8kvwbxIp1IC);
                return;
            default:
                BoxStore.Pyvklz323MMaRai6RM((BoxStore) this.mi7cUW0ablCcPH57MzWbM60mn8wb,
                        (Runnable) this.LwoXXVeB0LoRgX0D0t, (TxCallback) this.qlwz8kvwbxIp1IC);
                return;
        }
    }
}
