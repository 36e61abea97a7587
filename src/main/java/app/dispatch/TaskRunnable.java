/*
 * Runs one of several deferred actions, chosen by an int mode fixed at construction, against a
 * target and an extra argument held as plain Objects. Each case casts target and extra to the
 * types it expects, so a mode paired with the wrong arguments fails with ClassCastException only
 * when run() executes. Most cases hand both values to a static method on the target's class. The
 * job cases (2, 13, 14) update Job or JobManager state under locks that they share with those
 * classes, and they call follow-up methods only after those locks are released.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.car.app.hardware.common.CarResultStub;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.kochava.core.job.dependency.internal.DependencyApi;
import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.job.internal.JobManager;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobApi;
import com.kochava.core.job.job.internal.JobState;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.storage.prefs.internal.StoragePrefs;
import com.kochava.core.storage.prefs.internal.StoragePrefsChangedListener;
import com.kochava.core.task.action.internal.TaskAction;
import com.kochava.core.task.internal.Task;
import com.kochava.core.task.manager.internal.TaskManager;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.core.util.internal.TimeUtil;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.internal.JobRetrieveInstallAttribution;
import com.kochava.tracker.deeplinks.internal.JobProcessDeferredDeeplink;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.profile.internal.ProfileApi;
import com.kochava.tracker.session.internal.SessionManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;
import com.fenbenix.utils.binding.DataBindingAdapters;

import app.worker.JobRunnable;

import io.objectbox.query.Query;
import io.objectbox.query.QueryConsumer;
import io.objectbox.relation.ToOne;
import io.objectbox.tree.Tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs one of several deferred actions, selected by its mode.
 */
public final class TaskRunnable implements Runnable {


    /**
     * The mode.
     */
    public final int mode;

    /**
     * The target.
     */
    public final Object target;

    /**
     * The extra.
     */
    public final Object extra;

    /**
     * Instantiates a new Task runnable.
     *
     * @param mode   the mode
     * @param target the target
     * @param extra  the extra
     */
    public TaskRunnable(int mode, Object target, Object extra) {
        // No range check is made on mode; any value outside 0 to 22 falls through to the default
        // branch of run().
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Always selects mode 3, which reads its listener list from extra; the String argument is not
     * stored.
     */
    public TaskRunnable(final StoragePrefs target, ArrayList storagePrefsChangedListeners, String changedListeners) {
        this.mode = 3;
        this.target = target;
        this.extra = storagePrefsChangedListeners;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {

                final SessionManager sessionManager = (SessionManager) target;
                final ProfileApi profile = sessionManager.CNxKQ3Cl4BqCWbRiVT5h1UAH;

                // When this check is true, the payload is neither filled nor passed to the
                // profile.
                if (profile.knicSECVNaoXWX9jdJmHe()) {
                    return;
                }

                final Context context = sessionManager.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.getContext();
                final PayloadApi payload = (PayloadApi) extra;
                // The payload is filled in place from the context and the session manager's
                // aWowk4IEEpGaAPItAa field, and the same object is handed on below.
                payload.KjOVaLMXND6UH5VgzkgIiZBtEAU2(context, sessionManager.aWowk4IEEpGaAPItAa);

                // The profile state may have changed while the payload was being filled.
                if (profile.knicSECVNaoXWX9jdJmHe()) {
                    return;
                }

                profile.KjOVaLMXND6UH5VgzkgIiZBtEAU2().aWowk4IEEpGaAPItAa(payload);
                break;
            }
            case 1: {
                final JobRetrieveInstallAttribution retrieveInstallAttribution = (JobRetrieveInstallAttribution) target;
                final InstallAttributionApi response = (InstallAttributionApi) extra;

                // Passes the attribution response unchanged to the job's Kj8vTwBuoXR6gwNfmuV
                // field.
                retrieveInstallAttribution.Kj8vTwBuoXR6gwNfmuV.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(response);

                break;
            }
            case 2: {
                final Job job = (Job)target;
                final JobParameters params = (JobParameters)extra;

                // If JR9rzQQ3obu9S45ayR9x() is false, the job is left untouched: no timestamp, no
                // state change and no task.
                if (!job.JR9rzQQ3obu9S45ayR9x()) {
                    return;
                }

                job.ChTwIhzqRa4guCW();

                // The start time and the Running state are written under the static Job lock, so
                // other code holding that lock reads both values together.
                synchronized (Job.laupiH8y7wSRFf5zU) {
                    job.GVzPQyq63CRuaVsaQ = System.currentTimeMillis();
                    job.AL0Y9r4UH8JHuDJKR3n = JobState.Running;
                }

                job.VcpzfL661bjXUoMXdDpCvQ.aWowk4IEEpGaAPItAa("Started at " + job.laupiH8y7wSRFf5zU() + " seconds since SDK start and " + TimeUtil.KjOVaLMXND6UH5VgzkgIiZBtEAU2(job.q92C2IFphv1oszVaZC1GYwbG0KMYx) + " seconds since created");

                job.yz7AARRE5jw4FSAF((JobHostParameters) params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH);

                // Creating the task, starting it and storing it in Tn2m2kUFh7fruhrBs9zC0R9L happen
                // as one step for any other holder of the Job lock. The task wraps two JobRunnable
                // instances: mode 1 with JobAction.Start as the action, and mode 2 carrying the
                // parameters.
                synchronized (Job.laupiH8y7wSRFf5zU) {
                    final TaskAction runMe = new TaskAction(new JobRunnable(job, params, 1, JobAction.Start));
                    final TaskManagerApi taskManager = params.CNxKQ3Cl4BqCWbRiVT5h1UAH;
                    // The task is obtained from the parameters' task manager under the job's
                    // knicSECVNaoXWX9jdJmHe value.
                    final Task task = taskManager.ouw6Cxlrx7lBkh6(job.knicSECVNaoXWX9jdJmHe, runMe, new JobRunnable(job, runMe, 2, params));
                    task.knicSECVNaoXWX9jdJmHe();
                    job.Tn2m2kUFh7fruhrBs9zC0R9L = task;
                }
                break;
            }
            case 3: {
                // Listeners are called in list order on the calling thread; the list is the one
                // given to the constructor and is not copied here.
                for (final StoragePrefsChangedListener listener : (List<StoragePrefsChangedListener>) extra) {
                    listener.CNxKQ3Cl4BqCWbRiVT5h1UAH();
                }
                break;
            }
            case 4: {
                // Modes 4 to 9 only forward target and extra to a static method of the named
                // class; mode 5 passes extra without a cast.
                TrustedWebActivityServiceConnectionPool.CNxKQ3Cl4BqCWbRiVT5h1UAH((TrustedWebActivityServiceConnectionPool) target, (Uri) extra);
                break;
            }
            case 5: {
                CarResultStub.AL0Y9r4UH8JHuDJKR3n((Map.Entry) target, extra);
                break;
            }
            case 6: {
                ViewTransition.CNxKQ3Cl4BqCWbRiVT5h1UAH((ViewTransition) target, (View[]) extra);
                break;
            }
            case 7: {
                ResourcesCompat.FontCallback.CNxKQ3Cl4BqCWbRiVT5h1UAH((ResourcesCompat.FontCallback) target, (Typeface) extra);
                break;
            }
            case 8: {
                DispatchQueue.CNxKQ3Cl4BqCWbRiVT5h1UAH((DispatchQueue) target, (Runnable) extra);
                break;
            }
            case 9: {
                ProfileInstallerInitializer.CNxKQ3Cl4BqCWbRiVT5h1UAH((ProfileInstallerInitializer) target, (Context) extra);
                break;
            }
            case 10: {
                ((JobInfoSchedulerService) target).jobFinished((android.app.job.JobParameters) extra, false);
                break;
            }
            case 11: {
                final DeviceCacheManager deviceCacheManager = (DeviceCacheManager) target;
                final Context context = (Context) extra;
                // Preferences are opened lazily, at most once, in private mode (0). A null context
                // leaves the field null, so a later run with a context can still set it.
                if (deviceCacheManager.CNxKQ3Cl4BqCWbRiVT5h1UAH == null && context != null) {
                    deviceCacheManager.CNxKQ3Cl4BqCWbRiVT5h1UAH = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                break;
            }
            case 12: {
                final Timer timer = AppStartTrace.NY1LhTZB8wcW0uETATYJm5FvERF0;
                final AppStartTrace appStartTrace = (AppStartTrace) target;

                // The trace metric is built from the builder at run time, so whatever the builder
                // holds when this runs is what gets recorded.
                final TraceMetric trace = (TraceMetric) ((TraceMetric.Builder) extra).ouw6Cxlrx7lBkh6();
                final ApplicationProcessState applicationProcessState = ApplicationProcessState.FOREGROUND_BACKGROUND;

                // The trace is always reported with the FOREGROUND_BACKGROUND process state.
                appStartTrace.wlDAImThQX.KjOVaLMXND6UH5VgzkgIiZBtEAU2(trace, applicationProcessState);
                break;
            }
            case 13: {
                final JobManager jobManager = (JobManager) target;
                final DependencyApi dependency = (DependencyApi) extra;

                // The manager's knicSECVNaoXWX9jdJmHe object is the lock. ouw6Cxlrx7lBkh6 is
                // called with the dependency's id before the dependency is appended to
                // aWowk4IEEpGaAPItAa.
                synchronized (jobManager.knicSECVNaoXWX9jdJmHe) {
                    jobManager.ouw6Cxlrx7lBkh6(dependency.getId());
                    jobManager.aWowk4IEEpGaAPItAa.add(dependency);

                    // When VcpzfL661bjXUoMXdDpCvQ is false, the dependency stays registered, but
                    // it is not given CNxKQ3Cl4BqCWbRiVT5h1UAH and the two follow-up calls are
                    // skipped.
                    if (!jobManager.VcpzfL661bjXUoMXdDpCvQ) {
                        return;
                    }

                    dependency.q92C2IFphv1oszVaZC1GYwbG0KMYx(jobManager.CNxKQ3Cl4BqCWbRiVT5h1UAH);
                }

                // These two follow-up calls run after the lock is released, and only when the
                // manager flag was true.
                jobManager.Y8qZd7yfeVJ();
                jobManager.Tn2m2kUFh7fruhrBs9zC0R9L();
                break;
            }
            case 14: {
                final JobManager jobManager = (JobManager) target;
                final JobApi job = (JobApi) extra;

                // Same sequence as mode 13, but for a job: it is registered through
                // q92C2IFphv1oszVaZC1GYwbG0KMYx under the lock, then given the manager's
                // CNxKQ3Cl4BqCWbRiVT5h1UAH only when the flag is set.
                synchronized (jobManager.knicSECVNaoXWX9jdJmHe) {
                    jobManager.q92C2IFphv1oszVaZC1GYwbG0KMYx(job);

                    if (!jobManager.VcpzfL661bjXUoMXdDpCvQ) {
                        return;
                    }

                    job.q92C2IFphv1oszVaZC1GYwbG0KMYx(jobManager.CNxKQ3Cl4BqCWbRiVT5h1UAH);
                }

                jobManager.Y8qZd7yfeVJ();
                jobManager.Tn2m2kUFh7fruhrBs9zC0R9L();
                break;
            }
            case 15: {
                final Runnable action = (Runnable) extra;
                final TaskManager target1 = (TaskManager) target;

                // Any Throwable from the action, Errors included, goes to the task manager
                // together with the current thread instead of propagating out of run().
                try {
                    action.run();
                } catch (Throwable exception) {
                    target1.CNxKQ3Cl4BqCWbRiVT5h1UAH(Thread.currentThread(), exception);
                }
                break;
            }
            case 16: {
                ModuleReadyHandler.CNxKQ3Cl4BqCWbRiVT5h1UAH((ModuleReadyHandler) target, (ModuleInterface) extra);
                break;
            }
            case 17: {
                // The Boolean is unboxed here, so a null extra throws NullPointerException before
                // the layout is touched.
                DataBindingAdapters.applyRefreshing((SwipeRefreshLayout) target, (((Boolean) (extra))));
                break;
            }
            case 18: {
                // Modes 18 to 20 forward target and extra to static methods of the query, relation
                // and tree classes.
                Query.Kj8vTwBuoXR6gwNfmuV((Query) target, (QueryConsumer) extra);
                break;
            }
            case 19: {
                ToOne.CNxKQ3Cl4BqCWbRiVT5h1UAH((ToOne) target, extra);
                break;
            }
            case 20: {
                Tree.CNxKQ3Cl4BqCWbRiVT5h1UAH((Tree) target, (Runnable) extra);
                break;
            }
            case 21: {
                // Mode 21 passes a policy with the violation, while mode 22 passes a String target
                // instead.
                FragmentStrictMode.hPQQsnFFwQoKPLZyA7Lv7qbNCSH((FragmentStrictMode.Policy) target, (Violation) extra);
                break;
            }
            case 22: {
                FragmentStrictMode.CNxKQ3Cl4BqCWbRiVT5h1UAH((String) target, (Violation) extra);
                break;
            }
            default: {
                final ClassLoggerApi logger = JobProcessDeferredDeeplink.Kj8vTwBuoXR6gwNfmuV;
                final JobProcessDeferredDeeplink processDeferredDeeplink = (JobProcessDeferredDeeplink) target;
                throw null;
            }
        }
    }
}
