/*
 * Routes three kinds of callback for the add-payment-method screen through one Function1, picking
 * the branch by kind and casting the untyped input to match. PayPal and Venmo linking needs a
 * location: if LocationHelper already has one, a LinkService event is emitted at once; otherwise
 * the type is stored in pendingLinkType and a LocationRequest event is emitted. The location
 * callback later consumes that pending type to emit LinkService, and the failure callback clears
 * it and stops loading. Other interactions pick a card action type, close the screen or leave
 * registration.
 */
package com.fenbenix.chevron.feature.home.account.paymethods.add

import android.location.Location
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodActivity.PayMethodActionType
import com.fenbenix.chevron.feature.home.main.HomeActivity
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper

// kind 0: location received, 1: location request failed, otherwise: screen interaction
class AddPayMethodCallbacks(
    private val activity: AddPayMethodActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The input must match kind (LocationFailedReason for 1, Location for 0,
     * AddPayMethodInteractions otherwise), or the unchecked cast throws ClassCastException.
     */
    override fun invoke(input: Any?): Unit {
        when(kind) {
            1 -> {
                val reason = input as LocationFailedReason
                with(activity.viewModel) {
                    // A failure only matters while a link waits for a location; with nothing
                    // pending, the reason is ignored and loading is left as it is.
                    if (pendingLinkType != null) {
                        pendingLinkType = null
                        isLoading.value = false
                        when (reason) {
                            LocationFailedReason.PROVIDER_FAILED -> {
                                // Only a provider failure is reported; any other reason just
                                // cancels the pending link without notice.
                                onLocationProviderFailed()
                            }
                            else -> {
                                // no-op
                            }
                        }
                    }
                }
            }
            0 -> {
                val location = input as Location
                with(activity.viewModel) {
                    // Clearing before emitting means a second location update finds nothing
                    // pending and emits no duplicate LinkService.
                    pendingLinkType?.also {
                        pendingLinkType = null
                        events.value = Event(AddPayMethodEvents.LinkService(it))
                    }
                }
            }
            else -> {
                when (val interaction = input as AddPayMethodInteractions) {
                    AddPayMethodInteractions.Back -> activity.closeScreen()
                    is AddPayMethodInteractions.AddLater -> {
                        val message = interaction.message
                        with(activity.viewModel) {
                            // Outside Registration mode AddLater does nothing, not even showing
                            // the message.
                            if (mode.value == AddPayMethodMode.Registration) {
                                activity.navigate(HomeActivity::class)
                                activity.trackClick(message, CoreAnalytics.ClickType.IN_PAGE)
                            }
                        }
                    }
                    is AddPayMethodInteractions.Ach -> {
                        val message = interaction.message
                        with(activity.viewModel) {
                            // Ach resets its state through the view model instead of selecting an
                            // action type as the card options do.
                            resetAch()
                            activity.showMessage(message)
                        }
                    }
                    is AddPayMethodInteractions.CreditCard -> {
                        val message = interaction.message
                        activity.selectActionType(PayMethodActionType.CREDIT)
                        activity.showMessage(message)
                    }
                    is AddPayMethodInteractions.GiftCard -> {
                        val message = interaction.message
                        activity.selectActionType(PayMethodActionType.GIFT)
                        activity.showMessage(message)
                    }
                    is AddPayMethodInteractions.Paypal -> {
                        val message = interaction.message
                        with(activity.viewModel) {
                            // Invalid fields emit PayPalDisabled and skip loading, location and
                            // the link flow; the message is still shown in both branches.
                            if (paypalFields.value.isValid) {
                                isLoading.value = true
                                if (LocationHelper.lastLocation() != null) {
                                    events.value =
                                        Event(AddPayMethodEvents.LinkService(PayMethodType.PAYPAL))
                                } else {
                                    pendingLinkType = PayMethodType.PAYPAL
                                    events.value = Event(AddPayMethodEvents.LocationRequest)
                                }
                                // startLinkFlow runs whether the link event was emitted now or
                                // deferred until the location arrives.
                                startLinkFlow()
                            } else {
                                events.value = Event(AddPayMethodEvents.PayPalDisabled)
                            }
                            activity.showMessage(message)
                        }
                    }
                    is AddPayMethodInteractions.Techron -> {
                        val message = interaction.message
                        activity.selectActionType(PayMethodActionType.PLCC)
                        activity.showMessage(message)
                    }
                    is AddPayMethodInteractions.Venmo -> {
                        val message = interaction.message
                        with(activity.viewModel) {
                            // Same flow as PayPal, using Venmo's fields, type and disabled event.
                            if (venmoFields.value.isValid) {
                                isLoading.value = true
                                if (LocationHelper.lastLocation() != null) {
                                    events.value =
                                        Event(AddPayMethodEvents.LinkService(PayMethodType.VENMO))
                                } else {
                                    // Waits for the kind 0 callback, which emits
                                    // LinkService(VENMO) once a location arrives, or for kind 1 to
                                    // cancel it.
                                    pendingLinkType = PayMethodType.VENMO
                                    events.value = Event(AddPayMethodEvents.LocationRequest)
                                }
                                startLinkFlow()
                            } else {
                                events.value = Event(AddPayMethodEvents.VenmoDisabled)
                            }
                            activity.showMessage(message)
                        }
                    }
                }
            }
        }
    }
}
