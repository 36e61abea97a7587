/*
 * Public entry point of the plug-in. Most methods forward to the core held in plugInCore; the
 * logging switch goes to Logging and the approval callback goes to ApprovalRegistry. A host first
 * calls one of the initialize overloads, or getActivityIntent or initWithPushNotification, which
 * also initialize. After that it can query login and account state, register listeners and
 * callbacks, and forward back presses and permission results. Several queries also record an
 * analytics event that describes their outcome. Nested types list the backend environments and
 * define the callbacks used by the asynchronous fetches.
 */
package com.obrito.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.obrito.plugin.digitalcard.models.DigitalCard;
import com.obrito.plugin.model.Account;
import com.obrito.plugin.model.Offer;
import com.obrito.plugin.model.RedeemableCertificate;
import com.obrito.plugin.model.Store;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public final class SynchronyPlugIn {
    
    // push notification payload constant - pass this as a key, for a map value containing the payload
    public static final String PN_DATA = "gpsPnObj31990";
    
    /**
     * Set once for each facade object when it is constructed, and used by every call to the core
     * below.
     */
    public final PlugInCore plugInCore = PlugInCore.getInstance();
    
    // References dependency classes when this class is loaded
    static {
        // The built string is thrown away. The only effect is that each class literal here is
        // resolved while this class is statically initialized, so a missing library fails at that
        // moment with NoClassDefFoundError rather than later.
        new StringBuilder().append(Gson.class.getSimpleName()).append(Picasso.class.getSimpleName())
                .append(f.e.b.a.b.class.getSimpleName()).append(Call.class.getSimpleName())
                .append(PluginDependency.class.getSimpleName());
    }
    
    @NonNull
    public static SynchronyPlugIn getInstance() {
        // No instance is cached, so each call returns a distinct facade object. Each one holds
        // whatever PlugInCore.getInstance() returned when it was constructed.
        return new SynchronyPlugIn();
    }
    
    @NonNull
    public static String getVersionText() {
        // getAltVersionText returns the same version as a bare token with a suffix instead of this
        // sentence.
        return String.format("Example Plug-In version %s", "3.13.4");
    }
    
    @NonNull
    public static String getAltVersionText() {
        return "3.13.4-r";
    }
    
    @NonNull
    public Intent getActivityIntent(@NonNull Activity context, int dealerCode, @NonNull String configPrefix, @NonNull String modulesPrefix, @Nullable String storePrefix, @Nullable String flavor) {
        // The core is initialized before the Intent is built, so initialization still happens if
        // the caller never starts the Intent. Launching HostActivity is left to the caller.
        plugInCore.initialize(context, dealerCode, configPrefix, modulesPrefix, storePrefix, flavor);
        return new Intent(context, HostActivity.class);
    }
    
    public void initWithPushNotification(@NonNull Context context, int dealerCode, @NonNull String configPrefix, @NonNull String modulesPrefix, @Nullable String storePrefix, @Nullable String flavor) {
        // Performs the same core initialization as the six-argument initialize, without building
        // an Intent.
        plugInCore.initialize(context, dealerCode, configPrefix, modulesPrefix, storePrefix, flavor);
    }
    
    public void initialize(@NonNull Context context, int dealerCode, @NonNull String prefix, @NonNull String modulesPrefix) {
        // The shorter overloads pass null for the store prefix and the flavor they do not take.
        plugInCore.initialize(context, dealerCode, prefix, modulesPrefix, null, null);
    }
    
    public void initialize(@NonNull Context context, int dealerCode, @NonNull String prefix, @NonNull String modulesPrefix, @Nullable String storePrefix) {
        plugInCore.initialize(context, dealerCode, prefix, modulesPrefix, storePrefix, null);
    }
    
    public void initialize(@NonNull Context context, int dealerCode, @NonNull String prefix, @NonNull String modulesPrefix, @Nullable String storePrefix, @Nullable String flavor) {
        plugInCore.initialize(context, dealerCode, prefix, modulesPrefix, storePrefix, flavor);
    }
    
    public void initialize(@NonNull Context context, int dealerCode, @NonNull String prefix, @NonNull String modulesPrefix, @Nullable Environment environment) {
        // The literal null still selects the Environment overload below, because the fifth
        // argument has static type Environment.
        initialize(context, dealerCode, prefix, modulesPrefix, environment, null);
    }
    
    public void initialize(@NonNull Context context, int dealerCode, @NonNull String prefix, @NonNull String modulesPrefix, @Nullable Environment environment, @Nullable String storePrefix) {
        // A null environment falls back to PROD's host. The chosen host is then passed in the
        // flavor position of the string overload, after storePrefix. For example, QA with
        // storePrefix null ends as initialize(..., null, QA.getHost()).
        String path = environment != null ? environment.getHost() : Environment.getDefaultHost();
        initialize(context, dealerCode, prefix, modulesPrefix, storePrefix, path);
    }
    
    public void disableLogging() {
        // Toggles the static Logging switch rather than anything on plugInCore.
        Logging.setEnabled(false);
    }
    
    public void enableLogging() {
        Logging.setEnabled(true);
    }
    
    public boolean isInitialized() {
        // Asks the core for its status on every call; nothing is cached on the facade.
        return plugInCore.getStatus().isInitialized();
    }
    
    public boolean processNotification(Intent intent) {
        return plugInCore.processNotification(intent);
    }
    
    /**
     * Get the current log-in status of the SDK.
     * @return true if the user is logged in
     */
    public boolean isLoggedIn() {
        // Every call records an analytics event for the state it read, so polling this method
        // produces one event per poll.
        boolean status = plugInCore.getAccountApi().isLoggedIn();
        if (status) {
            AnalyticsTracker.track("Local API", "Login State", "Logged In");
        } else {
            AnalyticsTracker.track("Local API", "Login State", "Logged Out");
        }
        return status;
    }
    
    /**
     * Log-out the current user.
     */
    public void logOut() {
        // The core logs out before the event is recorded, so the event follows the state change.
        plugInCore.logOut();
        AnalyticsTracker.track("Local API", "Logout");
    }
    
    @Deprecated
    public void skipDefaultInterstitial() {
        // Does exactly what queueApplyForm does.
        plugInCore.getApplyApi().queueApply();
    }
    
    /**
     * Checks to see if the user has logged in before
     *
     * @return true if the user has logged in before, false if not
     */
    public boolean userHasLoggedInBefore() {
        boolean val = plugInCore.getAccountApi().hasLoggedInBefore();
        if (val) {
            AnalyticsTracker.track("Local API", "Has User Ever Logged In", "Yes");
        } else {
            AnalyticsTracker.track("Local API", "Has User Ever Logged In", "No");
        }
        return val;
    }
    
    /**
     * Add a listener to the SDK for various config-related events.
     * <p>
     * {@link ConfigListener#onPluginInitializeComplete(boolean)},
     * {@link ConfigListener#onLogInStatusChanged(boolean)}
     * or
     * {@link ConfigListener#onConfigUpdated()}
     * </p>
     * @param listener the listener
     * @return true if the listener was added
     */
    public boolean addConfigListener(@NonNull ConfigListener listener) {
        return plugInCore.addConfigListener(listener);
    }
    
    /**
     * Remove a listener from the SDK.
     *
     * @param listener the listener
     * @return true if the listener was removed
     * @see SynchronyPlugIn#addConfigListener(ConfigListener)
     */
    public boolean removeConfigListener(@NonNull ConfigListener listener) {
        return plugInCore.removeConfigListener(listener);
    }
    
    public void fetchAccount(@NonNull AccountCallback callback, boolean ignoreCache) {
        // fetchAccount and fetchSnapshot both call a method named fetch. The static type of the
        // callback selects which overload runs, and ignoreCache is passed through unchanged.
        plugInCore.getAccountApi().fetch(callback, ignoreCache);
    }
    
    public void fetchSnapshot(@NonNull SnapshotCallback callback, boolean ignoreCache) {
        plugInCore.getAccountApi().fetch(callback, ignoreCache);
    }
    
    public void fetchOffers(@NonNull OffersCallback callback, boolean ignoreCache) {
        plugInCore.getOffersApi().fetch(callback, ignoreCache);
    }
    
    public List<RedeemableCertificate> getRedeemableCertificates() {
        // Certificates are read before any check and are returned whatever the checks find; the
        // checks only choose the analytics label. Disabled rewards take precedence: disabled gives
        // "Disabled", enabled but logged out gives "Failure", and enabled and logged in gives
        // "Success".
        List<RedeemableCertificate> certs = plugInCore.getRewardsApi().getCertificates();
        if (!plugInCore.getConfigApi().isRewardsEnabled()) {
            AnalyticsTracker.track("Local API", "Rewards", "Disabled");
        } else if (!plugInCore.getAccountApi().isLoggedIn()) {
            AnalyticsTracker.track("Local API", "Rewards", "Failure");
        } else {
            AnalyticsTracker.track("Local API", "Rewards", "Success");
        }
        return certs;
    }
    
    public void queueApplyForm() {
        plugInCore.getApplyApi().queueApply();
    }
    
    public void setApplyApprovalCallback(@NonNull SypiApprovalData.Callback applyDecisionCallback) {
        // Registered with the static ApprovalRegistry rather than with the core.
        ApprovalRegistry.register(applyDecisionCallback);
    }
    
    public void setSdpCallBack(SdpCallBack sdpCallBack) {
        plugInCore.getSdpManager().setCallBack(sdpCallBack);
    }
    
    public void setWillRequestPermissionAutomatically(boolean requestPermission) {
        plugInCore.setWillRequestPermissionAutomatically(requestPermission);
    }
    
    public void setContext(@Nullable Context context) {
        // A null context is accepted and passed straight to the core.
        plugInCore.setContext(context);
    }
    
    // Pre-Fill Apply Data
    public void setPreFillApplyData(@Nullable ApplyPreFillData applyPreFillData) {
        plugInCore.setPreFillApplyData(applyPreFillData);
    }
    
    public boolean canGoBack() {
        // SynchronyPlugInActivity calls this before onBackPressed, so the plug-in's own navigation
        // is asked first.
        return plugInCore.getBackNavigator().canGoBack();
    }
    
    public void onBackPressed() {
        plugInCore.getBackNavigator().onBackPressed();
    }
    
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        plugInCore.onRequestPermissionsResult(requestCode, permissions, results);
    }
    
    /**
     * Each constant carries the host that the Environment overloads of initialize pass as the
     * flavor argument.
     */
    public enum Environment {
        API_UAT("api-uat.vendor-api.example"),
        API_DEV("api-dev.vendor-api.example"),
        PY3("portal-py3-uat.vendor.example"),
        DEV("portal-dev.vendor.example"),
        QA("portal-qa-uat.vendor.example"),
        UAT("portal-uat.vendor.example"),
        PROD("portal.vendor.example");
        
        public final String host;
        
        Environment(@NonNull String host) {
            this.host = host;
        }
        
        @NonNull
        public String getHost() {
            return this.host;
        }
        
        @NonNull
        public static String getDefaultHost() {
            // This is the fallback used when initialize receives a null environment.
            return Environment.PROD.getHost();
        }
    }
    
    public interface ConfigListener {
        void onPluginInitializeComplete(boolean status);
        
        void onLogInStatusChanged(boolean flag);
        
        void onConfigUpdated();
    }
    
    /**
     * AccountCallback, SnapshotCallback and OffersCallback receive the results of the three fetch
     * methods. Each one reports either the data or the Exception that ended the fetch.
     */
    public interface AccountCallback {
        void onSuccess(Account account);
        
        void onFailure(Exception error);
    }
    
    public interface OffersCallback {
        void onSuccess(List<Offer> offers, Map<Long, Store> storeLookup);
        
        void onFailure(Exception error);
    }
    
    public interface SnapshotCallback {
        void onSuccess(List<Account> snapshot);
        
        void onFailure(Exception error);
    }
    
    public interface DigitalCardCallback {
        void onSuccess(DigitalCard card);
        
        void onFailure(Exception error);
    }
}
