package com.fenbenix.chevron.feature.home.account.card.add

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest
import com.google.android.gms.wallet.Wallet
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CARD_NUMBER
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CID
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CVV
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.EXPIRATION_DATE
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.ZIP
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.common.utils.GPayHelper
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddCreditCardActivity : BaseChevronActivity<AddCreditCardViewModel>() {

    @Inject
    lateinit var gPayHelper: GPayHelper

    /**
     * Null means no scan intent is ready, either because none has been fetched yet or because the
     * last one was launched; onResume fetches a new one in both cases.
     */
    internal var cardRecognitionIntent: PendingIntent? = null

    private var cardRecognitionLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    internal var deepLinkUsed: Boolean = false

    override fun createViewModel(): AddCreditCardViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(AddCreditCardViewModel::class.java)
        // registerForActivityResult must be called before the activity reaches STARTED. For this
        // reason every launcher is created during init and not when it is first used.
        cardRecognitionLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            AddCreditCardResultListener(this, ACTIVITY_REQUEST_SCAN_CARD)
        )

        // The extra is absent on a normal launch, so it defaults to false.
        val isTechronAdvantage = intent.getBooleanExtra("IS_TECHRON_ADVANTAGE", false)
        val stateFlow = viewModel.mutableState
        // Each optional field's initial visibility comes from validateField with false for the
        // flow in the current state. Card number visibility is left as it is.
        stateFlow.value = stateFlow.value.copy(
            isTechron = isTechronAdvantage,
            expirationDateField = stateFlow.value.expirationDateField.copy(
                isVisible = viewModel.isFieldVisible(
                    false,
                    AddCreditCardFieldEnum.EXPIRATION_DATE,
                    stateFlow.value.flow
                )
            ),
            cidField = stateFlow.value.cidField.copy(
                isVisible = viewModel.isFieldVisible(
                    false,
                    AddCreditCardFieldEnum.CID,
                    stateFlow.value.flow
                )
            ),
            cvvField = stateFlow.value.cvvField.copy(
                isVisible = viewModel.isFieldVisible(
                    false,
                    AddCreditCardFieldEnum.CVV,
                    stateFlow.value.flow
                )
            ),
            zipField = stateFlow.value.zipField.copy(
                isVisible = viewModel.isFieldVisible(
                    false,
                    AddCreditCardFieldEnum.ZIP,
                    stateFlow.value.flow
                )
            ),
        )

        // Checked later in onCheckMarkAction. Only deep-link entries go on to the payment methods
        // screen.
        deepLinkUsed = intent.getBooleanExtra("DEEPLINK_USED", false)

        viewModel.eventCard.observe(
            this,
            EventObserver { data ->
                val intent = Intent().apply {
                    putExtra("SELECTED_PAY_METHOD_EXTRA", data)
                }
                // The result is set before the dialog appears, so the caller receives the added
                // card whichever way this screen closes.
                setResult(Activity.RESULT_OK, intent)
                showCheckMarkDialogForArgs(R.string.card_added, showTitle = true, actionId = "CARD_LINKED_ACTION")
            }
        )

        // Every launcher shares the AddCreditCardResultListener type. The request code tells the
        // listener which flow produced the result.
        val linkOptInResultListener = AddCreditCardResultListener(this, ACTIVITY_ONLINE_LINK)
        val linkOptInLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult(), linkOptInResultListener)

        viewModel.navigateToOnlineLinkEvent.observe(
            this,
            EventObserver { data ->
                val args = Bundle().apply {
                    putParcelable("CARD_DATA_KEY", data)
                }

                launchActivityForResult(linkOptInLauncher, ConfirmPlccActivity::class, args)
            }
        )

        val pinResultListener = AddCreditCardResultListener(this, ACTIVITY_REQUEST_CODE_PIN)
        val pinLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), pinResultListener)

        // Check for existing pin and set if necessary
        lifecycleScope.launch {
            // PIN creation starts only when the user has no PIN yet. Its result comes back through
            // pinLauncher with ACTIVITY_REQUEST_CODE_PIN.
            if (!viewModel.localUserHelper.hasPin()) {
                launchActivityForResult(pinLauncher, CreatePinActivity::class)
            }
        }

        // Both callbacks do nothing unless the view model has set locationFallbackUsed. The flag
        // is cleared first, so any later location update cannot submit the card a second time.
        observeLocation(
            onTaken = { location ->
                val vm = this@AddCreditCardActivity.viewModel
                if (!vm.locationFallbackUsed) return@observeLocation
                vm.locationFallbackUsed = false
                vm.proceed(location)
            },
            onFailed = { reason ->
                val vm = this@AddCreditCardActivity.viewModel
                if (!vm.locationFallbackUsed) return@observeLocation
                vm.locationFallbackUsed = false
                vm.isBusy.value = false
                if (reason == LocationFailedReason.PROVIDER_FAILED) {
                    openAppSettings()
                }
            },
            resumeLocationOnPause = true,
        )

        return viewModel
    }

    override fun onCheckMarkAction(action: String?) {
        when (action) {
            "CARD_LINKED_ACTION" -> {
                // Without a deep link, this action does nothing. The result set earlier already
                // carries the card back to the caller.
                if (deepLinkUsed) {
                    navigateTo(
                        activityClass = PaymentMethodsActivity::class,
                        finishCurrent = true,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Runs before setContent, so the payload is prepared before any interaction can reach
            // the view model.
            launchRequest { prepareInAuthPayload() }
            // Add-payment start is recorded only when wasPaused is false.
            if (!wasPaused) {
                markAddPaymentStarted()
            }
        }

        setContent {
            AppTheme {
                AddCreditCardScreen(
                    stateFlow = viewModel.state,
                    focusFlow = viewModel.focusedField,
                    inProgressFlow = viewModel.isBusy,
                    interact = { interaction ->
                        with(viewModel) {
                            when (interaction) {
                                AddCreditCardInteractions.Back -> handleBack()

                                is AddCreditCardInteractions.ValueChanged -> onFieldChanged(
                                    fieldChanged = interaction.field,
                                    value = interaction.value,
                                    shouldAdvance = interaction.moveFocus,
                                )

                                is AddCreditCardInteractions.FocusChanged -> {
                                    val newFocus = interaction.field
                                    val current = mutableState.value
                                    var nextCardField = current.cardNumberField
                                    var nextExpiration = current.expirationDateField
                                    var nextCid = current.cidField
                                    var nextCvv = current.cvvField
                                    var nextZip = current.zipField

                                    // Recompute the error and help flags of every field in the flow for the new focus
                                    for (field in current.flow.primaryFields) {
                                        when (field) {
                                            CARD_NUMBER ->
                                                nextCardField = nextCardField.copy(
                                                    value = nextCardField.value,
                                                    showError = shouldShowError(
                                                        field = field,
                                                        focusedField = newFocus,
                                                        isValid = nextCardField.isValid,
                                                        value = nextCardField.value,
                                                    )
                                                )

                                            EXPIRATION_DATE ->
                                                nextExpiration = nextExpiration.copy(
                                                    showError = shouldShowError(
                                                        field = field,
                                                        focusedField = newFocus,
                                                        isValid = nextExpiration.isValid,
                                                        value = nextExpiration.value,
                                                    )
                                                )

                                            CID -> {
                                                val advance = shouldShowError(
                                                    field = field,
                                                    focusedField = newFocus,
                                                    isValid = nextCid.isValid,
                                                    value = nextCid.value,
                                                )
                                                // The CID help text shows only while CID has focus
                                                // and its value is still invalid. Moving focus away
                                                // always hides it.
                                                val helperIsShowing = newFocus == CID && !nextCid.isValid
                                                nextCid = nextCid.copy(
                                                    showError = advance,
                                                    showHelp = helperIsShowing,
                                                )
                                            }

                                            CVV -> {
                                                val advance = shouldShowError(
                                                    field = field,
                                                    focusedField = newFocus,
                                                    isValid = nextCvv.isValid,
                                                    value = nextCvv.value,
                                                )
                                                val helperIsShowing = newFocus == CVV && !nextCvv.isValid
                                                nextCvv = nextCvv.copy(
                                                    showError = advance,
                                                    showHelp = helperIsShowing,
                                                )
                                            }

                                            ZIP ->
                                                nextZip = nextZip.copy(
                                                    showError = shouldShowError(
                                                        field = field,
                                                        focusedField = newFocus,
                                                        isValid = nextZip.isValid,
                                                        value = nextZip.value,
                                                    )
                                                )

                                            else -> Unit
                                        }
                                    }
                                    // All five fields are written in one state update, so the
                                    // screen never sees a mix of old and new flags. Focus is set
                                    // after this update.
                                    mutableState.update {
                                        mutableState.value.copy(
                                            cardNumberField = nextCardField,
                                            expirationDateField = nextExpiration,
                                            cidField = nextCid,
                                            cvvField = nextCvv,
                                            zipField = nextZip,
                                        )
                                    }
                                    mutableFocusedField.value = newFocus
                                }

                                AddCreditCardInteractions.StartCardRecognition -> {
                                    // The property is copied into a local because it is a mutable
                                    // var and cannot be smart-cast after the null check.
                                    val pendingIntentToLaunch = cardRecognitionIntent
                                    if (pendingIntentToLaunch != null) {
                                        cardRecognitionLauncher?.launch(
                                            IntentSenderRequest
                                                .Builder(pendingIntentToLaunch)
                                                .build()
                                        )
                                        // Make sure we don't double-launch
                                        cardRecognitionIntent = null
                                    }
                                }

                                is AddCreditCardInteractions.Proceed -> {
                                    // Null is passed as the location here. The location callbacks
                                    // in init call proceed again with a real location, but only
                                    // while locationFallbackUsed is set.
                                    proceed(null)
                                    trackCtaClick(interaction.cta, CoreAnalytics.ClickType.BUTTON)
                                }
                                is AddCreditCardInteractions.ContactCustomerService -> {
                                    val cta = interaction.cta
                                    navigateTo(activityClass = ContactActivity::class)
                                    trackCtaClick(cta, CoreAnalytics.ClickType.IN_PAGE)
                                }
                            }
                        }
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Scanning is marked unavailable before the request and turns available only on success. A
        // failure leaves it off and reports through the listener with
        // ACTIVITY_REQUEST_SCAN_FAILURE.
        if (cardRecognitionIntent == null) {
            viewModel.setCardScanningAvailable(false)
            Wallet.getPaymentsClient(
                this,
                gPayHelper.walletOptions
            )
                .getPaymentCardRecognitionIntent(PaymentCardRecognitionIntentRequest.getDefaultInstance())
                .addOnSuccessListener { response ->
                    cardRecognitionIntent =
                        response.paymentCardRecognitionPendingIntent
                    viewModel.setCardScanningAvailable(true)
                }
                .addOnFailureListener(
                    AddCreditCardResultListener(
                        this,
                        ACTIVITY_REQUEST_SCAN_FAILURE
                    )
                )
        }
    }

    override fun onStart() {
        super.onStart()
        // A location is requested only when none is cached and permission is already granted.
        // Without permission, nothing is requested here.
        if (LocationHelper.getLastKnownLocation() == null &&
            locationHelper.hasLocationPermission()
        ) {
            requestLocationIfNeeded()
        }
    }

    companion object {
        /**
         * These request codes are passed to AddCreditCardResultListener to tell its callers apart.
         * Each value must stay unique.
         */
        internal const val ACTIVITY_REQUEST_SCAN_FAILURE = 0
        internal const val ACTIVITY_REQUEST_SCAN_CARD = 1
        internal const val ACTIVITY_ONLINE_LINK = 2
        internal const val ACTIVITY_REQUEST_CODE_PIN = 3
    }
}
