/*
 * Static helpers that wrap PackageManager flag objects, reverse geocoding and class-checked reads
 * of Intent and Bundle extras, so callers get each value by a fixed key without building flags or
 * classes themselves. Each getter passes the expected class to the typed overload, which yields
 * null when the key is missing. They all return Object, Serializable or a raw ArrayList, so the
 * caller casts the result.
 */
package com.fenbenix.chevron.feature.pay.fueling;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.feature.pay.inside.PayInsideViewModel;
import com.fenbenix.chevron.feature.rewards.LinkRewardsFlowType;
import com.fenbenix.chevron.model.CarWash;
import com.fenbenix.chevron.model.Receipt;
import com.fenbenix.chevron.model.RewardsAccount;
import com.fenbenix.chevron.model.Store;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtrasHelper {

        public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
            // No optional fields are requested, so the package lookup returns only basic info.
            return PackageManager.PackageInfoFlags.of(/* flags= */ 0L);
        }

        public static PackageManager.PackageInfoFlags getSigningCertificatesPackageInfoFlags() {
            // Asks the lookup to fill in the package's signing certificate info.
            return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
        }

        public static PackageManager.ResolveInfoFlags getDefaultResolveInfoFlags() {
            // Limits intent resolution to activities that accept the default category.
            return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
        }

        public static PackageManager.ApplicationInfoFlags getDefaultApplicationInfoFlags() {
            return PackageManager.ApplicationInfoFlags.of(/* flags= */ 0L);
        }

        public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener listener) {
            // Asynchronous: at most one address is delivered to the listener rather than returned
            // here.
            geocoder.getFromLocation(latitude, longitude, /* maxResults= */ 1, listener);
        }

        public static Object getPayInsideData(Intent intent) {
            return intent.getParcelableExtra("PAY_INSIDE_DATA", PayInsideViewModel.PayInsideData.class);
        }

        public static Object getStoreExtra(Intent intent) {
            return intent.getParcelableExtra("STORE_EXTRA", Store.class);
        }

        public static Object getStoreLocatorAnalData(Intent intent) {
            return intent.getParcelableExtra("STORE_LOCATOR_ANAL_DATA", AnalyticsHelper.StoreLocatorAnalData.class);
        }

    public static Object getAuthStatus(Intent intent) {
        // Unlike the other keys this is a fully qualified library extra name, so it must match the
        // sender's name exactly.
        return intent.getParcelableExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }

    public static ArrayList getCarWashList(Intent intent)  {
        // Returns null if no list was put under this key.
        return intent.getParcelableArrayListExtra("CAR_WASH_ARRAY_LIST_EXTRA_KEY", CarWash.class);
    }

    public static Object getReceipt(Intent intent) {
        return intent.getParcelableExtra("RECEIPT_EXTRA", Receipt.class);
    }

    public static Serializable getSelectedRewardsAccount(Intent intent) {
        return intent.getSerializableExtra("SELECTED_REWARDS_EXTRA", RewardsAccount.class);
    }

    public static Serializable getLinkRewardsFlowType(Intent intent) {
        return intent.getSerializableExtra("LINK_REWARDS_FLOW_TYPE", LinkRewardsFlowType.class);
    }

    public static Serializable getDialogClass(Bundle bundle) {
        // Reads back a Class object that was stored as a Serializable.
        return bundle.getSerializable("DIALOG_CLASS_KEY", Class.class);
    }


}
