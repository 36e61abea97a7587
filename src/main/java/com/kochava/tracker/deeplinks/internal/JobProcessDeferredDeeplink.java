/*
 * Resolves a deferred deeplink on the first launch and reports it when the job completes. The job
 * action runs a chain of gates: SDK disabled, Smartlink payload not allowed, not the first launch,
 * deferred feature off. Each gate ends the job with an empty Deeplink and a reason. After the
 * gates, a prefetched deeplink from the init response is preferred over the install attribution
 * response. If attribution is not yet available, the action queues JobRetrieveInstallAttribution
 * with this job as its listener and goes async, and the callback moves the job back to running.
 * Completion logs the outcome and posts the deeplink in a TaskRunnable.
 */
package com.kochava.tracker.deeplinks.internal;

import app.dispatch.TaskRunnable;

import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobState;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.util.internal.TimeUtil;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.attribution.internal.InstallAttributionResponseApi;
import com.kochava.tracker.attribution.internal.JobRetrieveInstallAttribution;
import com.kochava.tracker.deeplinks.Deeplink;
import com.kochava.tracker.deeplinks.DeeplinkApi;
import com.kochava.tracker.init.internal.InitResponseDeeplinksDeferredPrefetchApi;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;
import com.kochava.tracker.payload.internal.PayloadType;

@AnyThread
public final class JobProcessDeferredDeeplink
		extends Job<Pair<DeeplinkApi, String>>
		implements RetrievedInstallAttributionListener
{
	/**
	 * Class logger under the "Tracker" category with this job's identifier from Jobs; every log
	 * call in this class goes through it.
	 */
	public static final     ClassLoggerApi Kj8vTwBuoXR6gwNfmuV = ((Logger)com.kochava.tracker.log.internal.Logger.hPQQsnFFwQoKPLZyA7Lv7qbNCSH()).hPQQsnFFwQoKPLZyA7Lv7qbNCSH("Tracker", Jobs.laupiH8y7wSRFf5zU);

	protected JobProcessDeferredDeeplink()
	{
		super(null, null, null, null, null);
	}

	@Override
	public final boolean HjoU9pnoYqsfa72otMgc6W(@NonNull final JobHostParameters parameters)
	{
		return false;
	}

	@Override
	@NonNull
	public final JobResultApi Tn2m2kUFh7fruhrBs9zC0R9L(@NonNull final JobHostParameters parameters,
								 @NonNull final JobAction jobAction)
	{
		// Assumes the host passes JobParams; any other JobHostParameters type fails here with a
		// ClassCastException.
		final JobParams params = (JobParams)parameters;

		// Gates run in this order and the first match wins, so a disabled SDK on a first launch
		// reports the SDK reason, not the first-launch one.
		if (params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().aWowk4IEEpGaAPItAa().KjOVaLMXND6UH5VgzkgIiZBtEAU2()) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("SDK disabled, aborting");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(new Deeplink(), "ignored because the sdk is disabled"));
		}

		if (!params.aWowk4IEEpGaAPItAa.Y8qZd7yfeVJ(PayloadType.Smartlink)) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("Payload disabled, aborting");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(new Deeplink(), "ignored because the feature is disabled"));
		}

		if (!params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.JR9rzQQ3obu9S45ayR9x().mH9a0HLaKGMK1AyjVBWYLIpIFX()) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("Not the first launch, aborting");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(new Deeplink(), "ignored because it's not the first launch"));
		}

		if (!params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().knicSECVNaoXWX9jdJmHe().hPQQsnFFwQoKPLZyA7Lv7qbNCSH()) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("Deferred disabled, aborting");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(new Deeplink(), "ignored because the deferred feature is disabled"));
		}

		final InitResponseDeeplinksDeferredPrefetchApi prefetch = params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().knicSECVNaoXWX9jdJmHe().CNxKQ3Cl4BqCWbRiVT5h1UAH();
		// A null prefetch block, or one whose flag is false, falls through to install attribution;
		// a usable prefetch returns at once, so no attribution request is queued.
		if (prefetch != null && prefetch.hPQQsnFFwQoKPLZyA7Lv7qbNCSH()) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("First launch, using init deeplink");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(Deeplink.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(prefetch.CNxKQ3Cl4BqCWbRiVT5h1UAH(), ""), "from the prefetch service"));
		}

		final InstallAttributionResponseApi installAttributionResponse = params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.AL0Y9r4UH8JHuDJKR3n().Tn2m2kUFh7fruhrBs9zC0R9L();

		// When the stored response reports false here, the retrieval job is queued with this
		// instance as its RetrievedInstallAttributionListener. The GoAsync result, with no value
		// and -1, leaves this job waiting for hPQQsnFFwQoKPLZyA7Lv7qbNCSH or a timeout.
		if (!installAttributionResponse.KjOVaLMXND6UH5VgzkgIiZBtEAU2()) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("First launch, requesting install attribution");
			final JobRetrieveInstallAttribution job = new JobRetrieveInstallAttribution(this);
			PUX585JctmlhCHp94K().KjOVaLMXND6UH5VgzkgIiZBtEAU2.KjOVaLMXND6UH5VgzkgIiZBtEAU2(job);

			return new JobResult<Pair<DeeplinkApi, String>>(JobAction.GoAsync, null, -1);
		}

		// Attribution exists but its flag is false, which the log calls a reinstall, so an empty
		// Deeplink is returned instead of that response's deferred link.
		if (!installAttributionResponse.hPQQsnFFwQoKPLZyA7Lv7qbNCSH()) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("First launch, reinstall, not using install attribution");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(new Deeplink(), "ignored because it's not the first install"));
		}

		Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("First launch, using install attribution");
		// Built from the "deferred_deeplink" object of the response data, with "" as the second
		// argument, the same as on the prefetch path.
		return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(Deeplink.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(installAttributionResponse.CNxKQ3Cl4BqCWbRiVT5h1UAH().VcpzfL661bjXUoMXdDpCvQ("deferred_deeplink", true), ""), "from the attribution service"));
	}

	@Override
	public final void Y8qZd7yfeVJ(@NonNull final JobHostParameters parameters,
							  @Nullable final Pair<DeeplinkApi, String> result,
							  final boolean wasAborted,
							  final boolean timedOut)
	{
		final JobParams params = (JobParams)parameters;

		// A null result falls back to an empty Deeplink and an empty message, so the listener is
		// still notified; wasAborted is not consulted.
		DeeplinkApi deeplink = result != null ? result.first : new Deeplink();
		String message = result != null ? result.second : "";

		// A timeout replaces only the message; whatever deeplink is held, or the empty fallback,
		// is still delivered.
		if (timedOut) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("Deeplink process timed out, aborting");
			message = "unavailable because the process request timed out";
		}

		final double duration = TimeUtil.KjOVaLMXND6UH5VgzkgIiZBtEAU2(GVzPQyq63CRuaVsaQ);
		final double completedAt = TimeUtil.KjOVaLMXND6UH5VgzkgIiZBtEAU2(GVzPQyq63CRuaVsaQ);
		// Calling equals on the literal makes a null return count as enhanced instead of throwing;
		// only an exact empty string is logged as the original.
		final boolean isOriginal = "".equals(deeplink.CNxKQ3Cl4BqCWbRiVT5h1UAH());
		com.kochava.tracker.log.internal.Logger.CNxKQ3Cl4BqCWbRiVT5h1UAH(Kj8vTwBuoXR6gwNfmuV, "Completed processing a deferred deeplink at " + completedAt + " seconds with a duration of " + duration + " seconds");
		com.kochava.tracker.log.internal.Logger.CNxKQ3Cl4BqCWbRiVT5h1UAH(Kj8vTwBuoXR6gwNfmuV, "Deeplink result was " + (isOriginal ? "the original" : "an enhanced") + " destination");
		com.kochava.tracker.log.internal.Logger.CNxKQ3Cl4BqCWbRiVT5h1UAH(Kj8vTwBuoXR6gwNfmuV, "Deeplink result was " + message);

		Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("Process deeplink completed, notifying listener");
		// Only the deeplink travels in the TaskRunnable; the reason message ends up in the log
		// alone.
		params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.aWowk4IEEpGaAPItAa().aWowk4IEEpGaAPItAa(new TaskRunnable(23, this, deeplink));
	}

	@Override
	public final void hPQQsnFFwQoKPLZyA7Lv7qbNCSH(@NonNull final InstallAttributionApi installAttribution)
	{
		// A callback arriving after this state check fails, which the log reports as already
		// completed, is ignored. The installAttribution argument is never read; the job only gets
		// a ResumeAsync result and the RunningAsync state.
		if (!Sgx0CmEcIdeWdI4xSl8ztyk()) {
			Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("Already completed, ignoring install attribution response");
			return;
		}

		Kj8vTwBuoXR6gwNfmuV.aWowk4IEEpGaAPItAa("Retrieved install attribution, resuming");
		GVzPQyq63CRuaVsaQ(new JobResult<Pair<DeeplinkApi, String>>(JobAction.ResumeAsync, null, -1), JobState.RunningAsync);
	}

	@Override
	@NonNull
	public final JobConfig mH9a0HLaKGMK1AyjVBWYLIpIFX(@NonNull final JobHostParameters parameters)
	{
		final JobParams params = (JobParams)parameters;

		// Timeout is the smaller of the first deferred setting and the second one clamped at zero.
		// For example, 4000 and 10000 give 4000 ms, logged as 4.0 seconds, while 30000 and -5 give
		// 0. A negative first value such as -1 survives the min and is raised to 0 only by the
		// final max.
		final long delayLimitMillis = Math.min(params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().knicSECVNaoXWX9jdJmHe().KjOVaLMXND6UH5VgzkgIiZBtEAU2(), Math.max(params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().knicSECVNaoXWX9jdJmHe().aWowk4IEEpGaAPItAa(), 0));
		com.kochava.tracker.log.internal.Logger.CNxKQ3Cl4BqCWbRiVT5h1UAH(Kj8vTwBuoXR6gwNfmuV, "Processing a deferred deeplink with a timeout of " + (delayLimitMillis / 1000.0) + " seconds");
		return new JobConfig(Math.max(0, delayLimitMillis));
	}

	@Override
	public final void yz7AARRE5jw4FSAF(@NonNull final JobHostParameters parameters)
	{
	}
}
