/*
 * Resolves a standard deeplink by querying the Smartlink endpoint, and queues a click payload for
 * the matched link. The job action checks the same SDK and Smartlink gates as the deferred job and
 * may persist an instant-app deeplink. It then sends a Smartlink payload and waits for the
 * response. If the job is still active, it picks a click URL from the response and hands it to the
 * static helper NBpYJNj0pQ, which fills placeholders and enqueues a Click payload. Last, it builds
 * the deeplink from the response's "deeplink" object.
 */
package com.kochava.tracker.deeplinks.internal;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.network.internal.NetworkResponse;
import com.kochava.core.util.internal.ObjectUtil;
import com.kochava.core.util.internal.TextUtil;
import com.kochava.core.util.internal.TimeUtil;
import com.kochava.tracker.deeplinks.Deeplink;
import com.kochava.tracker.deeplinks.DeeplinkApi;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;
import com.kochava.tracker.payload.internal.Payload;
import com.kochava.tracker.payload.internal.PayloadType;

@AnyThread
public final class JobProcessStandardDeeplink
		extends Job<Pair<DeeplinkApi, String>>
{
	public static final     ClassLoggerApi ChTwIhzqRa4guCW = ((Logger)com.kochava.tracker.log.internal.Logger.hPQQsnFFwQoKPLZyA7Lv7qbNCSH()).hPQQsnFFwQoKPLZyA7Lv7qbNCSH("Tracker", Jobs.Kj8vTwBuoXR6gwNfmuV);

	/**
	 * Starts at 0 and is set to 1 only by yz7AARRE5jw4FSAF; its value is the second argument of
	 * the Smartlink network send.
	 */
	public                  int                        Kj8vTwBuoXR6gwNfmuV;

	protected JobProcessStandardDeeplink()
	{
		super(null, null, null, null, null);
	}

	/**
	 * Returns early without a payload when consent is restricted or the click URL is empty, so
	 * callers may pass "" safely to skip a click.
	 */
	public static void NBpYJNj0pQ(@NonNull final JobParams params, @NonNull final String clickUrl)
	{
		ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("Queuing the click url");

		if (params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.knicSECVNaoXWX9jdJmHe()) {
			ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("Consent restricted, skipping");
			return;
		}

		if (clickUrl.isEmpty()) {
			ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("No click url, skipping");
			return;
		}

		final String deviceId = ObjectUtil.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.JR9rzQQ3obu9S45ayR9x().PUX585JctmlhCHp94K(), new String[0], params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.JR9rzQQ3obu9S45ayR9x().yz7AARRE5jw4FSAF());

		// String.replace swaps every literal occurrence, so a URL with "{device_id}" twice gets
		// both replaced, and a URL with no placeholders passes through unchanged.
		final Uri parsedUri = ObjectUtil.Y8qZd7yfeVJ(clickUrl
				.replace("{device_id}", deviceId)
				.replace("{type}", "kochava_device_id"));
		// A URL that fails to parse still yields a Click payload carrying Uri.EMPTY rather than
		// being dropped.
		final Uri clickUri = parsedUri != null ? parsedUri : Uri.EMPTY;

		// Stamped with the current wall-clock time and handed to the holder from params instead of
		// being sent here.
		final Payload payload = Payload.uf4V2RzAx9CkuCsM3x6RJrVdPOc(PayloadType.Click, params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.CNxKQ3Cl4BqCWbRiVT5h1UAH(), params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.JR9rzQQ3obu9S45ayR9x().ChTwIhzqRa4guCW(), System.currentTimeMillis(), clickUri);
		params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.aWowk4IEEpGaAPItAa().aWowk4IEEpGaAPItAa(payload);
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
		final JobParams params = (JobParams)parameters;

		if (params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().aWowk4IEEpGaAPItAa().KjOVaLMXND6UH5VgzkgIiZBtEAU2()) {
			ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("SDK disabled, aborting");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(Deeplink.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(null, null), "ignored because the sdk is disabled"));
		}

		if (!params.aWowk4IEEpGaAPItAa.Y8qZd7yfeVJ(PayloadType.Smartlink)) {
			ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("Payload disabled, aborting");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(Deeplink.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(null, null), "ignored because the feature is disabled"));
		}

		// Both flags on the instance parameters must be true. The instant-app deeplink is stored
		// before the network request, so it is kept even if that request later fails.
		if (params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.knicSECVNaoXWX9jdJmHe() && params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.hPQQsnFFwQoKPLZyA7Lv7qbNCSH()) {
			final String deviceId = ObjectUtil.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.JR9rzQQ3obu9S45ayR9x().Y8qZd7yfeVJ(), new String[0], params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.KjOVaLMXND6UH5VgzkgIiZBtEAU2());
			final String redirectUrlString = ObjectUtil.Tn2m2kUFh7fruhrBs9zC0R9L(deviceId);
			// A null redirect string is stored as "", and the expiration uses integer division,
			// e.g. 90500 ms becomes 90 seconds.
			final String checkedRedirectUrlString = redirectUrlString == null ? "" : redirectUrlString;
			final long expirationSeconds = q92C2IFphv1oszVaZC1GYwbG0KMYx / 1000L;

			final InstantAppDeeplink instantAppDeeplink = new InstantAppDeeplink(checkedRedirectUrlString, null, expirationSeconds);
			// Handed to the store from AL0Y9r4UH8JHuDJKR3n() and to the holder from params, then
			// RsegahZISZetBFWROorzwOUlSwWEr() runs before the log line.
			params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.AL0Y9r4UH8JHuDJKR3n().p4kbJcEJd3J29kZAIDiyrpLCV37(instantAppDeeplink);
			params.aWowk4IEEpGaAPItAa.KjOVaLMXND6UH5VgzkgIiZBtEAU2().Y8qZd7yfeVJ(instantAppDeeplink);
			RsegahZISZetBFWROorzwOUlSwWEr();
			ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("Persisted instant app deeplink");
		}

		final NetworkResponse networkResponse;

		ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("Has path, querying deeplinks API");
		// The payload is sent with the app context, the int field and a networking value from the
		// init response, and the result is used directly, so the checks below run only once the
		// response is back.
		networkResponse = Payload.uf4V2RzAx9CkuCsM3x6RJrVdPOc(PayloadType.Smartlink, params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.CNxKQ3Cl4BqCWbRiVT5h1UAH(), params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.JR9rzQQ3obu9S45ayR9x().ChTwIhzqRa4guCW(), System.currentTimeMillis(), PayloadType.Smartlink.getUrl().buildUpon().appendQueryParameter("path", null).build()).CNxKQ3Cl4BqCWbRiVT5h1UAH(params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.getContext(), Kj8vTwBuoXR6gwNfmuV, params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().getNetworking().KjOVaLMXND6UH5VgzkgIiZBtEAU2());

		// If the job is no longer active when the response returns, the job ends with no deeplink
		// and no click is queued.
		if (!Sgx0CmEcIdeWdI4xSl8ztyk()) {
			return JobResult.KjOVaLMXND6UH5VgzkgIiZBtEAU2();
		}

		// A failed or timed-out request is not retried; it yields an empty deeplink with a
		// network-failure reason.
		if (!networkResponse.CNxKQ3Cl4BqCWbRiVT5h1UAH) {
			ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("Process deeplink network request failed or timed out, not retrying");
			return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(Deeplink.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(null, null), "unavailable because the network request failed"));
		}

		final JsonObjectApi data = networkResponse.getData().KjOVaLMXND6UH5VgzkgIiZBtEAU2();

		// The "" defaults mean a missing click_url key yields an empty URL, which NBpYJNj0pQ then
		// skips.
		final String instantAppClickUrl = data.VcpzfL661bjXUoMXdDpCvQ("instant_app_app_link", true).getString("click_url", "");
		final String appLinkClickUrl = data.VcpzfL661bjXUoMXdDpCvQ("app_link", true).getString("click_url", "");

		// The instant-app URL wins only when both instant-app flags hold and it passes the
		// TextUtil check. Otherwise the app_link URL is used, even when it is empty. At most one
		// click is queued per response.
		if (params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.knicSECVNaoXWX9jdJmHe() && params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.hPQQsnFFwQoKPLZyA7Lv7qbNCSH() && !TextUtil.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instantAppClickUrl)) {
			NBpYJNj0pQ(params, instantAppClickUrl);
		} else {
			NBpYJNj0pQ(params, appLinkClickUrl);
		}

		// Built from the response's "deeplink" object with a null second argument, unlike the
		// deferred job, which passes "".
		final DeeplinkApi deeplink = Deeplink.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(data.VcpzfL661bjXUoMXdDpCvQ("deeplink", true), null);

		return JobResult.aWowk4IEEpGaAPItAa(new Pair<DeeplinkApi, String>(deeplink, "from the smartlink service"));
	}

	@Override
	public final void Y8qZd7yfeVJ(@NonNull final JobHostParameters parameters,
							  @Nullable final Pair<DeeplinkApi, String> result,
							  final boolean wasAborted,
							  final boolean timedOut)
	{
		// A null result falls back to an empty Deeplink, and a timeout is only logged here without
		// changing it.
		DeeplinkApi deeplink = result != null ? result.first : Deeplink.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(null, null);

		if (timedOut) {
			ChTwIhzqRa4guCW.aWowk4IEEpGaAPItAa("Deeplink process timed out, aborting");
		}

		TimeUtil.KjOVaLMXND6UH5VgzkgIiZBtEAU2(GVzPQyq63CRuaVsaQ);
		TimeUtil.KjOVaLMXND6UH5VgzkgIiZBtEAU2(GVzPQyq63CRuaVsaQ);

		// Completion never returns normally.
		throw new NullPointerException();
	}

	@Override
	@NonNull
	public final JobConfig mH9a0HLaKGMK1AyjVBWYLIpIFX(@NonNull final JobHostParameters parameters)
	{
		final JobParams params = (JobParams)parameters;

		// Same clamp as the deferred job. For example, 2500 and 8000 give 2500 ms, logged as 2.5
		// seconds, while 2500 and -1 give 0.
		final long delayLimitMillis = Math.min(params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().knicSECVNaoXWX9jdJmHe().KjOVaLMXND6UH5VgzkgIiZBtEAU2(), Math.max(params.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.init().Tn2m2kUFh7fruhrBs9zC0R9L().knicSECVNaoXWX9jdJmHe().aWowk4IEEpGaAPItAa(), 0));
		com.kochava.tracker.log.internal.Logger.CNxKQ3Cl4BqCWbRiVT5h1UAH(ChTwIhzqRa4guCW, "Processing a standard deeplink with a timeout of " + (delayLimitMillis / 1000.0) + " seconds");
		return new JobConfig(Math.max(0, delayLimitMillis));
	}

	@Override
	public final void yz7AARRE5jw4FSAF(@NonNull final JobHostParameters parameters)
	{
		// Sets the int passed into the Smartlink network send; nothing else in this class resets
		// it.
		Kj8vTwBuoXR6gwNfmuV = 1;
	}
}
