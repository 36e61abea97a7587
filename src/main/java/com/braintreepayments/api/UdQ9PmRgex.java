/*
 * Runs one branch of a switch, picked by the index fixed at construction, each time invoke is
 * called. Indices 0 to 3 return a value: the MagnesSDK result, a new UUIDHelper, a new
 * DefaultGoogleMapsInitializer, or a new enum serializer for PayOrigin. Every other branch returns
 * Unit.INSTANCE. Most of them first read a static ComposableLambda field so that the class owning
 * it is initialized, while cases 8 to 12 and 17 do nothing else.
 */
package com.braintreepayments.api;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;

import com.braintreepayments.api.core.UUIDHelper;
import com.google.maps.android.compose.internal.DefaultGoogleMapsInitializer;
import com.google.maps.android.compose.internal.GoogleMapsInitializerKt;
import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.feature.common.customdialog.ComposableSingletons$CustomStyledDialogScreenKt;
import com.fenbenix.chevron.feature.home.account.help.contact.form.ComposableSingletons$ContactUsContactByListItemViewKt;
import com.fenbenix.chevron.feature.home.account.help.contact.form.ComposableSingletons$ContactUsListItemViewKt;
import com.fenbenix.chevron.feature.home.account.help.contact.topic.ComposableSingletons$ContactTopicScreenKt;
import com.fenbenix.chevron.feature.home.account.help.delete.ComposableSingletons$CaDeleteAccountScreenKt;
import com.fenbenix.chevron.feature.home.account.receipts.filter.ComposableSingletons$ReceiptsFiltersScreenKt;
import com.fenbenix.chevron.feature.home.account.settings.ComposableSingletons$SettingsScreenArrowItemViewKt;
import com.fenbenix.chevron.feature.home.account.settings.ComposableSingletons$SettingsScreenToggleItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.ComposableSingletons$HomeOfferActivationCheckmarkViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.ComposableSingletons$HomeOfferSweepstakeItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.ComposableSingletons$HomeOfferWheelGameItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.ComposableSingletons$HomeOffersListItemViewKt;
import com.fenbenix.chevron.model.PayOrigin;
import com.fenbenix.chevron.utils.braintree.BraintreeDeviceData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

import lib.android.paypal.com.magnessdk.MagnesSDK;

public final class UdQ9PmRgex implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;

    /**
     * The index is stored as given and never checked; any value outside 0 to 28, including a
     * negative one, lands in the default branch of invoke.
     */
    public UdQ9PmRgex(int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No result is cached here: cases 1, 2 and 3 build a new object on every call, so two
        // calls give two distinct objects.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Reading this static field makes the JVM initialize BraintreeDeviceData, if it is
                // not yet initialized, before MagnesSDK is asked for its value.
                Lazy lazy = BraintreeDeviceData.wST6vN92AveYnL25BxEon;
                return MagnesSDK.DWFROFO3pT2JW4bpSeR1NuVD4S4T();
            case 1:
                // Only the side effect of this read matters: it initializes BraintreeDeviceData,
                // if needed, before the UUIDHelper is built.
                Lazy lazy2 = BraintreeDeviceData.wST6vN92AveYnL25BxEon;
                return new UUIDHelper();
            case 2:
                // Reading this CompositionLocal field initializes GoogleMapsInitializerKt, if
                // needed, before a new DefaultGoogleMapsInitializer is returned.
                ProvidableCompositionLocal compositionLocal = GoogleMapsInitializerKt.wST6vN92AveYnL25BxEon;
                return new DefaultGoogleMapsInitializer();
            case 3:
                // The Companion read initializes AnalyticsHelper.PurchaseData, if needed, before
                // the serializer is built.
                AnalyticsHelper.PurchaseData.Companion companion = AnalyticsHelper.PurchaseData.Companion;
                // The serial name is a string literal, so it does not follow a rename or move of
                // PayOrigin; the constants come from PayOrigin.values().
                return EnumsKt.createSimpleEnumSerializer("com.fenbenix.chevron.model.PayOrigin", PayOrigin.values());
            case 4:
                // Cases 4 to 7 read the same field and act alike: each only makes sure
                // ComposableSingletons$CustomStyledDialogScreenKt is initialized and then returns
                // Unit.INSTANCE.
                ComposableLambda customStyledDialogLambda = ComposableSingletons$CustomStyledDialogScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 5:
                ComposableLambda customStyledDialogLambda2 = ComposableSingletons$CustomStyledDialogScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 6:
                ComposableLambda customStyledDialogLambda3 = ComposableSingletons$CustomStyledDialogScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 7:
                ComposableLambda customStyledDialogLambda4 = ComposableSingletons$CustomStyledDialogScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 8:
                // Cases 8 to 12 return Unit.INSTANCE with no field read or other effect, so
                // calling them changes no state.
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // From here on, each case reads the composableLambda field of one singletons class
                // to initialize that class on first use, then returns Unit.INSTANCE; later reads
                // of the same field add no further effect.
                ComposableLambda contactUsContactByListItemLambda = ComposableSingletons$ContactUsContactByListItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 14:
                ComposableLambda contactUsListItemLambda = ComposableSingletons$ContactUsListItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 15:
                ComposableLambda contactTopicLambda = ComposableSingletons$ContactTopicScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 16:
                ComposableLambda caDeleteAccountLambda = ComposableSingletons$CaDeleteAccountScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 17:
                // Case 17 reads nothing and only returns Unit.INSTANCE.
                return Unit.INSTANCE;
            case 18:
                ComposableLambda receiptsFiltersLambda = ComposableSingletons$ReceiptsFiltersScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 19:
                // Cases 18 and 19 touch the same class; once either has run, the other only
                // returns Unit.INSTANCE.
                ComposableLambda receiptsFiltersLambda2 = ComposableSingletons$ReceiptsFiltersScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 20:
                ComposableLambda settingsArrowItemLambda = ComposableSingletons$SettingsScreenArrowItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 21:
                ComposableLambda settingsArrowItemLambda2 = ComposableSingletons$SettingsScreenArrowItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 22:
                ComposableLambda settingsToggleItemLambda = ComposableSingletons$SettingsScreenToggleItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 23:
                ComposableLambda offerActivationCheckmarkLambda = ComposableSingletons$HomeOfferActivationCheckmarkViewKt.composableLambda;
                return Unit.INSTANCE;
            case 24:
                ComposableLambda offerSweepstakeItemLambda = ComposableSingletons$HomeOfferSweepstakeItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 25:
                ComposableLambda offerWheelGameItemLambda = ComposableSingletons$HomeOfferWheelGameItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 26:
                ComposableLambda offersListItemLambda = ComposableSingletons$HomeOffersListItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 27:
                ComposableLambda offersListItemLambda2 = ComposableSingletons$HomeOffersListItemViewKt.composableLambda;
                return Unit.INSTANCE;
            case 28:
                ComposableLambda offersListItemLambda3 = ComposableSingletons$HomeOffersListItemViewKt.composableLambda;
                return Unit.INSTANCE;
            default:
                // Cases 26, 27, 28 and the default all read the same HomeOffersListItemViewKt
                // field, so an out-of-range index behaves just like case 26.
                ComposableLambda offersListItemLambda4 = ComposableSingletons$HomeOffersListItemViewKt.composableLambda;
                return Unit.INSTANCE;
        }
    }
}
