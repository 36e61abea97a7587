/*
 * Runs the in-store pay screen. The activity builds its view model through the injected factory
 * and listens to it for pay events that open the QR screen. It then renders a Compose screen fed
 * by the model's flows. Each user interaction goes back to a model call, and button taps are also
 * sent for CTA tracking. The view model is the shared state: the screen reads its flows, and the
 * handler writes to them or calls into it.
 */
package com.fenbenix.chevron.feature.pay.inside

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.feature.pay.BasePayActivity
import com.fenbenix.chevron.feature.pay.BasePayViewModel
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.utils.postEmpty
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver

class PayInsideActivity : BasePayActivity<PayInsideViewModel>() {

    override val payOrigin: PayOrigin = PayOrigin.PAY_INSIDE

    /**
     * The observer is tied to this activity's lifecycle. Each event's payload is put under the
     * "PAY_INSIDE_DATA" extra with putParcelable, so the payload must be Parcelable and
     * PayQrActivity must read that same key.
     */
    override fun createViewModel(): PayInsideViewModel =
        ViewModelProvider(this, viewModelFactory).get(PayInsideViewModel::class.java)
            .also { model ->
                model.payInsideEventsView.observe(
                    this,
                    EventObserver {
                        navigateTo(
                            PayQrActivity::class,
                            extras = Bundle().apply { putParcelable("PAY_INSIDE_DATA", it) })
                    }
                )
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                with(viewModel) {
                    // Most inputs are passed as flows, so the screen keeps up with later changes.
                    // The loyalty state is read once as a plain value. isRewardsEnabled is true
                    // only when transactionData, its store and hasGroceryRewards are all present
                    // and true; a null store gives false.
                    PayInsideScreen(
                        inProgressFlow = isBusy,
                        store = transactionData?.store,
                        isAchEnabled = localUserHelper.prefs.isAchFeatureAvailable,
                        payMethodFlow = selectedPayMethod,
                        paymentTitleFlow = paymentTypeLabel,
                        paymentBalanceFlow = balanceLabel,
                        paymentInfoFlow = plccNote,
                        achPromptFlow = achPromptText,
                        achDiscountAvailableForUserFlow = achDiscountAvailable,
                        achDiscountAvailableInStoreFlow = hasAchDiscount,
                        rewardsAccountFlow = rewardsAccount,
                        state = loyaltyState.value,
                        purchaseVoucherCheckedFlow = purchaseVoucherChecked,
                        isRewardsEnabled = transactionData?.store?.hasGroceryRewards == true,
                        showRewardsNotSupportedFlow = rewardsAvailableFlow
                    ) { interaction ->
                        when (interaction) {
                            // Closing only posts an empty signal on returnToHomeData; leaving the
                            // screen is handled by whatever observes it.
                            PayInsideInteraction.CloseSelected -> returnToHomeData.postEmpty()

                            is PayInsideInteraction.GroceryRewardsAccountSelected -> {
                                // The request flag tells whether a rewards account is already
                                // known. A null rewardsAccount value gives RewardsRequest(false).
                                pendingEvent.postValue(
                                    Event(
                                        BasePayViewModel.RewardsRequest(
                                            rewardsAccount.value != null
                                        )
                                    )
                                )
                                trackButtonCtaClick(this@PayInsideActivity, interaction.ctaText)
                            }

                            // Dismissing the prompt is the only interaction here, apart from the
                            // voucher checkbox, that sends no CTA tracking.
                            PayInsideInteraction.AchPromptDismissed -> {
                                dismissAchPrompt()
                            }

                            is PayInsideInteraction.AchPromptSelected -> {
                                onAchPromptClick()
                                trackButtonCtaClick(this@PayInsideActivity, interaction.ctaText)
                            }

                            is PayInsideInteraction.PayMethodSelected -> {
                                openPaymentMethods()
                                trackButtonCtaClick(this@PayInsideActivity, interaction.ctaText)
                            }

                            is PayInsideInteraction.AuthorizePaymentSelected -> {
                                redeemVoucherIfNeededOrProceedToPay()
                                trackButtonCtaClick(this@PayInsideActivity, interaction.ctaText)
                            }

                            is PayInsideInteraction.PurchaseVoucherChecked -> {
                                // The checkbox result is written straight into the flow the screen
                                // reads, so the box redraws from model state.
                                purchaseVoucherChecked.value = interaction.isChecked
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
