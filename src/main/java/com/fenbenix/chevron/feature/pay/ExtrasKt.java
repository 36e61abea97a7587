/*
 * Static helpers that read typed values from Intent extras and Bundles under fixed string keys,
 * build PackageManager flag objects, and start a reverse-geocode lookup. Each reader uses the
 * overload that takes the expected class and returns null when nothing is stored under the key.
 * These class-taking overloads, the flag wrappers and the listener-based Geocoder call belong to
 * Android API level 33 and above.
 */
package com.fenbenix.chevron.feature.pay;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.feature.pay.inside.PayInsideViewModel;
import com.fenbenix.chevron.feature.rewards.LinkRewardsFlowType;
import com.fenbenix.chevron.model.CarWash;
import com.fenbenix.chevron.model.PayMethod;
import com.fenbenix.chevron.model.Receipt;
import com.fenbenix.chevron.model.RewardsAccount;
import com.fenbenix.chevron.model.Store;
import com.fenbenix.chevron.model.TransactionData;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class ExtrasKt {
   /**
    * Returned as Object, so callers cast to Receipt themselves.
    */
   public static Object getReceipt(Intent intent) {
      return intent.getParcelableExtra("RECEIPT_EXTRA", Receipt.class);
   }

   /**
    * Raw ArrayList of CarWash, or null when the extra is missing.
    */
   public static ArrayList getCarWashList(Intent intent) {
      return intent.getParcelableArrayListExtra("CAR_WASH_ARRAY_LIST_EXTRA_KEY", CarWash.class);
   }

   /**
    * Zero selects no optional flags, giving default application info.
    */
   public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
      return PackageManager.ApplicationInfoFlags.of(0L);
   }

   public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
      return PackageManager.PackageInfoFlags.of(0L);
   }

   public static Object getStore(Intent intent) {
      return intent.getParcelableExtra("STORE_EXTRA", Store.class);
   }

   /**
    * MATCH_DEFAULT_ONLY limits resolution to activities that accept CATEGORY_DEFAULT, the ones an
    * implicit startActivity could launch.
    */
   public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
      return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
   }

   /**
    * Asks for at most one address; the result arrives later through the listener, not as a return
    * value.
    */
   public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener listener) {
      geocoder.getFromLocation(latitude, longitude, 1, listener);
   }

   /**
    * Requests signing-certificate data in the returned PackageInfo.
    */
   public static PackageManager.PackageInfoFlags getSigningPackageInfoFlags() {
      return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
   }

   public static Object getStoreLocatorAnalData(Intent intent) {
      return intent.getParcelableExtra("STORE_LOCATOR_ANAL_DATA", AnalyticsHelper.StoreLocatorAnalData.class);
   }

   public static Object getTransactionData(Intent intent) {
      return intent.getParcelableExtra("TRANSACTION_DATA", TransactionData.class);
   }

   public static Object getPayInsideData(Intent intent) {
      return intent.getParcelableExtra("PAY_INSIDE_DATA", PayInsideViewModel.PayInsideData.class);
   }

   /**
    * Reads back a Class object that was stored as a Serializable.
    */
   public static Serializable getDialogClass(Bundle bundle) {
      return bundle.getSerializable("DIALOG_CLASS_KEY", Class.class);
   }

   public static Serializable getLinkRewardsFlowType(Intent intent) {
      return intent.getSerializableExtra("LINK_REWARDS_FLOW_TYPE", LinkRewardsFlowType.class);
   }

   public static Serializable getSelectedPayMethod(Bundle bundle) {
      return bundle.getSerializable("PAY_METHOD_SELECTED", PayMethod.class);
   }

   public static Serializable getSelectedRewardsAccount(Intent intent) {
      return intent.getSerializableExtra("SELECTED_REWARDS_EXTRA", RewardsAccount.class);
   }
}
