/*
 * Wraps one of two deferred actions in a Runnable, picked by a kind code fixed at construction.
 * Kind 0 passes a Uri to a static helper on a trusted web activity connection pool. Any other kind
 * takes the message returned by a trace metric builder and hands it, tagged as
 * foreground-background, to a field of an app start trace.
 */
package androidx.browser.trusted;

import android.net.Uri;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.Pftm0A8tbNpmJn804arJ1zh;
import com.google.protobuf.GeneratedMessageLite;

public final class TrustedWebRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Target and argument are stored untyped and only cast in run, so their runtime types must
     * match what the kind selects, or run throws ClassCastException.
     */
    public TrustedWebRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TrustedWebActivityServiceConnectionPool.qVMHBr7FGq8Ys7PEeOThUtQd((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            // Every kind other than 0 lands here, so 1 and any other code take this same branch.
            default:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                GeneratedMessageLite.qPmRwlQ69F traceMetricBuilder = (Pftm0A8tbNpmJn804arJ1zh.p0JSxX7rGKMg) this.argument;
                appStartTrace.RI9gODG5DM6.dusC3da8dKlv((Pftm0A8tbNpmJn804arJ1zh) traceMetricBuilder.ftyM1pjzLzPcFPzQ5qAGs6IAbh(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
        }
    }
}
