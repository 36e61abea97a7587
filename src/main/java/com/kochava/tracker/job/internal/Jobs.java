/*
 * Holds the string names of the tracker's jobs, job groups, instruction, public API and event
 * jobs, and dependencies. Each constant's value is its field name with the first letter
 * capitalised. jobNames gathers twenty-two job names in a fixed order. Every other name is a
 * separate constant and is not part of that list.
 */
package com.kochava.tracker.job.internal;

import androidx.annotation.AnyThread;

import java.util.Arrays;
import java.util.List;

@AnyThread
public final class Jobs
{
	/**
	 * Arrays.asList yields a fixed-size list: set works, but add or remove throws
	 * UnsupportedOperationException. Being static, the one list is shared by every caller.
	 */
	public static final List<String> jobNames = Arrays.asList(
			"JobInit",
			"JobInitCompleted",
			"JobBackFillPayloads",
			"JobGoogleReferrer",
			"JobGoogleAdvertisingId",
			"JobSamsungCloudAdvertisingId",
			"JobGoogleAppSetId",
			"JobAmazonAdvertisingId",
			"JobHuaweiReferrer",
			"JobHuaweiAdvertisingId",
			"JobSamsungReferrer",
			"JobMetaAttributionId",
			"JobMetaReferrer",
			"JobInstall",
			"JobUpdateInstall",
			"JobUpdatePush",
			"JobPayloadQueueClicks",
			"JobPayloadQueueUpdates",
			"JobPayloadQueueTokens",
			"JobPayloadQueueIdentityLinks",
			"JobPayloadQueueSessions",
			"JobPayloadQueueEvents"
	);

	// Group Jobs
	public static final String jobGroupPublicApiPriority = "JobGroupPublicApiPriority";
	public static final String jobGroupPublicApiSetters = "JobGroupPublicApiSetters";
	public static final String jobGroupSleep = "JobGroupSleep";
	public static final String jobGroupAsyncDatapointsGathered = "JobGroupAsyncDatapointsGathered";
	/**
	 * Group names are not in jobNames, so code that walks that list never sees them.
	 */
	public static final String jobGroupPayloadQueueBase = "JobGroupPayloadQueueBase";

	// Instruction Jobs
	public static final String jobExecuteAdvancedInstruction = "JobExecuteAdvancedInstruction";

	// Public API Jobs
	public static final String jobRegisterDeeplinksAugmentation = "JobRegisterDeeplinksAugmentation";
	public static final String jobRegisterCustomIdentifier = "JobRegisterCustomIdentifier";
	public static final String jobRegisterCustomValue = "JobRegisterCustomValue";
	public static final String jobRegisterIdentityLink = "JobRegisterIdentityLink";

	/**
	 * Setter, privacy and consent names, like the other public API names, are standalone constants
	 * outside jobNames.
	 */
	public static final String jobSetAppLimitAdTracking = "JobSetAppLimitAdTracking";
	public static final String jobSetConsentState = "JobSetConsentState";
	public static final String jobUpdatePrivacyProfile = "JobUpdatePrivacyProfile";

	public static final String jobRetrieveInstallAttribution = "JobRetrieveInstallAttribution";
	public static final String jobRetrieveDeviceId = "JobRetrieveDeviceId";

	/**
	 * The deferred and standard deeplink names differ only in their middle word, so the two must
	 * not be swapped when matching.
	 */
	public static final String jobProcessDeferredDeeplink = "JobProcessDeferredDeeplink";
	public static final String jobProcessStandardDeeplink = "JobProcessStandardDeeplink";

	// Event API Jobs
	public static final String jobBuildEvent = "JobBuildEvent";
	public static final String jobRegisterDefaultEventParameter = "JobRegisterDefaultEventParameter";

	// Dependencies
	public static final String dependencyHostSleep = "DependencyHostSleep";
	/**
	 * Dependency names all carry the Dependency prefix, which keeps them apart from job names that
	 * share the same plain-string space.
	 */
	public static final String dependencyPrivacyProfileSleep = "DependencyPrivacyProfileSleep";
	public static final String dependencyAttributionWait = "DependencyAttributionWait";
	public static final String dependencyPostInstallReady = "DependencyPostInstallReady";
	public static final String dependencyInstantAppDeeplinkProcessed = "DependencyInstantAppDeeplinkProcessed";
	/**
	 * This is only a name. The RateLimit service itself reaches jobs through the rateLimit field
	 * of JobParams.
	 */
	public static final String dependencyRateLimit = "DependencyRateLimit";
	public static final String dependencyInstallTrackingWait = "DependencyInstallTrackingWait";
	public static final String dependencyClickTrackingWait = "DependencyClickTrackingWait";
	public static final String dependencyIdentityLinkTrackingWait = "DependencyIdentityLinkTrackingWait";

	/**
	 * Unlike every other name here, this one has neither the Job nor the Dependency prefix.
	 */
	public static final String orderIdEvents = "OrderIdEvents";
}
