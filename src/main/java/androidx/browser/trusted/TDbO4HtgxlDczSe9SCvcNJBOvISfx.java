/*
 * Packs a numbered action and up to two captured objects into a single Runnable, so that many
 * unrelated deferred calls share one class. The constructor stores an int selector, a target and
 * an argument. run() switches on the selector, casts the two objects to the types that case
 * expects and performs the call. Many cases simply forward to a static helper, while the job,
 * task, session and thread-naming cases carry their own locking and state changes inline.
 * Instances share nothing with each other; each holds its own selector and operands, fixed at
 * construction.
 */
package androidx.browser.trusted;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.car.app.hardware.common.CarResultStub;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.kochava.core.activity.internal.ActivityMonitorChangedListener;
import com.kochava.core.job.dependency.internal.DependencyApi;
import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.job.internal.JobManager;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobApi;
import com.kochava.core.job.job.internal.JobState;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskApi;
import com.kochava.core.task.manager.internal.TaskManager;
import com.kochava.core.util.internal.TimeUtil;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.internal.JobRetrieveInstallAttribution;
import com.kochava.tracker.deeplinks.internal.JobProcessDeferredDeeplink;
import com.kochava.tracker.deviceid.internal.JobRetrieveDeviceId;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.profile.internal.ProfileApi;
import com.kochava.tracker.session.internal.SessionManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;
import com.fenbenix.utils.binding.DataBindingAdapters;

import io.objectbox.query.Query;
import io.objectbox.query.QueryConsumer;
import io.objectbox.relation.ToOne;
import io.objectbox.tree.Tree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Runnable {

    /**
     * Selector for run(). It is never checked, so a value with no matching case, such as 20, 22 or
     * a negative number, runs the default branch.
     */
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    /**
     * Primary operand, usually the object acted on. Its runtime type must match what the selected
     * case casts it to, or run() throws ClassCastException.
     */
    public final Object Apii64mYBY5My1tl6jZZCHhhmb2ns;
    /**
     * Secondary operand. Cases 12, 19 and 21 never read it, so it may be null for those selectors.
     */
    public final Object gYM001mllhJnn6;

    /**
     * Parameter order is selector, target, argument. Nothing is validated here, so mismatched
     * types only surface when run() casts them.
     */
    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(int i, Object obj, Object obj2) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = obj;
        this.gYM001mllhJnn6 = obj2;
    }

    // Each case runs one deferred action on the stored target with the stored argument.
    @Override
    public final void run() {
        // Every case ends in a return or a throw, so no case falls through into the next one.
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                TrustedWebActivityServiceConnectionPool.vPUu2EqYvFJ2rN5riK4tFa((TrustedWebActivityServiceConnectionPool) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Uri) this.gYM001mllhJnn6);
                return;
            case 1:
                // Only this case and case 27 pass the argument uncast, as a plain Object.
                CarResultStub.CRvJ4s0NPUOdRHAJ((Map.Entry) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6);
                return;
            case 2:
                ViewTransition.vPUu2EqYvFJ2rN5riK4tFa((ViewTransition) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (View[]) this.gYM001mllhJnn6);
                return;
            case 3:
                ResourcesCompat.FontCallback.yfX1oaX8MSTkv((ResourcesCompat.FontCallback) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Typeface) this.gYM001mllhJnn6);
                return;
            case 4:
                FragmentStrictMode.yfX1oaX8MSTkv((FragmentStrictMode.Policy) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Violation) this.gYM001mllhJnn6);
                return;
            case 5:
                FragmentStrictMode.vPUu2EqYvFJ2rN5riK4tFa((String) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Violation) this.gYM001mllhJnn6);
                return;
            case 6:
                DispatchQueue.vPUu2EqYvFJ2rN5riK4tFa((DispatchQueue) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Runnable) this.gYM001mllhJnn6);
                return;
            case 7:
                ProfileInstallerInitializer.vPUu2EqYvFJ2rN5riK4tFa((ProfileInstallerInitializer) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Context) this.gYM001mllhJnn6);
                return;
            case 8:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                JobParameters jobParameters = (JobParameters) this.gYM001mllhJnn6;
                int i = JobInfoSchedulerService.C6OCbSyER3x0oww1ksP3vp7nJno;
                // Passing false for the reschedule flag tells the platform JobScheduler that this
                // job is done and should not be retried.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 9:
                Supplier supplier = (Supplier) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                Runnable runnable = (Runnable) this.gYM001mllhJnn6;
                // The current name is saved before any rename, so the finally block can put it
                // back even if the runnable throws.
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // The supplier is called on every run, so the name can differ between executions.
                // The old name is restored only when this helper returned true.
                boolean threadRenamed = Callables.vPUu2EqYvFJ2rN5riK4tFa((String) supplier.get(), currentThread);
                try {
                    runnable.run();
                    return;
                } finally {
                    if (threadRenamed) {
                        Callables.vPUu2EqYvFJ2rN5riK4tFa(name, currentThread);
                    }
                }
            case 10:
                DeviceCacheManager deviceCacheManager = (DeviceCacheManager) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                Context context = (Context) this.gYM001mllhJnn6;
                // Initialises the preferences field lazily. An already-set field or a null context
                // leaves it untouched, so repeated runs open the file at most once.
                if (deviceCacheManager.vPUu2EqYvFJ2rN5riK4tFa != null || context == null) {
                    return;
                }
                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                deviceCacheManager.vPUu2EqYvFJ2rN5riK4tFa = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                return;
            case 11:
                AppStartTrace appStartTrace = (AppStartTrace) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                TraceMetric.Builder builder = (TraceMetric.Builder) this.gYM001mllhJnn6;
                Timer timer = AppStartTrace.e1o4AgvBjO;
                appStartTrace.getClass();
                // The getClass() call above throws NullPointerException if the trace is null,
                // before any metric is built. The built metric is then passed on, tagged
                // FOREGROUND_BACKGROUND.
                appStartTrace.Apii64mYBY5My1tl6jZZCHhhmb2ns.xLDaaQqVEQBbbC0((TraceMetric) builder.jFLqaggq5n9z9dYhtg1evu3sJ2XA(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 12:
                // Notifies each listener in list order; an empty list does nothing.
                Iterator it = ((List) this.Apii64mYBY5My1tl6jZZCHhhmb2ns).iterator();
                while (it.hasNext()) {
                    ((ActivityMonitorChangedListener) it.next()).QeOoeY3msKrvVCpkdbz5();
                }
                return;
            case 13:
                JobManager jobManager = (JobManager) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                JobApi jobApi = (JobApi) this.gYM001mllhJnn6;
                // Registration happens under the manager's lock. When QeOoeY3msKrvVCpkdbz5 is
                // false, the job is only recorded through O0J6Iv4rKm4A7t and the method returns,
                // skipping the two follow-up calls.
                synchronized (jobManager.rmAHAHI1Bnes0n89vOpl) {
                    jobManager.O0J6Iv4rKm4A7t(jobApi);
                    if (jobManager.QeOoeY3msKrvVCpkdbz5) {
                        jobApi.yfX1oaX8MSTkv(jobManager.vPUu2EqYvFJ2rN5riK4tFa);
                    } else {
                        return;
                    }
                }
                // These two calls run after the lock is released, and only on the path where the
                // flag was set.
                jobManager.BaP43y5dvWsewSNw5aJKXTWQO2();
                jobManager.jFLqaggq5n9z9dYhtg1evu3sJ2XA();
                return;
            case 14:
                JobManager jobManager2 = (JobManager) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                DependencyApi dependencyApi = (DependencyApi) this.gYM001mllhJnn6;
                synchronized (jobManager2.rmAHAHI1Bnes0n89vOpl) {
                    // The call keyed by the dependency's id runs before the add, so whatever it
                    // does for that id finishes before the new dependency joins xLDaaQqVEQBbbC0.
                    jobManager2.cKOPEZn4HFmIzK92P7LMzJ0(dependencyApi.getId());
                    jobManager2.xLDaaQqVEQBbbC0.add(dependencyApi);
                    if (jobManager2.QeOoeY3msKrvVCpkdbz5) {
                        dependencyApi.yfX1oaX8MSTkv(jobManager2.vPUu2EqYvFJ2rN5riK4tFa);
                    } else {
                        return;
                    }
                }
                // Same post-lock pair as case 13, reached only when the flag is set.
                jobManager2.BaP43y5dvWsewSNw5aJKXTWQO2();
                jobManager2.jFLqaggq5n9z9dYhtg1evu3sJ2XA();
                return;
            case 15:
                JobManager jobManager3 = (JobManager) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                String str = (String) this.gYM001mllhJnn6;
                synchronized (jobManager3.rmAHAHI1Bnes0n89vOpl) {
                    // Cancelling by id only happens when the flag is set; otherwise this case does
                    // nothing.
                    if (jobManager3.QeOoeY3msKrvVCpkdbz5) {
                        // Removals are collected here and applied after the loop, because removing
                        // from a standard collection while its iterator is live breaks the
                        // iteration.
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = jobManager3.yfX1oaX8MSTkv.iterator();
                        while (it2.hasNext()) {
                            JobApi jobApi2 = (JobApi) it2.next();
                            // Every job with a matching id is cancelled, so duplicate ids are all
                            // handled. OneShot jobs are then dropped, Persistent ones stay and are
                            // handed the manager's value again, and any other type stays cancelled
                            // in place. Example: with [a(OneShot), a(Persistent), b] and str "a",
                            // the result is [a(Persistent), b].
                            if (jobApi2.getId().equals(str)) {
                                jobApi2.cancel();
                                if (jobApi2.getType() == JobType.OneShot) {
                                    arrayList.add(jobApi2);
                                } else if (jobApi2.getType() == JobType.Persistent) {
                                    jobApi2.yfX1oaX8MSTkv(jobManager3.vPUu2EqYvFJ2rN5riK4tFa);
                                }
                            }
                        }
                        jobManager3.yfX1oaX8MSTkv.removeAll(arrayList);
                        return;
                    }
                    return;
                }
            case 16:
                Job job = (Job) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                com.kochava.core.job.internal.JobParameters jobParameters2 = (com.kochava.core.job.internal.JobParameters) this.gYM001mllhJnn6;
                Object obj = Job.yRL9hkxWd36DVFkEeWKL7oY;
                // All of this case is guarded by cKOPEZn4HFmIzK92P7LMzJ0(); when it returns false,
                // nothing changes.
                if (job.cKOPEZn4HFmIzK92P7LMzJ0()) {
                    // Resets the job first: start time goes to 0, state to Pending, and both task
                    // fields are cancelled and cleared. This way any task from an earlier start is
                    // stopped before a new one is scheduled.
                    synchronized (Job.yRL9hkxWd36DVFkEeWKL7oY) {
                        job.jFLqaggq5n9z9dYhtg1evu3sJ2XA = 0L;
                        job.BaP43y5dvWsewSNw5aJKXTWQO2 = JobState.Pending;
                        TaskApi taskApi = job.JH9yEBpqaEpbs;
                        if (taskApi != null) {
                            taskApi.cancel();
                        }
                        job.JH9yEBpqaEpbs = null;
                        TaskApi taskApi2 = job.fqwI5glGlWLAJR0Qw154wp3lmF1L6;
                        if (taskApi2 != null) {
                            taskApi2.cancel();
                        }
                        job.fqwI5glGlWLAJR0Qw154wp3lmF1L6 = null;
                        job.ohtQXhO8ICO4 = null;
                    }
                    // Marks the job Running in a separate locked step. The lock is released around
                    // the logging and the call below, so other threads can see Running before
                    // JH9yEBpqaEpbs is set.
                    synchronized (Job.yRL9hkxWd36DVFkEeWKL7oY) {
                        job.jFLqaggq5n9z9dYhtg1evu3sJ2XA = System.currentTimeMillis();
                        job.BaP43y5dvWsewSNw5aJKXTWQO2 = JobState.Running;
                    }
                    ClassLoggerApi classLoggerApi = job.O0J6Iv4rKm4A7t;
                    StringBuilder sb = new StringBuilder("Started at ");
                    sb.append(job.pDgWFSpsDIL0ct3AhE());
                    sb.append(" seconds since SDK start and ");
                    sb.append(TimeUtil.rmAHAHI1Bnes0n89vOpl(job.v6F9qQvMtN7WU6fkg64h));
                    sb.append(" seconds since created");
                    classLoggerApi.rmAHAHI1Bnes0n89vOpl(sb.toString());
                    job.yRL9hkxWd36DVFkEeWKL7oY((JobHostParameters) jobParameters2.yfX1oaX8MSTkv);
                    synchronized (Job.yRL9hkxWd36DVFkEeWKL7oY) {
                        // The task returned for JobAction.Start is stored under the lock, so a
                        // later reset can cancel it.
                        job.JH9yEBpqaEpbs = job.jFLqaggq5n9z9dYhtg1evu3sJ2XA(jobParameters2, JobAction.Start);
                    }
                    return;
                }
                return;
            case 17:
                TaskManager taskManager = (TaskManager) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                Runnable runnable2 = (Runnable) this.gYM001mllhJnn6;
                taskManager.getClass();
                // Any Throwable from the runnable, Errors included, is caught and handed to the
                // manager together with the current thread, so it does not escape run().
                try {
                    runnable2.run();
                    return;
                } catch (Throwable th) {
                    taskManager.vPUu2EqYvFJ2rN5riK4tFa(Thread.currentThread(), th);
                    return;
                }
            case 18:
                JobRetrieveInstallAttribution jobRetrieveInstallAttribution = (JobRetrieveInstallAttribution) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                InstallAttributionApi installAttributionApi = (InstallAttributionApi) this.gYM001mllhJnn6;
                jobRetrieveInstallAttribution.z2wssrPK8p9ubXOnFO8VZFn5xqs.rmAHAHI1Bnes0n89vOpl(installAttributionApi);
                return;
            case 19:
                JobProcessDeferredDeeplink jobProcessDeferredDeeplink = (JobProcessDeferredDeeplink) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                ClassLoggerApi classLoggerApi2 = JobProcessDeferredDeeplink.z2wssrPK8p9ubXOnFO8VZFn5xqs;
                jobProcessDeferredDeeplink.getClass();
                throw null;
            case 21:
                JobRetrieveDeviceId jobRetrieveDeviceId = (JobRetrieveDeviceId) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                ClassLoggerApi classLoggerApi4 = JobRetrieveDeviceId.z2wssrPK8p9ubXOnFO8VZFn5xqs;
                jobRetrieveDeviceId.getClass();
                throw null;
            case 23:
                SessionManager sessionManager = (SessionManager) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                PayloadApi payloadApi = (PayloadApi) this.gYM001mllhJnn6;
                ProfileApi profileApi = sessionManager.vPUu2EqYvFJ2rN5riK4tFa;
                // The profile check runs both before and after the payload call. If the result
                // turns true in between, the payload is filled but not passed on.
                if (!profileApi.QeOoeY3msKrvVCpkdbz5()) {
                    payloadApi.xLDaaQqVEQBbbC0(sessionManager.yfX1oaX8MSTkv.getContext(), sessionManager.rmAHAHI1Bnes0n89vOpl);
                    if (!profileApi.QeOoeY3msKrvVCpkdbz5()) {
                        profileApi.xLDaaQqVEQBbbC0().rmAHAHI1Bnes0n89vOpl(payloadApi);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ModuleReadyHandler.vPUu2EqYvFJ2rN5riK4tFa((ModuleReadyHandler) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (ModuleInterface) this.gYM001mllhJnn6);
                return;
            case 25:
                DataBindingAdapters.HxGPAk6y4yWz((SwipeRefreshLayout) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Boolean) this.gYM001mllhJnn6);
                return;
            case 26:
                Query.GwAIny8kWKu5twlL9((Query) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (QueryConsumer) this.gYM001mllhJnn6);
                return;
            case 27:
                ToOne.vPUu2EqYvFJ2rN5riK4tFa((ToOne) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6);
                return;
            // Reached for 28 and for every other unmatched selector. A new action therefore needs
            // its own case above this branch, or it will be run as a Tree call.
            default:
                Tree.yfX1oaX8MSTkv((Tree) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Runnable) this.gYM001mllhJnn6);
                return;
        }
    }
}
