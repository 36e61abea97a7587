/*
 * Keeps the tracker's persisted state in one object. initialize() must run first: it builds one
 * shared preferences store and six disk-backed payload queues, fills each section object with
 * defaults, then, under the static lock, loads every section from the preferences and migrates if
 * needed. Each getter calls checkInitialized() and then returns its field under the same lock.
 * resetDeviceId and resetInstall clear identity data, attribution and queues so the app looks new
 * or resends its install. populateDataPoints then copies the profile and init-response values into
 * the data point manager, the rate limiter and the privacy profile manager.
 */
package com.kochava.tracker.profile.internal;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonArray;
import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.ratelimit.internal.RateLimitApi;
import com.kochava.core.storage.prefs.internal.StoragePrefs;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.core.util.internal.ObjectUtil;
import com.kochava.core.util.internal.TextUtil;
import com.kochava.tracker.attribution.internal.InstallAttributionResponse;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.init.internal.InitResponseApi;
import com.kochava.tracker.install.internal.LastInstall;
import com.kochava.tracker.install.internal.LastInstallApi;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.payload.internal.PayloadConsent;
import com.kochava.tracker.payload.internal.PayloadQueue;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.privacy.consent.internal.ConsentState;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerApi;
import com.kochava.tracker.store.meta.referrer.internal.MetaReferrerApi;
import com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerApi;

import org.jetbrains.annotations.Contract;

import java.util.ArrayList;

/**
 * The tracker profile which allows for storing state.
 */
@AnyThread
public final class Profile
        extends com.kochava.core.profile.internal.Profile
        implements ProfileApi
{
    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).getClassLogger("Tracker", "Profile");

    /**
     * Static, so every Profile instance in the process shares this one monitor for initialization,
     * the getters and the reset and populate methods.
     */
    @NonNull
    public static final Object lock = new Object();

    /**
     * Passed to ProfileMain, ProfileInit and ProfilePrivacy in initialize() and to the migration
     * step, so all of them use the same start time.
     */
    public final long startTime;

    /**
     * This and the section and queue fields below stay null until initialize() runs; the getters
     * return them without a null check.
     */
    @Nullable
    public ProfileMain main;

    @Nullable
    public ProfileInit profileInit;

    @Nullable
    public ProfileInstall install;

    @Nullable
    public ProfileSession session;

    @Nullable
    public ProfileEngagement engagement;

    @Nullable
    public ProfilePrivacy privacy;

    @Nullable
    public ProfileEvent event;

    @Nullable
    public PayloadQueue eventsQueue;

    @Nullable
    public PayloadQueue updatesQueue;

    @Nullable
    public PayloadQueue identityLinkQueue;

    @Nullable
    public PayloadQueue tokenQueue;

    @Nullable
    public PayloadQueue sessionQueue;

    @Nullable
    public PayloadQueue clicksQueue;

    /**
     * Only stores its arguments; no preferences or queues are opened until initialize() is called.
     */
    public Profile(@NonNull final Context context, final @NonNull TaskManagerApi taskManager, final long startTime)
    {
        super(context, taskManager);
        this.startTime = startTime;
    }

    @Override
    public final void initialize()
    {
        // One StoragePrefs instance backs every section object, so the keys each section writes,
        // such as "engagement.push_watchlist", share one namespace and must stay distinct.
        final StoragePrefs storagePrefs = new StoragePrefs(context.getSharedPreferences("com.kochava.tracker.tracker.profile", Context.MODE_PRIVATE), taskManager);
        // Each queue gets its own storage name, so clearing one queue in the reset methods leaves
        // the others untouched.
        final PayloadQueue eventsQueue = new PayloadQueue(context, taskManager, "com.kochava.tracker.tracker.profile.events_queue");
        final PayloadQueue updatesQueue = new PayloadQueue(context, taskManager, "com.kochava.tracker.tracker.profile.updates_queue");
        final PayloadQueue identityLinkQueue = new PayloadQueue(context, taskManager, "com.kochava.tracker.tracker.profile.identitylink_queue");
        final PayloadQueue tokenQueue = new PayloadQueue(context, taskManager, "com.kochava.tracker.tracker.profile.token_queue");
        final PayloadQueue sessionQueue = new PayloadQueue(context, taskManager, "com.kochava.tracker.tracker.profile.session_queue");
        final PayloadQueue clicksQueue = new PayloadQueue(context, taskManager, "com.kochava.tracker.tracker.profile.clicks_queue");

        // ProfileMain and ProfileInit also receive startTime, which they may use as a default time
        // before stored values are loaded.
        main = new ProfileMain(storagePrefs, startTime);
        profileInit = new ProfileInit(storagePrefs, startTime);

        // Default install state before it is loaded from the prefs
        final ProfileInstall install = new ProfileInstall(storagePrefs);
        install.installId = null;
        install.lastInstall = new LastInstall();
        install.installTimeMillis = 0L;
        install.installIdSeed = 0L;
        install.sent = false;
        install.hasReferrer = false;
        install.installPayload = JsonObject.createEmpty();
        install.appLimitAdTracking = false;
        install.updateTimeMillis = 0L;
        install.deviceIdentifiers = JsonObject.createEmpty();
        install.inputs = JsonObject.createEmpty();
        install.updateData = JsonObject.createEmpty();
        install.attribution = new InstallAttributionResponse();
        install.pushToken = null;
        install.googleReferrer = null;
        install.huaweiReferrer = null;
        install.samsungReferrer = null;
        install.metaReferrer = null;
        this.install = install;

        // Default session state before it is loaded from the prefs
        final ProfileSession session = new ProfileSession(storagePrefs);
        session.sessionId = null;
        session.startTimeMillis = 0L;
        session.pauseTimeMillis = 0L;
        session.active = false;
        session.windowUptimeMillis = 0L;
        session.count = 0;
        this.session = session;

        // Only watchlistKey is given a default here; the two bare create calls around it assign
        // nothing.
        final ProfileEngagement engagement = new ProfileEngagement(storagePrefs);
        JsonObject.createEmpty();
        engagement.watchlistKey = null;
        JsonArray.createEmpty();
        this.engagement = engagement;

        // ProfilePrivacy receives startTime like main and init, while install, session, engagement
        // and event get only the preferences.
        privacy = new ProfilePrivacy(storagePrefs, startTime);

        final ProfileEvent event = new ProfileEvent(storagePrefs);
        event.eventData = JsonObject.createEmpty();
        this.event = event;

        // Queue assignment and every load happen inside the static lock, so a getter that takes
        // the lock sees the loaded values and not the defaults set above.
        synchronized (lock) {
            this.eventsQueue = eventsQueue;
            this.updatesQueue = updatesQueue;
            this.identityLinkQueue = identityLinkQueue;
            this.tokenQueue = tokenQueue;
            this.sessionQueue = sessionQueue;
            this.clicksQueue = clicksQueue;

            // main is loaded first because needsMigration() below reads its state; the other loads
            // must finish before migration receives install and engagement.
            this.main.load();
            profileInit.loadFromPrefs();
            this.install.loadFromPrefs();
            this.session.loadFromPrefs();
            this.engagement.load();
            this.privacy.load();
            this.event.load();

            // Migration runs after all loads, so the values it writes to main, install and
            // engagement replace the values just read from the preferences.
            if (this.main.needsMigration()) {
                ProfileMigration.migrate(context, startTime, this.main, this.install, this.engagement);
            }
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final ProfileMain getMain()
    {
        // Like every getter below, it checks initialization first and reads the field under the
        // static lock, so it cannot return a field while initialize() is still assigning it.
        checkInitialized();
        synchronized (lock) {
            //noinspection ConstantConditions
            return main;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final ProfileInit init()
    {
        checkInitialized();
        synchronized (lock) {
            //noinspection ConstantConditions
            return profileInit;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final ProfileInstall getInstall()
    {
        checkInitialized();
        synchronized (lock) {
            return install;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final ProfileSession getSession()
    {
        checkInitialized();
        synchronized (lock) {
            return session;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final ProfileEngagement getEngagement()
    {
        checkInitialized();
        synchronized (lock) {
            return engagement;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final ProfilePrivacy getPrivacy()
    {
        checkInitialized();
        synchronized (lock) {
            return privacy;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final ProfileEvent event()
    {
        checkInitialized();
        synchronized (lock) {
            return event;
        }
    }

    /**
     * The six queue getters follow the same pattern and return the queues built in initialize().
     */
    @Override
    @NonNull
    @Contract(pure = true)
    public final PayloadQueue getEventsQueue()
    {
        checkInitialized();
        synchronized (lock) {
            return eventsQueue;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final PayloadQueue getUpdatesQueue()
    {
        checkInitialized();
        synchronized (lock) {
            return updatesQueue;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final PayloadQueue getIdentityLinkQueue()
    {
        checkInitialized();
        synchronized (lock) {
            return identityLinkQueue;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final PayloadQueue getTokenQueue()
    {
        checkInitialized();
        synchronized (lock) {
            return tokenQueue;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final PayloadQueue getSessionQueue()
    {
        checkInitialized();
        synchronized (lock) {
            return sessionQueue;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final PayloadQueue getClicksQueue()
    {
        checkInitialized();
        synchronized (lock) {
            return clicksQueue;
        }
    }

    @Override
    public final void resetDeviceId(@NonNull final InstanceStateApi instanceState,
                              @NonNull final DataPointManagerApi dataPointManager,
                              @NonNull final PrivacyProfileManagerApi privacyProfileManager,
                              @NonNull final RateLimitApi rateLimitApi)
    {
        // The order matters: identity and init state are cleared, the data points are emptied, the
        // install is reset, the queues are cleared, and only then are the data points rebuilt from
        // the cleared profile.
        checkInitialized();

        synchronized (lock) {
            logger.logDiagnostic("Resetting the Kochava Device ID such that this will look like a new device");
            //noinspection ConstantConditions
            main.reset();
            //noinspection ConstantConditions
            main.setDeviceId(null);
            //noinspection ConstantConditions
            profileInit.setInstallTimeMillis(0);
            //noinspection ConstantConditions
            profileInit.setLastTimeMillis(0);
            //noinspection ConstantConditions
            profileInit.setSent(false);
            // Cleared before resetInstall and before the repopulate at the end, so no cached value
            // from the old device ID survives the reset.
            dataPointManager.getDataPoints().clear();
            // resetInstall takes the same static lock again; Java monitors are reentrant, so this
            // nested call does not block.
            resetInstall();
            //noinspection ConstantConditions
            install.setInstallIdSeed(0);
            //noinspection ConstantConditions
            install.setLastInstall(new LastInstall());
            //noinspection ConstantConditions
            install.setDeviceIdentifiers(JsonObject.createEmpty());
            //noinspection ConstantConditions
            install.setInputs(JsonObject.createEmpty());
            //noinspection ConstantConditions
            tokenQueue.clear();

            final ProfileEngagement engagement = this.engagement;
            final JsonObject pushWatchlist = JsonObject.createEmpty();
            //noinspection ConstantConditions
            synchronized (engagement) {
                engagement.pushWatchlist = pushWatchlist;
                engagement.storagePrefs.setJsonObject(pushWatchlist, "engagement.push_watchlist");
            }
            // The same engagement object, seen as ProfileStorage; its push-watchlist initialized
            // flag is stored as false after the watchlist is emptied.
            final ProfileStorage engagementStorage = this.engagement;
            synchronized (engagementStorage) {
                engagementStorage.storagePrefs.setBoolean("engagement.push_watchlist_initialized", false);
            }
            // engagement.reset() runs after the two direct writes above.
            this.engagement.reset();
            //noinspection ConstantConditions
            eventsQueue.clear();
            //noinspection ConstantConditions
            sessionQueue.clear();
            //noinspection ConstantConditions
            clicksQueue.clear();

            // Rebuilds the data points, which were cleared earlier, from the reset state: for
            // example the device ID just set to null and the empty last install.
            populateDataPoints(instanceState, dataPointManager, privacyProfileManager, rateLimitApi);
        }
    }

    @Override
    @SuppressLint("DeprecatedMethod")
    public final void resetInstall()
    {
        // Clears the install time, ID, sent flag, attribution, payload, referrer flag and the
        // update and identity-link queues, so the install is treated as unsent again.
        checkInitialized();
        synchronized (lock) {
            logger.logDiagnostic("Resetting the install such that it will be sent again");
            long firstInstallTime = 0L;
            try {
                // Read from the package manager on each call; if the lookup throws,
                // firstInstallTime stays 0.
                firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (final Throwable ignored) {
                // Falls back to 0 when the package info is unavailable
            }

            //noinspection ConstantConditions
            install.setInstallTimeMillis(0);
            //noinspection ConstantConditions
            install.setInstallId(null);
            //noinspection ConstantConditions
            install.setSent(false);
            //noinspection ConstantConditions
            install.setAttribution(new InstallAttributionResponse());
            //noinspection ConstantConditions
            updatesQueue.clear();
            //noinspection ConstantConditions
            install.setInstallPayload(JsonObject.createEmpty());
            //noinspection ConstantConditions
            install.setHasReferrer(false);
            //noinspection ConstantConditions
            identityLinkQueue.clear();

            // Each of the four stored referrers follows the same rule. It is dropped if it is
            // disabled, or if its recorded time is positive and earlier than firstInstallTime.
            // Example: with firstInstallTime 5000, an enabled referrer with time 3000 is cleared,
            // and one with time 0 or 6000 is kept. If the fallback left firstInstallTime at 0, no
            // positive time is below it, so only disabled referrers are cleared.
            final GoogleReferrerApi googleReferrer = install.getGoogleReferrer();
            if (googleReferrer != null && (!googleReferrer.isEnabled() ||
                    (googleReferrer.getTimeMillis() > 0 && googleReferrer.getTimeMillis() < firstInstallTime))) {
                //noinspection ConstantConditions
                install.setGoogleReferrer(null);
            }

            final HuaweiReferrerApi huaweiReferrer = install.getHuaweiReferrer();
            if (huaweiReferrer != null && (!huaweiReferrer.isEnabled() ||
                    (huaweiReferrer.getTimeMillis() > 0 && huaweiReferrer.getTimeMillis() < firstInstallTime))) {
                //noinspection ConstantConditions
                install.setHuaweiReferrer(null);
            }

            final SamsungReferrerApi samsungReferrer = install.getSamsungReferrer();
            if (samsungReferrer != null && (!samsungReferrer.isEnabled() ||
                    (samsungReferrer.getTimeMillis() > 0 && samsungReferrer.getTimeMillis() < firstInstallTime))) {
                //noinspection ConstantConditions
                install.setSamsungReferrer(null);
            }

            final MetaReferrerApi metaReferrer = install.getMetaReferrer();
            if (metaReferrer != null && (!metaReferrer.isEnabled() ||
                    (metaReferrer.getTimeMillis() > 0 && metaReferrer.getTimeMillis() < firstInstallTime))) {
                //noinspection ConstantConditions
                install.setMetaReferrer(null);
            }
        }
    }

    /**
     * Returns true only when the init response says consent is required and allowed, and the
     * stored consent state is DECLINED or NOT_ANSWERED; any other state gives false. For example,
     * required true, allowed true and NOT_ANSWERED gives true, while required false gives false in
     * every state. populateDataPoints uses the result as the "_gdpr" profile sleep.
     */
    public final boolean shouldSendInstall()
    {
        checkInitialized();
        synchronized (lock) {
            //noinspection ConstantConditions
            final boolean consentRequired = profileInit.getInit().getPrivacy().getConsent().getRequiredJson();
            final boolean consentAllowed = profileInit.getInit().getPrivacy().getConsent().isAllowed();
            //noinspection ConstantConditions
            final boolean isDeclined = privacy.getConsentState() == ConsentState.DECLINED;
            //noinspection ConstantConditions
            final boolean isUnanswered = privacy.getConsentState() == ConsentState.NOT_ANSWERED;

            return consentRequired && consentAllowed && (isDeclined || isUnanswered);
        }
    }

    /**
     * Same test as shouldSendInstall, except only DECLINED counts, so a NOT_ANSWERED state gives
     * false here.
     */
    @Override
    public final boolean isPrivacyDeclined()
    {
        checkInitialized();
        synchronized (lock) {
            //noinspection ConstantConditions
            final boolean consentRequired = profileInit.getInit().getPrivacy().getConsent().getRequiredJson();
            final boolean consentAllowed = profileInit.getInit().getPrivacy().getConsent().isAllowed();
            //noinspection ConstantConditions
            final boolean isDeclined = privacy.getConsentState() == ConsentState.DECLINED;

            return consentRequired && consentAllowed && isDeclined;
        }
    }

    @Override
    public final void populateDataPoints(@NonNull final InstanceStateApi instanceState,
                                    @NonNull final DataPointManagerApi dataPointManager,
                                    @NonNull final PrivacyProfileManagerApi privacyProfileManager,
                                    @NonNull final RateLimitApi rateLimitApi)
    {
        // Called after initialize and at the end of resetDeviceId; it pushes the current init
        // response and profile values into the collaborators, replacing whatever they held before.
        checkInitialized();
        synchronized (lock) {
            //noinspection ConstantConditions
            final InitResponseApi initResponse = profileInit.getInit();
            //noinspection ConstantConditions
            final String deviceId = main.getDeviceId();
            // May be null, for example right after resetDeviceId sets the device ID to null.
            dataPointManager.getDataPoints().setDeviceId(deviceId);
            //noinspection ConstantConditions
            dataPointManager.getDataPoints().setSdkInfo(main.getSdkInfo());
            final String appGuid = initResponse.getConfig().getAppGuid();
            // Blank or whitespace-only app GUIDs are passed on as null, so callers only ever see a
            // real value or null.
            dataPointManager.getDataPoints().setAppGuid(TextUtil.isNullOrBlank(appGuid) ? null : appGuid);
            final LastInstallApi lastInstall;
            //noinspection ConstantConditions
            synchronized (install) {
                lastInstall = install.lastInstall;
            }
            dataPointManager.getDataPoints().setLastInstall(lastInstall);
            dataPointManager.setSamsungAppGuid(initResponse.getPrivacy().getSamsungAppGuid());
            dataPointManager.setPrivacyEnabled(initResponse.getPrivacy().getEnabled());
            // The list is built from the init response on every call; an empty list means every
            // payload type listed there is enabled.
            dataPointManager.setDisabledPayloadTypes(getDisabledPayloadTypes(initResponse));
            dataPointManager.setInstallCount(initResponse.getPrivacy().getSessionCount());
            dataPointManager.setDeviceIdentifiers(
                    initResponse.getPrivacy().getDeviceIdentifiers(),
                    initResponse.getPrivacy().getNetworkingFlag());
            dataPointManager.setUserAgent(initResponse.getPrivacy().getUserAgent());
            dataPointManager.getDataPoints().setAppVersion(main.getAppVersion());
            final String watchlistKey;
            //noinspection ConstantConditions
            synchronized (engagement) {
                watchlistKey = engagement.watchlistKey;
            }
            dataPointManager.getDataPoints().setWatchlistKey(watchlistKey);
            dataPointManager.getDataPoints().setInstallReferrer(install.getDeviceIdentifiers());
            dataPointManager.getDataPoints().setAttribution(install.getAttribution());
            dataPointManager.getNetworking().setGoogleReferrer(install.getGoogleReferrer());
            dataPointManager.getNetworking().setHuaweiReferrer(install.getHuaweiReferrer());
            dataPointManager.getNetworking().setSamsungReferrer(install.getSamsungReferrer());
            dataPointManager.getNetworking().setMetaReferrer(install.getMetaReferrer());
            dataPointManager.getNetworking().setInstantApps(install.getInstantApps());
            dataPointManager.getDataPoints().setPushToken(install.getPushToken());
            dataPointManager.getNetworking().setAppLimitAdTracking(install.isAppLimitAdTracking());
            // Rate limits and the cache URL overrides come straight from the init response;
            // PayloadType.setInitOverrideUrls is static, so its effect applies beyond this
            // profile.
            rateLimitApi.setLimits(initResponse.getNetworking().getLimits());
            PayloadType.setInitOverrideUrls(initResponse.getNetworking().getCacheUrls());
            privacyProfileManager.setSleep(initResponse.getPrivacy().getSleep());
            // App-level and device-level limit-ad-tracking flags are set as the "_alat" and
            // "_dlat" profile sleeps before the profile list and names are copied into the data
            // point manager.
            privacyProfileManager.setProfileSleep("_alat", install.isAppLimitAdTracking());
            privacyProfileManager.setProfileSleep("_dlat", dataPointManager.getNetworking().isDeviceLimitAdTracking());
            dataPointManager.setProfiles(privacyProfileManager.getProfiles());
            dataPointManager.setProfileNames(privacyProfileManager.getProfileNames());
            dataPointManager.setConsentRequired(initResponse.getPrivacy().getConsent().getRequiredJson());

            // Uses the same required flag passed to setConsentRequired above. When it is false,
            // the consent passed on is null; otherwise it combines the allowed flag, the stored
            // state and the state's timestamp.
            final boolean allowConsent = initResponse.getPrivacy().getConsent().getRequiredJson();
            final boolean allowSend = initResponse.getPrivacy().getConsent().isAllowed();
            //noinspection ConstantConditions
            final ConsentState consentState = privacy.getConsentState();
            final long consentDate = privacy.getConsentStateTimeMillis();
            final PayloadConsent payloadConsent;
            if (!allowConsent) {
                payloadConsent = null;
            } else {
                payloadConsent = new PayloadConsent(allowSend, consentState, consentDate);
            }
            dataPointManager.setConsent(payloadConsent);

            // Uses shouldSendInstall, so "_gdpr" sleeps while consent is required and allowed but
            // is declined or unanswered.
            privacyProfileManager.setProfileSleep("_gdpr", shouldSendInstall());

            // The link ID is set from the deeplinks custom ID only when ProfileInit reports an app
            // GUID override; otherwise it is set to null.
            if(profileInit.hasAppGuidOverride()) {
                dataPointManager.getDataPoints().setLinkId(profileInit.getInit().getDeeplinks().getCustomId());
            } else {
                dataPointManager.getDataPoints().setLinkId(null);
            }

            final ProfileInit profileInit = this.profileInit;
            final boolean initSent;
            // The sent flag is read under the ProfileInit object's own monitor, the same way
            // lastInstall and watchlistKey are read above.
            synchronized (profileInit) {
                initSent = profileInit.sent;
            }
            dataPointManager.setInitSent(initSent);
        }
    }


    /**
     * Static and built only from the init response. The order is fixed: sessions, push tokens,
     * updates, attribution. Example: with sessions and attribution disabled and the rest enabled,
     * it returns [SessionBegin, SessionEnd, GetAttribution]; with everything enabled it returns an
     * empty list.
     */
    public static ArrayList<PayloadType> getDisabledPayloadTypes(@NonNull InitResponseApi initResponse)
    {
        final ArrayList<PayloadType> payloadTypes = new ArrayList<>();

        if (!initResponse.getSessions().isEnabled()) {
            payloadTypes.add(PayloadType.SessionBegin);
            payloadTypes.add(PayloadType.SessionEnd);
        }
        if (!initResponse.getPushNotifications().isEnabled()) {
            payloadTypes.add(PayloadType.PushTokenAdd);
            payloadTypes.add(PayloadType.PushTokenRemove);
        }
        if (!initResponse.getInstall().isUpdatesEnabled()) {
            payloadTypes.add(PayloadType.Update);
        }
        if (!initResponse.getAttribution().isEnabled()) {
            payloadTypes.add(PayloadType.GetAttribution);
        }

        return payloadTypes;
    }
}
