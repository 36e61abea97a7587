/*
 * Hosts the add-card screen, connecting an AddCreditCardViewModel to a data-bound layout and to
 * callback objects that react to its events. initViewModel builds the view model, registers two
 * activity-result launchers and starts an event-collecting coroutine. onCreate then starts item
 * loading, and onResume fetches a Google Pay card recognition intent that controls the scanning
 * flag. A card-linked action in edit mode returns to the payment methods screen.
 */
package com.fenbenix.chevron.view.home.account.card

import android.app.PendingIntent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callbacks.ActionEventCallback
import callbacks.ActivityResultHandler
import callbacks.CardEventsCollector
import callbacks.CardResultHandler
import callbacks.CardScanResultCallback
import callbacks.CardTransitionListener
import callbacks.LocationErrorHandler
import callbacks.LocationSuccessHandler
import callbacks.NavigationEventCallback
import callbacks.RecognitionFailureListener
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest
import com.google.android.gms.wallet.Wallet
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.account.PaymentMethodsActivity
import common.AppSession
import common.EventObserver
import common.GPayHelper
import coroutines.Builders
import databinding.AddCreditCardBinding
import javax.inject.Inject
import viewmodels.AddCreditCardViewModel
import viewmodels.LoadItemsBlock

class AddCreditCardActivity : BaseChevronActivity() {

    /**
     * Stays null until the recognition request succeeds; onResume uses null to decide whether to
     * request it again.
     */
    var recognitionIntent: PendingIntent? = null
    /**
     * Read from the IS_EDIT_MODE extra; only onActionSelected uses it.
     */
    var editMode = false
    lateinit var binding: AddCreditCardBinding

    override fun initViewModel(): AddCreditCardViewModel {
        val cardVM = ViewModelProvider(this, viewModelFactory).get(AddCreditCardViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.act_credit_card_add)
        // AndroidX rejects registerForActivityResult once the activity is STARTED, so both
        // launchers must be registered during this setup and not in a later callback.
        val result = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            CardScanResultCallback(this)
        )
        val isTechron = intent.getBooleanExtra("IS_TECHRON_ADVANTAGE", false)
        // With the IS_TECHRON_ADVANTAGE extra, the card type is forced to 0 and the card number
        // field is hidden.
        if (isTechron) {
            cardVM.cardTitleRes.set(R.string.enter_techron_advantage_card)
            cardVM.isTechronAdvantage = true
            cardVM.cardType.set(0)
            cardVM.isCardNumberVisible.set(false)
        }
        editMode = intent.getBooleanExtra("IS_EDIT_MODE", false)
        cardVM.actionEvents.observe(this, EventObserver(ActionEventCallback(this)))
        cardVM.navigationEvents.observe(this, EventObserver(NavigationEventCallback(this)))
        binding.setCardHandler(CardResultHandler(0, this, result))
        binding.cardContainer.layoutTransition.addTransitionListener(CardTransitionListener(this))
        val resultErrors = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this)
        )
        Builders.launch(lifecycleScope, null, null, CardEventsCollector(cardVM, this, resultErrors, null), 3)
        observeLocation(LocationSuccessHandler(this), LocationErrorHandler(this), true)
        binding.bindLocation(cardVM)
        return cardVM
    }

    fun addCard(v: View) {
        (viewModel as AddCreditCardViewModel).clearErrors(null)
        BaseChevronActivity.trackViewClick(this, v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardVM = viewModel as AddCreditCardViewModel
        cardVM.launchRequest(LoadItemsBlock(cardVM, null))
        // Location observation on the view model is skipped when the activity was previously
        // paused.
        if (!wasPaused) {
            (viewModel as AddCreditCardViewModel).observeLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Scanning stays disabled until the card recognition intent has been fetched.
        if (recognitionIntent == null) {
            (viewModel as AddCreditCardViewModel).isScanning.set(false)
            val paymentsClient = Wallet.getPaymentsClient(
                this, gPayHelper.walletOptions
            )
            val readyToPayTask = paymentsClient.getPaymentCardRecognitionIntent(
                PaymentCardRecognitionIntentRequest.getDefaultInstance()
            )
            // If the request fails, recognitionIntent stays null, so the next onResume tries
            // again.
            readyToPayTask.addOnSuccessListener { response ->
                recognitionIntent = response.paymentCardRecognitionPendingIntent
                (viewModel as AddCreditCardViewModel).isScanning.set(true)
            }.addOnFailureListener(RecognitionFailureListener(this))
        }

    }

    /**
     * Supplies the wallet options used to build the PaymentsClient in onResume.
     */
    @Inject
    lateinit var gPayHelper: GPayHelper

    override fun onStart() {
        super.onStart()
        // Card recognition starts only when there is no current session and a location is already
        // known.
        if (AppSession.currentSession() == null && locationViewModel.hasLocation()) {
            startCardRecognition()
        }
    }

    override fun onActionSelected(action: String) {
        // Other actions, or this action outside edit mode, are ignored.
        if (action == "CARD_LINKED_ACTION" && editMode) {
            navigateTo(PaymentMethodsActivity::class, finishCurrent = true)
        }
    }

    companion object
}
