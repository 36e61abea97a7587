/*
 * Reads typed extras from Intents and Bundles through the overloads that take a Class, and returns
 * the ordinals of three ICU DateFormat.HourCycle constants. Most getters fix both the key and the
 * expected class; three take the key from the caller and check only against Parcelable or
 * Serializable. The class is abstract with only static members, so it is not instantiated
 * directly.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;

import com.fenbenix.chevron.data.api.FenbenixError;
import com.fenbenix.chevron.feature.common.code.CodeFlowType;
import com.fenbenix.chevron.feature.common.selector.SelectorItem;
import com.fenbenix.chevron.feature.home.account.help.contact.ContactChannel;
import com.fenbenix.chevron.feature.home.account.help.contact.RequestType;
import com.fenbenix.chevron.feature.home.account.receipts.FilterItem;
import com.fenbenix.chevron.model.PayMethod;
import com.fenbenix.chevron.model.PayOrigin;
import com.fenbenix.chevron.model.ReplyChannel;
import com.fenbenix.chevron.model.payment.PlccData;
import com.fenbenix.chevron.model.store.Store;
import com.fenbenix.core.utils.CoreAnalytics;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class L09rpCUOLblzv95nULkKOSRc9NcN {
    public static Serializable BVOFToIQCu6fQZNoXH(Bundle bundle) {
        return bundle.getSerializable("REPLY_CHANNEL", ReplyChannel.class);
    }

    /**
     * This and the other two hour-cycle methods return an enum ordinal, not a clock value, so the
     * int follows ICU's declaration order of HourCycle.
     */
    public static int EC4t1BEqBCiBAJCtqSWtmlPf() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static Object FZ3v26yTSV0aPboswOckEcGuWhu0(Intent intent) {
        return intent.getParcelableExtra("CARD_DATA_KEY", PlccData.class);
    }

    /**
     * Shares SELECTED_ITEM_EXTRA with the FilterItem reader but accepts any Serializable, so it
     * also returns a FilterItem stored there.
     */
    public static Serializable Fqc2nIY4P5VqP17ab8tpOpOBVjXN(Intent intent) {
        return intent.getSerializableExtra("SELECTED_ITEM_EXTRA", Serializable.class);
    }

    public static Serializable HHFTC8p1amWVKt4tRlUeaZ6u4(Intent intent) {
        // PayMethod is also read under PAY_METHOD_EXTRA by another getter; the two keys are
        // separate extras.
        return intent.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod.class);
    }

    public static Serializable IZVWtA4YGa7eDVsoF6WqXI(Intent intent) {
        return intent.getSerializableExtra("SELECTED_ITEM_EXTRA", FilterItem.class);
    }

    public static int Iz4u2nbNWHfhe() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    /**
     * The caller supplies the key and any Parcelable is accepted, so the caller must cast the
     * result; null when nothing is stored under the key.
     */
    public static Object L9VH3xJxermb8tIMGSeKzOmj(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }

    public static Object O5gK8fx0BHhHuV6N1lpK(Intent intent) {
        // Store is also read from a Bundle under this key and under SELECT_STORE, so the writing
        // key must match the reader chosen.
        return intent.getParcelableExtra("SELECTED_STATION", Store.class);
    }

    public static Object Plk75l3lrBiYGPT31(Intent intent) {
        return intent.getParcelableExtra("SCREEN_DATA_EXTRA", CoreAnalytics.ScreenData.class);
    }

    public static int VFdhPwZBRJtz96pnoV8() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static Object Veglon4WSHgKQ8GoUCn98(Bundle bundle) {
        return bundle.getParcelable("DISMISSED_ERROR_KEY", FenbenixError.class);
    }

    public static ArrayList Wx6H6t31NY5KlJDCEQp(Intent intent) {
        return intent.getParcelableArrayListExtra("ITEMS_EXTRA", SelectorItem.class);
    }

    public static Object ck11uYMa9k12Ctkqfio5zbrPC(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object fFgOkpcHUEl9pw(Bundle bundle) {
        return bundle.getParcelable("SELECT_STORE", Store.class);
    }

    public static Serializable fxjNXhBSVLTZZzIor3ziSzRgBp0(Intent intent) {
        // PAY_ORIGIN is read the same way from a Bundle by another method, so one key serves both
        // Intent extras and Bundle arguments.
        return intent.getSerializableExtra("PAY_ORIGIN", PayOrigin.class);
    }

    public static Serializable gW0WTbeS7mTQZgHehI8kT(Bundle bundle, String key) {
        return bundle.getSerializable(key, Serializable.class);
    }

    public static Serializable gbqJ2Qw5vQzXm8sV6pHL9(Bundle bundle) {
        return bundle.getSerializable("REQUEST_TYPE", RequestType.class);
    }

    public static Serializable grWpLWu6YjxQcipD(Intent intent) {
        return intent.getSerializableExtra("CHANNEL", ContactChannel.class);
    }

    public static Serializable hWURXoOgNy(Intent intent) {
        return intent.getSerializableExtra("PAY_METHOD_EXTRA", PayMethod.class);
    }

    /**
     * Returns the Parcelable array typed as Object[]; elements keep their runtime Parcelable
     * types.
     */
    public static Object[] jBDHCi2h61LskvljkgMiKCi(Bundle bundle, String key) {
        return bundle.getParcelableArray(key, Parcelable.class);
    }

    public static Serializable pvmuvgGXJiSWq2ZBAVc(Intent intent) {
        return intent.getSerializableExtra("FLOW_TYPE_EXTRA", CodeFlowType.class);
    }

    public static Serializable szLxKTvsouct23ZmZYW(Bundle bundle) {
        return bundle.getSerializable("PAY_ORIGIN", PayOrigin.class);
    }

    public static Object vFr8z5MNozlWugMddOiTTcn10m(Bundle bundle) {
        return bundle.getParcelable("SELECTED_STATION", Store.class);
    }
}
