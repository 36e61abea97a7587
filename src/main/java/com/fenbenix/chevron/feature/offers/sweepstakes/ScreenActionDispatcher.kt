/*
 * Routes one callback object to many unrelated handlers. Each instance pairs a receiver with an
 * integer id, and invoke casts the receiver and its single argument to the types that id expects
 * before running that branch. Most branches react to a screen interaction by calling the screen's
 * view model, starting another screen, opening a URL or tracking analytics, and then return Unit.
 * Ids 21, 22, 23, 26 and 28, and every id outside 0 to 28, return a computed value instead. Every
 * branch begins with unchecked casts, so a receiver, id and argument that don't match each other
 * throw ClassCastException.
 */
package com.fenbenix.chevron.feature.offers.sweepstakes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodActivity
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodMode
import com.fenbenix.chevron.feature.home.main.HomeActivity
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesInteraction
import com.fenbenix.chevron.feature.onboarding.OnboardingActivity
import com.fenbenix.chevron.feature.onboarding.OnboardingScreenInteractions
import com.fenbenix.chevron.feature.pay.fueling.canceled.TransactionCanceledDialog
import com.fenbenix.chevron.feature.pay.fueling.carwash.CarWashDialog
import com.fenbenix.chevron.feature.pay.fueling.carwash.CarWashDialogHostViewModel
import com.fenbenix.chevron.feature.pay.fueling.pump.FuelingPumpActivity
import com.fenbenix.chevron.feature.pay.fueling.pump.FuelingPumpInteraction
import com.fenbenix.chevron.feature.pay.inside.qr.PayQrActivity
import com.fenbenix.chevron.feature.pay.inside.qr.PayQrViewModel
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptInteractions
import com.fenbenix.chevron.feature.permission.location.background.BackgroundLocationPermissionActivity
import com.fenbenix.chevron.feature.permission.location.background.BackgroundLocationPermissionInteraction
import com.fenbenix.chevron.feature.preview.image.ImagePreviewActivity
import com.fenbenix.chevron.feature.preview.image.ImagePreviewInteraction
import com.fenbenix.chevron.feature.privacy.PrivacySettingsUiData
import com.fenbenix.chevron.feature.privacy.notice.PrivacyNoticeActivity
import com.fenbenix.chevron.feature.privacy.notice.PrivacyNoticeInteraction
import com.fenbenix.chevron.feature.privacy.notice.PrivacyNoticeViewModel
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsActivity
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsInteraction
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsViewModel
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryActivity
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryInteraction
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryViewModel
import com.fenbenix.chevron.feature.register.alldone.AllDoneActivity
import com.fenbenix.chevron.feature.register.alldone.AllDoneInteraction
import com.fenbenix.chevron.feature.register.startwithphone.StartWithPhoneActivity
import com.fenbenix.chevron.feature.rewards.activevoucherdetails.ActiveVoucherDetailsActivity
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterActivity
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterInteractions
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsActivity
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsInteraction
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsViewModel
import com.fenbenix.chevron.feature.security.biometric.BiometricActivity
import com.fenbenix.chevron.feature.security.biometric.BiometricScreenInteractions
import com.fenbenix.chevron.feature.security.pin.create.CreatePinActivity
import com.fenbenix.chevron.feature.security.pin.create.CreatePinInteraction
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsActivity
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsInteractions
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersDialog
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersInteraction
import com.fenbenix.chevron.feature.storelocator.main.StoreLocatorActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.CreditCardType
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.utils.compose.VerticalColumnChildrenVisibilityState
import com.fenbenix.core.base.BaseFenbenixActivity
import com.fenbenix.core.base.BaseFenbenixFragment
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.jvmName
import kotlin.jvm.internal.TypeReference
import kotlin.ranges.IntRange

/**
 * Holds the receiver that the chosen branch casts and the id that picks the branch. It implements
 * the one-argument function type, so an instance can be passed wherever an (Any?) -> Any? lambda
 * is expected, such as an interaction callback.
 */
class ScreenActionDispatcher(
    val receiver: Any,
    val id: Int
) : (Any?) -> Any? {

    /**
     * Ignores the owner and stores the mutex with id 27. A later invoke therefore runs the mutex
     * branch, which discards its argument.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 27)

    /**
     * Picks a branch by id. Branches that end without their own return fall through to the final
     * return Unit, so callers of those ids get Unit back.
     */
    override fun invoke(argument: Any?): Any? {
        when (id) {
            0 -> {
                // Id 0 handles the sweepstakes screen. Entry changes rewrite the view model's
                // entries state, and the other interactions call the view model or open a URL.
                val activity = receiver as SweepstakesActivity
                val action = argument as SweepstakesInteraction
                when (action) {
                    SweepstakesInteraction.Back -> {
                        activity.viewModel().onBack()
                    }

                    is SweepstakesInteraction.Terms -> {
                        activity.openUrl(action.url)
                    }

                    SweepstakesInteraction.IncreaseEntries -> {
                        // MutableStateFlow.update reruns the lambda if the state changed
                        // concurrently, so the block only derives the next state and has no side
                        // effects.
                        activity.viewModel().entriesFlow.update { state ->
                            val remainingPoints = state.points - state.spent
                            // With no sweepstake loaded the threshold is 0, so only the maxEntries
                            // cap can stop an increment.
                            val minPoints = state.sweepstake?.pointsPerEntry ?: 0
                            // For example, points 500, spent 300, pointsPerEntry 100, entries 2
                            // and maxEntries 5 give 200 >= 100 and 2 < 5, so entries becomes 3.
                            // With maxEntries 2 the same state is returned unchanged.
                            if (remainingPoints >= minPoints && state.entries < state.maxEntries) {
                                SweepstakesViewModel.copyWithEntries(state, state.entries + 1)
                            } else state
                        }
                    }

                    SweepstakesInteraction.DecreaseEntries -> {
                        activity.viewModel().entriesFlow.update { state ->
                            if (state.entries > 1) {
                                SweepstakesViewModel.copyWithEntries(state, state.entries - 1)
                            } else {
                                state
                            }
                        }
                    }

                    is SweepstakesInteraction.ConfirmPendingPurchase -> {
                        // The view model confirms the purchase first, and the interaction's URL is
                        // opened afterwards.
                        activity.viewModel().confirmPurchase()
                        activity.openUrl(action.url)
                    }

                    is SweepstakesInteraction.DismissPurchaseNotification -> {
                        // Clears the pending notification from state first. The URL is then opened
                        // only when the interaction carries one, and onBack runs in either case.
                        activity.viewModel().entriesFlow.update {
                            it.copy(purchaseNotification = null)
                        }
                        action.url?.let(activity::openUrl)
                        activity.viewModel().onBack()
                    }
                }
            }

            1 -> {
                // Id 1 copies only the width of a measured size into an int state and discards the
                // height.
                val intSize = receiver as MutableIntState
                intSize.intValue = (argument as IntSize).width
            }

            2 -> {
                // Id 2 handles onboarding. Close and GetStarted both start the next screen with
                // addToBackStack = false.
                val activity = receiver as OnboardingActivity
                when (val interaction = argument as OnboardingScreenInteractions) {
                    is OnboardingScreenInteractions.Close -> {
                        activity.startScreen(HomeActivity::class, addToBackStack = false)
                    }

                    is OnboardingScreenInteractions.GetStarted -> {
                        // Registered users go straight to home, and everyone else goes to phone
                        // sign-up. The URL is opened after the destination screen has been
                        // started.
                        val destination = if (activity.viewModel().onboardingState.isUserRegistered.value) {
                            HomeActivity::class
                        } else {
                            StartWithPhoneActivity::class
                        }
                        activity.startScreen(destination, addToBackStack = false)
                        activity.openUrl(interaction.url)
                    }

                    is OnboardingScreenInteractions.Back -> {
                        activity.viewModel().onBack()
                    }
                }
            }

            3 -> {
                // Id 3 takes the canceled-transaction dialog as receiver and a URL string as
                // argument. The view model's onDismiss runs before the dialog is dismissed with
                // that URL.
                val interaction = receiver as TransactionCanceledDialog
                val url = argument as String
                (interaction.viewModel.value).onDismiss()
                interaction.dismissWith(url)
            }

            4 -> {
                val dialog = receiver as CarWashDialog
                val carWash = argument as CarWash
                // The host activity may be null. In that case, and also when the host's view model
                // is not a CarWashDialogHostViewModel, a non-fatal error is logged and the
                // selection is dropped, but the dialog is still dismissed.
                val hostActivity = dialog.hostActivity()
                var hostViewModel: CarWashDialogHostViewModel? = null
                if (hostActivity == null) {
                    // The logger is nullable, so with no logger installed the error is silently
                    // skipped.
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException("ERROR: Host activity is not initialized or is not derived from BaseFenbenixActivity.")
                    )
                } else if (hostActivity.viewModel() is CarWashDialogHostViewModel) {
                    hostViewModel = hostActivity.viewModel() as CarWashDialogHostViewModel
                } else {
                    // The message names both the actual view model class and the required
                    // interface by their JVM names.
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "ERROR: " + hostActivity.viewModel()::class.jvmName + " should implement " +
                                CarWashDialogHostViewModel::class.jvmName + "!"
                        )
                    )
                }
                // Runs only when a suitable host view model was found above.
                hostViewModel?.onCarWashSelected(carWash)
                dialog.dismiss()
            }

            5 -> {
                // Id 5 handles the fueling pump screen.
                val activity = receiver as FuelingPumpActivity
                when (val interaction = argument as FuelingPumpInteraction) {
                    is FuelingPumpInteraction.CloseSelected -> {
                        activity.viewModel().onBack()
                    }

                    is FuelingPumpInteraction.PumpSelected -> {
                        // Stores the chosen pump, then calls scheduleAction with 10 as its
                        // argument.
                        activity.viewModel().selectedPump.value = interaction.pump
                        activity.scheduleAction(10L)
                    }

                    is FuelingPumpInteraction.ContinueSelected -> {
                        activity.viewModel().apply {
                            // A selected pump value of 0 posts no continue event. The
                            // interaction's URL is opened whether or not the event was posted.
                            if (selectedPump.value != 0) {
                                continueEvent.postValue(Event(selectedPump.value))
                            }
                        }
                        activity.openUrl(interaction.url)
                    }
                }
            }

            6 -> {
                val activity = receiver as PayQrActivity
                // Id 6 handles the pay-with-QR screen. OpenHowItWorks opens the FAQ page without
                // the initial fade and records pay_inside_action with no parameters.
                when (argument as PayQrViewModel.PayQrInteractions) {
                    PayQrViewModel.PayQrInteractions.Back -> activity.finishWithBack()
                    PayQrViewModel.PayQrInteractions.OpenHowItWorks -> {
                        activity.openWebPage("https://rewards.example/en_us/home/pay-inside/pay-inside-faqs.html", withInitialFade = false)
                        activity.analyticsHelper().trackEvent("pay_inside_action", null)
                    }
                }
            }

            7 -> {
                // Id 7 handles the receipt screen, and Back defers to the view model.
                val activity = receiver as ReceiptActivity
                val interaction = argument as ReceiptInteractions
                when (interaction) {
                    ReceiptInteractions.Back -> {
                        activity.viewModel().onBack()
                    }

                    is ReceiptInteractions.ShareReceipt -> {
                        // Sharing a receipt is not supported here and always fails.
                        throw NullPointerException()
                    }
                }
            }

            8 -> {
                // Id 8 handles the background-location permission screen.
                val activity = receiver as BackgroundLocationPermissionActivity
                when (val interaction = argument as BackgroundLocationPermissionInteraction) {
                    BackgroundLocationPermissionInteraction.Back -> {
                        activity.viewModel.value.onBack()
                    }

                    is BackgroundLocationPermissionInteraction.Proceed -> {
                        // The URL is opened right after the permission request call, and this
                        // branch does not wait for the request's outcome.
                        activity.requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        activity.openUrl(interaction.url)
                    }
                }
            }

            9 -> {
                // Id 9 handles the image preview screen.
                val activity = receiver as ImagePreviewActivity
                when (argument as ImagePreviewInteraction) {
                    ImagePreviewInteraction.Back -> activity.finishWithBack()
                    ImagePreviewInteraction.Delete -> {
                        // Delete returns RESULT_OK with the KEY_KEY extra echoed from the launch
                        // intent, plus the Delete action. If the launch intent had no KEY_KEY, the
                        // result carries null for it.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("KEY_KEY", activity.intent.getStringExtra("KEY_KEY"))
                                putExtra("KEY_ACTION", ImagePreviewActivity.Contract.Action.Delete)
                            }
                        )
                        activity.finish()
                    }
                }
            }

            10 -> {
                // Id 10 handles the privacy notice.
                val activity = receiver as PrivacyNoticeActivity
                when (argument as PrivacyNoticeInteraction) {
                    PrivacyNoticeInteraction.Continue -> {
                        // The cast assumes the activity's view model is a PrivacyNoticeViewModel.
                        val viewModel = activity.viewModel.value as PrivacyNoticeViewModel
                        val proceedData = viewModel.run {
                            // Marks consent as committed in shared preferences, where apply writes
                            // asynchronously. It then saves the consent with this banner label and
                            // commits through the consent manager. The Confirm branch of id 11
                            // runs the same sequence with a different label.
                            consentManager.apply {
                                preferences.sharedPreferences.edit()
                                    .putBoolean("IS_ONE_TRUST_CONSENT_COMMITED", true)
                                    .apply()
                                oneTrust.saveConsent("Banner - Continue Without Accepting")
                                commit()
                            }
                            // The onboarding flag reads false when it was never stored.
                            PrivacyNoticeViewModel.ProceedData(
                                prefs.storage.sharedPreferences.getBoolean("NEED_TO_SHOW_ONBOARDING_PREF_KEY", false)
                            )
                        }
                        // tryEmit does not suspend, and its Boolean result is ignored here.
                        viewModel.proceedFlow.tryEmit(Event(proceedData))
                    }

                    PrivacyNoticeInteraction.Settings -> {
                        // Opens privacy settings with KEY_FROM_PRIVACY_NOTICE set to true.
                        activity.startScreen(PrivacySettingsActivity::class, extras = Bundle().apply {
                            putBoolean("KEY_FROM_PRIVACY_NOTICE", true)
                        })
                    }
                }
            }

            11 -> {
                val activity = receiver as PrivacySettingsActivity
                // Id 11 handles privacy settings. Toggle reads the category's current enabled flag
                // from uiState and sets consent to its inverse. getValue throws
                // NoSuchElementException if the category is missing from the map.
                when (val interaction = argument as PrivacySettingsInteraction) {
                    PrivacySettingsInteraction.Back -> {
                        activity.viewModel().onExit()
                    }

                    is PrivacySettingsInteraction.Toggle -> {
                        (activity.viewModel().run {
                            (uiState.value as PrivacySettingsUiData)
                                .categories
                                .getValue(interaction.category)
                                .enabled
                                .not()
                        }).also { enabled ->
                            activity.viewModel().setConsent(interaction.category, enabled)
                        }
                    }

                    PrivacySettingsInteraction.PrivacyStatment -> {
                        activity.viewModel().apply {
                            // When a statement URL exists it is published as an open-URL event.
                            // When it is null, a non-fatal error is logged and the error state is
                            // shown.
                            privacyStatementUrl?.let {
                                openUrlEvent.value = Event(it)
                            } ?: run {
                                NonFatalLogger.logger?.invoke(IllegalStateException("Privacy statement link is not available"))
                                showError()
                            }
                        }
                    }

                    PrivacySettingsInteraction.AllowAll -> {
                        // Sets consent to true for every category key currently in uiState, and an
                        // empty map changes nothing.
                        activity.viewModel().apply {
                            (uiState.value as PrivacySettingsUiData).categories.keys.forEach { category ->
                                setConsent(category, true)
                            }
                        }
                    }

                    PrivacySettingsInteraction.RejectAll -> {
                        // Mirrors AllowAll but sets every current category's consent to false.
                        activity.viewModel().apply {
                            (uiState.value as PrivacySettingsUiData).categories.keys.forEach { category ->
                                setConsent(category, false)
                            }
                        }
                    }

                    PrivacySettingsInteraction.Confirm -> {
                        // Runs the same commit sequence as id 10's Continue with the
                        // preference-center label. The result is then assigned to eventFlow's
                        // value instead of being emitted with tryEmit.
                        activity.viewModel().apply {
                            consentManager.apply {
                                preferences.sharedPreferences.edit()
                                    .putBoolean("IS_ONE_TRUST_CONSENT_COMMITED", true)
                                    .apply()
                                oneTrust.saveConsent("Preference Center - Confirm")
                                commit()
                            }
                            eventFlow.value = Event(
                                PrivacySettingsViewModel.ProceedData(
                                    prefs.storage.sharedPreferences.getBoolean("NEED_TO_SHOW_ONBOARDING_PREF_KEY", false)
                                )
                            )
                        }
                    }

                    is PrivacySettingsInteraction.Open -> {
                        // putSerializable requires the category object to be Serializable at
                        // runtime.
                        activity.startScreen(PrivacyCategoryActivity::class, extras = Bundle().apply {
                            putSerializable("KEY_CATEGORY", interaction.category)
                        })
                    }
                }
            }

            12 -> {
                // Id 12 handles a single privacy category. The receiver variable is the activity
                // despite its name.
                val interaction = receiver as PrivacyCategoryActivity
                val viewModel = interaction.viewModel
                when (argument as PrivacyCategoryInteraction) {
                    PrivacyCategoryInteraction.Back -> {
                        viewModel.value.onBack()
                    }

                    PrivacyCategoryInteraction.Toggle -> {
                        // Toggle first flips enabled in uiState and then reads the flipped value
                        // back. As a result, updatePurposeConsent receives the value after the
                        // flip, not the old one.
                        val privacyCategoryViewModel = viewModel.value as PrivacyCategoryViewModel
                        privacyCategoryViewModel.uiState.update { uiData ->
                            uiData.copy(enabled = !uiData.enabled)
                        }
                        privacyCategoryViewModel.apply {
                            consentManager.oneTrust.updatePurposeConsent(
                                category.id,
                                uiState.value.enabled
                            )
                        }
                    }
                }
            }

            13 -> {
                // Id 13 handles the all-done screen after registration.
                val activity = receiver as AllDoneActivity
                when (val interaction = argument as AllDoneInteraction) {
                    is AllDoneInteraction.AddPaymentMethodSelected -> {
                        // Starts adding a pay method in Registration mode, then opens the
                        // interaction's URL.
                        activity.startScreen(
                            AddPayMethodActivity::class,
                            extras = AddPayMethodActivity.createIntentExtras(AddPayMethodMode.Registration)
                        )
                        activity.openUrl(interaction.url)
                    }

                    is AllDoneInteraction.AddPaymentMethodLaterSelected -> {
                        // Goes home without a back-stack entry and records the URL as an in-page
                        // click instead of opening it.
                        activity.startScreen(HomeActivity::class, addToBackStack = false)
                        activity.trackClick(interaction.url, CoreAnalytics.ClickType.IN_PAGE)
                    }
                }
            }

            14 -> {
                // Id 14 handles the rewards center.
                val activity = receiver as RewardsCenterActivity
                when (val interaction = argument as RewardsCenterInteractions) {
                    RewardsCenterInteractions.Back -> {
                        activity.finishWithBack()
                    }

                    is RewardsCenterInteractions.OnClickActiveVoucher -> {
                        val voucher = interaction.voucher
                        // Passes the voucher as a parcelable extra to the details screen, then
                        // tracks the click.
                        activity.startScreen(ActiveVoucherDetailsActivity::class, extras = Bundle().apply {
                            putParcelable("KEY_VOUCHER", voucher)
                        })
                        val analyticsHelper = activity.analyticsHelper()
                        // Text and retailer name are added only when non-null, so the event can go
                        // out with an empty map. LinkedHashMap keeps the insertion order of the
                        // keys.
                        val params = LinkedHashMap<String, String>()
                        voucher.text?.let { params["offer_title"] = it }
                        voucher.retailer?.name?.let { params["offer_label"] = it }
                        analyticsHelper.trackEvent("my_active_reward_click", params)
                    }

                    is RewardsCenterInteractions.OnClickHowToFuelUp -> {
                        // Starts the how-it-works screen, then opens the URL.
                        activity.startScreen(HowItWorksActivity::class)
                        activity.openUrl(interaction.url)
                    }
                }
            }

            15 -> {
                // Id 15 handles the link-rewards screen.
                val activity = receiver as LinkRewardsActivity
                when (val interaction = argument as LinkRewardsInteraction) {
                    is LinkRewardsInteraction.Back -> {
                        activity.viewModel().onBack()
                    }

                    is LinkRewardsInteraction.Submit -> {
                        activity.viewModel().onSubmit()
                        // The URL is optional here and is opened only when present, after onSubmit
                        // runs.
                        interaction.url?.let(activity::openUrl)
                    }

                    is LinkRewardsInteraction.TrackLinkClick -> {
                        // Sends a fixed link name, so every TrackLinkClick produces the same
                        // parameters.
                        activity.analyticsHelper().trackEvent(
                            "user_click_out",
                            mapOf<String, String>("user_clickout_linkname" to "Sign-up and start saving!")
                        )
                    }
                }
            }

            16 -> {
                // Id 16 passes each raw input string through validate and replaces the input state
                // with the result.
                val viewModel = receiver as LinkRewardsViewModel
                val input = argument as String
                viewModel.input.value = LinkRewardsViewModel.validate(input)
            }

            17 -> {
                // Id 17 handles the biometric screen. Continue saves preferences built only from
                // the current useBiometric value.
                val activity = receiver as BiometricActivity
                when (val interaction = argument as BiometricScreenInteractions) {
                    is BiometricScreenInteractions.Continue -> {
                        activity.viewModel().run {
                            save(UserPreferences(useBiometric = useBiometric.value))
                        }
                    }

                    is BiometricScreenInteractions.UseBiometricChanged -> {
                        activity.viewModel().useBiometric.value = interaction.enabled
                    }
                }
            }

            18 -> {
                // Id 18 handles PIN creation. Back calls finish directly, unlike the branches that
                // use finishWithBack, and the two PIN fields are stored separately.
                val activity = receiver as CreatePinActivity
                when (val interaction = argument as CreatePinInteraction) {
                    CreatePinInteraction.Back -> activity.finish()
                    is CreatePinInteraction.CreatePinChange -> {
                        activity.viewModel().newPin.value = interaction.value
                    }

                    is CreatePinInteraction.VerifyPinChange -> {
                        activity.viewModel().verificationPin.value = interaction.value
                    }
                }
            }

            19 -> {
                // Id 19 handles store details.
                val activity = receiver as StoreDetailsActivity
                when (val interaction = argument as StoreDetailsInteractions) {
                    StoreDetailsInteractions.Back -> {
                        activity.finishWithBack()
                    }

                    is StoreDetailsInteractions.NavigateToStore -> {
                        // Starts navigation to the store's coordinates first, then logs the
                        // navigation with the store's check-in location id.
                        activity.navigateTo(interaction.store.latLng)
                        val analyticsHelper = activity.analyticsHelper()
                        val checkinLocationId = interaction.store.checkinLocationId
                        val intent = activity.intent
                        // On API 34 and later the typed getParcelableExtra overload is used. Older
                        // versions use the deprecated untyped call with a safe cast, so an extra
                        // of the wrong type yields null instead of throwing.
                        val analyticsData = if (Build.VERSION.SDK_INT >= 34) {
                            intent.getParcelableExtra(
                                "STORE_LOCATOR_ANALYTICS_DATA",
                                AnalyticsHelper.StoreLocatorAnalyticsData::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>("STORE_LOCATOR_ANALYTICS_DATA") as? AnalyticsHelper.StoreLocatorAnalyticsData
                        }
                        // analyticsData is null when the launch intent has no such extra.
                        analyticsHelper.logNavigate(checkinLocationId, analyticsData)
                    }

                    is StoreDetailsInteractions.RefreshLocation -> {
                        // Restarts the store locator with FORCE_REFRESH_EXTRA and no back-stack
                        // entry, then shows a toast.
                        activity.startScreen(StoreLocatorActivity::class, extras = Bundle().apply {
                            putBoolean("FORCE_REFRESH_EXTRA", true)
                        }, addToBackStack = false)
                        activity.showToast(R.string.refresh_store_location_toast)
                    }

                    is StoreDetailsInteractions.OpenDialer -> {
                        // Passes the store's phone value straight to the dialer.
                        activity.openDialer(interaction.store.phone)
                    }
                }
            }

            20 -> {
                // Id 20 handles the store-locator filters dialog.
                val dialog = receiver as StoreLocatorFiltersDialog
                when (val interaction = argument as StoreLocatorFiltersInteraction) {
                    is StoreLocatorFiltersInteraction.ApplySelected -> {
                        val viewModel = dialog.viewModel()
                        viewModel.run {
                            // Collects the values of selected items across amenities, brands and
                            // services, in that order. With nothing selected the emitted list is
                            // empty.
                            val filters = listOf(
                                viewModel.amenities,
                                viewModel.brands,
                                viewModel.services
                            ).flatMap { items -> items.filter { it.selected.value }.map { it.value } }
                            // The result is emitted before onBack, and the dialog is dismissed
                            // with the URL last.
                            resultFlow.tryEmit(Event(filters))
                            onBack()
                        }
                        dialog.dismissWith(interaction.url)
                    }

                    StoreLocatorFiltersInteraction.CloseSelected -> {
                        dialog.viewModel().onBack()
                    }

                    is StoreLocatorFiltersInteraction.FeatureFilterSelected -> {
                        dialog.viewModel().run {
                            // Flips the filter by writing the inverse of its read-only selected
                            // value into its mutable state.
                            interaction.filter.mutableSelected.value = !interaction.filter.selected.value
                        }
                    }

                    is StoreLocatorFiltersInteraction.ResetSelected -> {
                        val viewModel = dialog.viewModel()
                        viewModel.run {
                            // Reset clears every item in all three groups, then emits an empty
                            // list and closes in the same order as Apply.
                            listOf(
                                viewModel.amenities,
                                viewModel.brands,
                                viewModel.services
                            ).forEach { it.forEach { item -> item.mutableSelected.value = false } }
                            resultFlow.tryEmit(Event(emptyList()))
                            onBack()
                        }
                        dialog.dismissWith(interaction.url)
                    }
                }
            }

            21 -> {
                // Id 21 returns the result of CreditCardType.matches for the receiver range and
                // the argument string.
                val carNumberPlaceholder = receiver as IntRange
                return CreditCardType.matches(carNumberPlaceholder, argument as String)
            }

            22 -> {
                // Id 22 returns true when the argument child has the same id as the receiver
                // child. No other field is compared.
                val child = receiver as VerticalColumnChildrenVisibilityState.Child
                return ((argument as VerticalColumnChildrenVisibilityState.Child).id == child.id)
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val payMethods = receiver as ArrayList<PayMethod>
                // Id 23 acts as a predicate that also collects. A pay method whose type isPlcc is
                // appended to the receiver list and true is returned, while any other leaves the
                // list unchanged and returns false. A duplicate is appended again.
                return payMethods.run {
                    val payMethod = argument as PayMethod
                    if (payMethod.type.isPlcc()) {
                        add(payMethod)
                        true
                    } else false
                }
            }

            24 -> {
                // Id 24 finishes the activity with back, then removes the view model's back
                // handler from the dispatcher.
                val activity = receiver as BaseFenbenixActivity
                activity.finishWithBack()
                activity.dispatcher().remove(activity.viewModel().backHandler)
            }

            25 -> {
                val fragment = receiver as BaseFenbenixFragment
                // Id 25 runs the fragment's back handling first. The handler is removed only if
                // both the host activity and its dispatcher are non-null, and otherwise it stays
                // registered.
                fragment.onBackHandled()
                fragment.hostActivity()?.dispatcher()?.remove(fragment.viewModel().backHandler)
            }

            26 -> {
                // Id 26 hands the receiver and the type projection to a static function on
                // TypeReference and returns its result.
                return TypeReference.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(receiver as TypeReference, argument as KTypeProjection)
            }

            // Id 27, which the secondary constructor sets, calls a mutex method with null, ignores
            // the invoke argument and returns Unit.
            27 -> {
                (receiver as MutexImpl).e19e2FADupAvs4EmqX(null)
            }

            28 -> {
                // Id 28 hands the receiver and the descriptor builder to a static function on
                // ContextualSerializer and returns its result.
                return ContextualSerializer.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(
                    receiver as ContextualSerializer<*>,
                    argument as ClassSerialDescriptorBuilder
                )
            }

            else -> {
                // Any id not matched above, including negative ones, lands here and needs a
                // PolymorphicSerializer receiver. Any other receiver throws ClassCastException.
                return PolymorphicSerializer.E5QKIvx0X6ETuXkom(
                    receiver as PolymorphicSerializer<*>,
                    argument as ClassSerialDescriptorBuilder
                )
            }
        }
        // Reached only by branches that have no return of their own.
        return Unit
    }
}
