package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Each getter returns one section of the init response and is declared non-null, so callers can
 * chain calls without null checks. The only nullable value across these sections is the deferred
 * deeplink prefetch result. The interface is marked for use from any thread.
 */
@AnyThread
public interface InitResponseApi
{
    /**
     * @return {@link InitResponseAttributionApi}
     */
    @NonNull
    InitResponseAttributionApi getAttribution();

    /**
     * @return {@link InitResponseConfigApi}
     */
    @NonNull
    InitResponseConfigApi getConfig();

    /**
     * @return {@link InitResponseDeeplinksApi}
     */
    @NonNull
    InitResponseDeeplinksApi getDeeplinks();

    /**
     * @return {@link InitResponseGeneralApi}
     */
    @NonNull
    InitResponseGeneralApi getGeneral();

    /**
     * @return {@link InitResponseHuaweiReferrerApi}
     */
    @NonNull
    InitResponseHuaweiReferrerApi getHuaweiReferrer();

    /**
     * @return {@link InitResponseInstallApi}
     */
    @NonNull
    InitResponseInstallApi getInstall();

    /**
     * @return {@link InitResponseInstantAppsApi}
     */
    @NonNull
    InitResponseInstantAppsApi getInstantApps();

    /**
     * @return {@link InitResponseMetaReferrerApi}
     */
    @NonNull
    InitResponseMetaReferrerApi getMetaReferrer();

    /**
     * @return {@link InitResponseNetworkingApi}
     */
    @NonNull
    InitResponseNetworkingApi getNetworking();

    /**
     * @return {@link InitResponsePrivacyApi}
     */
    @NonNull
    InitResponsePrivacyApi getPrivacy();

    /**
     * @return {@link InitResponsePushNotificationsApi}
     */
    @NonNull
    InitResponsePushNotificationsApi getPushNotifications();

    /**
     * @return {@link InitResponseGoogleReferrerApi}
     */
    @NonNull
    InitResponseGoogleReferrerApi getGoogleReferrer();

    /**
     * @return {@link InitResponseSamsungReferrerApi}
     */
    @NonNull
    InitResponseSamsungReferrerApi getSamsungReferrer();

    /**
     * @return {@link InitResponseSessionsApi}
     */
    @NonNull
    InitResponseSessionsApi getSessions();
}
