/*
 * Adapts one untyped callback so that many screens can share it: each call turns the incoming
 * value into a typed interaction object and hands that object to the stored handler. The
 * interactionType given at construction picks the same branch of invoke on every call, so each
 * instance always converts input the same way. In each branch the value is cast to the type that
 * branch expects, and then it is either wrapped or only type-checked and replaced by a fixed
 * object. The handler's result is dropped: invoke answers Unit in every branch except map item
 * selection, which answers true.
 */
package com.fenbenix.chevron.feature.offers.wheel.view

import android.location.Address
import androidx.compose.foundation.text.KeyboardActionScope
import com.fenbenix.chevron.feature.pay.fueling.details.FuelingDetailsInteraction
import com.fenbenix.chevron.feature.pay.fueling.pump.FuelingPumpInteraction
import com.fenbenix.chevron.feature.permission.location.background.BackgroundLocationPermissionInteraction
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsInteraction
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryInteraction
import com.fenbenix.chevron.feature.register.alldone.AllDoneInteraction
import com.fenbenix.chevron.feature.register.startwithphone.StartWithPhoneScreenInteractions
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterInteractions
import com.fenbenix.chevron.feature.security.biometric.BiometricScreenInteractions
import com.fenbenix.chevron.feature.security.pin.create.CreatePinInteraction
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsInteractions
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersInteraction
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapInteractions
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapItem
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerInteractions
import com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchInteraction
import com.fenbenix.chevron.model.store.Store

/**
 * Wraps an interaction handler and, depending on [interactionType], turns the received
 * value into the matching screen interaction before passing it on.
 */
class InteractionDispatcher(
    @JvmField val handler: (Any?) -> Any?,
    @JvmField val interactionType: Int,
) : Function1<Any?, Any?> {

    /**
     * p1 must match the type the chosen branch expects, and a null or any other type makes the
     * cast throw before the handler runs. For example, with interactionType 2 and p1 "abc", the
     * handler receives WheelOfferInteraction.Spin("abc") and invoke returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        // Only 0 through 28 have their own branch, and any other number, negatives included, falls
        // through to the else branch and is treated as a location selection.
        when (interactionType) {
            0 -> {
                // The string goes into ConsumeAward unchanged, and an empty string is not rejected
                // here.
                val awardId = p1 as String
                // Reads the award view's top-level size so its file class gets initialized.
                awardViewSize
                // The handler is copied to a local, then called exactly once per invoke.
                val localHandler = handler
                localHandler(
                    WheelOfferInteraction.ConsumeAward(awardId),
                )
            }

            1 -> {
                val offerId = p1 as String
                val localHandler = handler
                localHandler(
                    WheelOfferInteraction.Terms(offerId)
                )
            }
            2 -> {
                val offerId = p1 as String
                val localHandler = handler
                localHandler(
                    WheelOfferInteraction.Spin(offerId),
                )
            }
            3 -> {
                val offerId = p1 as String
                val localHandler = handler
                localHandler(
                    WheelOfferInteraction.DismissTerms(offerId)
                )
            }
            4 -> {
                // The cast result is unused, so it only checks that a String arrived. The event
                // sent is a fixed object that carries none of the value.
                p1 as String
                val localHandler = handler
                localHandler(
                    FuelingDetailsInteraction.AuthorizePaymentSelected
                )
            }
            5 -> {
                // The string is wrapped as is, with no parsing or range check.
                val pumpNumber = p1 as String
                val localHandler = handler
                localHandler(
                    FuelingPumpInteraction.ContinueSelected(pumpNumber),
                )
            }
            6 -> {
                val error = p1 as String
                val localHandler = handler
                localHandler(
                    BackgroundLocationPermissionInteraction.Proceed(error),
                )
            }
            7 -> {
                // Cases 7 to 10 all accept a String, ignore it and send a different fixed
                // PrivacySettingsInteraction object.
                p1 as String
                val localHandler = handler
                localHandler(
                    PrivacySettingsInteraction.PrivacyStatement
                )
            }
            8 -> {
                p1 as String
                val localHandler = handler
                localHandler(
                    PrivacySettingsInteraction.AllowAll
                )
            }
            9 -> {
                p1 as String
                val localHandler = handler
                localHandler(
                    PrivacySettingsInteraction.RejectAll
                )
            }
            10 -> {
                p1 as String
                val localHandler = handler
                localHandler(
                    PrivacySettingsInteraction.Confirm
                )
            }
            11 -> {
                // The value must be a Boolean but is then discarded, because Toggle is one fixed
                // object and does not carry the new state.
                p1 as Boolean
                val localHandler = handler
                localHandler(
                    PrivacyCategoryInteraction.Toggle
                )
            }
            12 -> {
                // Cases 12 and 13 wrap the same kind of string, and only the event type sent
                // differs.
                val phoneNumber = p1 as String
                val localHandler = handler
                localHandler(
                    AllDoneInteraction.AddPaymentMethodSelected(phoneNumber),
                )
            }
            13 -> {
                val phoneNumber = p1 as String
                val localHandler = handler
                localHandler(
                    AllDoneInteraction.AddPaymentMethodLaterSelected(phoneNumber),
                )
            }
            14 -> {
                // Only the type of the keyboard action scope is checked, and a fixed event is sent
                // with nothing taken from the scope.
                p1 as KeyboardActionScope
                val localHandler = handler
                localHandler(
                    StartWithPhoneScreenInteractions.KeyboardActionDone
                )
            }
            15 -> {
                // Case 15 forwards every new value it receives, while case 16 forwards the value
                // only when it wraps it in Continue.
                val mobileNumber = p1 as String
                val localHandler = handler
                localHandler(
                    StartWithPhoneScreenInteractions.PhoneNumberChanged(mobileNumber),
                )
            }
            16 -> {
                val mobileNumber = p1 as String
                val localHandler = handler
                localHandler(
                    StartWithPhoneScreenInteractions.Continue(mobileNumber),
                )
            }
            17 -> {
                val maybeNumber = p1 as String
                val localHandler = handler
                localHandler(
                    StartWithPhoneScreenInteractions.PrivacySettings(maybeNumber),
                )
            }
            18 -> {
                val error = p1 as String
                val localHandler = handler
                localHandler(
                    RewardsCenterInteractions.OnClickHowToFuelUp(error),
                )
            }
            19 -> {
                // Unlike case 11, the Boolean here is kept and forwarded inside the event.
                val usePhoneSecurity = p1 as Boolean
                val localHandler = handler
                localHandler(
                    BiometricScreenInteractions.UseBiometricChanged(usePhoneSecurity),
                )
            }
            20 -> {
                // The String is checked and then dropped, because Continue is a fixed object.
                p1 as String
                val localHandler = handler
                localHandler(
                    BiometricScreenInteractions.Continue
                )
            }
            21 -> {
                // Cases 21 and 22 both forward the raw string, first into the create step and then
                // into the verify step.
                val pin = p1 as String
                val localHandler = handler
                localHandler(
                    CreatePinInteraction.CreatePinChange(pin)
                )
            }
            22 -> {
                val pin = p1 as String
                val localHandler = handler
                localHandler(
                    CreatePinInteraction.VerifyPinChange(pin)
                )
            }
            23 -> {
                // The Store object itself is forwarded, so the handler receives the same instance
                // the caller passed in.
                val store = p1 as Store
                val localHandler = handler
                localHandler(
                    StoreDetailsInteractions.NavigateToStore(store),
                )
            }
            24 -> {
                // Cases 24 and 25 take the same string input, and only the interaction type
                // differs.
                val maybeNumber = p1 as String
                val localHandler = handler
                localHandler(
                    StoreLocatorFiltersInteraction.ResetSelected(maybeNumber),
                )
            }
            25 -> {
                val maybeNumber = p1 as String
                val localHandler = handler
                localHandler(
                    StoreLocatorFiltersInteraction.ApplySelected(maybeNumber),
                )
            }
            26 -> {
                // Only the item's store is passed on, so any other data on the map item does not
                // reach the handler.
                val storeLocatorMapItem = p1 as StoreLocatorMapItem
                val localHandler = handler
                localHandler(
                    StoreLocatorMapInteractions.StoreSelected(storeLocatorMapItem.store),
                )
                // Marks the map item click as consumed.
                return true
            }
            27 -> {
                val store = p1 as Store
                val localHandler = handler
                localHandler(
                    StoreLocatorPagerInteractions.StoreClicked(store),
                )
            }
            28 -> {
                // Cases 27 and 28 both take a Store, and the choice between a click event and an
                // open-navigator event rests only on interactionType.
                val store = p1 as Store
                val localHandler = handler
                localHandler(
                    StoreLocatorPagerInteractions.OpenNavigator(store),
                )
            }
            else -> {
                // Any interactionType without its own branch lands here and must be given an
                // android.location.Address.
                val address = p1 as Address
                val localHandler = handler
                localHandler(
                    StoreLocatorSearchInteraction.SelectLocation(address),
                )
            }
        }
        // Every branch except 26 ends here, so the caller gets Unit and never sees what the
        // handler returned.
        return Unit
    }
}
