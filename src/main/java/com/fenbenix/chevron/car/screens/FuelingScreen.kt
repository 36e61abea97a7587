/*
 * Shows a fuel purchase's progress on the car screen by following the shared polling state of the
 * transaction service. On creation, unless a transaction is already in progress, it resets that
 * service and starts it as a foreground service with the given transaction data. It then collects
 * the service's polling state flow while the lifecycle allows. Each state either maps to a
 * FuelingStep or shows a message and closes the screen. The current step is the screen's one
 * mutable field: onGetTemplate reads it to build the pane, getScreenName reads it for tracking,
 * and switchState changes it and asks for a redraw.
 */
package com.fenbenix.chevron.car.screens

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.car.app.model.CarColor
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.flowWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.screens.FuelingScreen.FuelingStep.AUTH
import com.fenbenix.chevron.car.screens.FuelingScreen.FuelingStep.BEGIN
import com.fenbenix.chevron.car.screens.FuelingScreen.FuelingStep.NOW
import com.fenbenix.chevron.car.screens.FuelingScreen.FuelingStep.REDEEMING_DISCOUNT
import com.fenbenix.chevron.car.screens.FuelingScreen.FuelingStep.REWARDS
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.chevronApplication
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.service.PollingState
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.java

class FuelingScreen(
    chevContext: ChevronCarContext,
    private val transactionData: TransactionData?
) : BaseChevronCarScreen(chevContext) {

    /**
     * The starting step depends only on the voucher flag. True gives REDEEMING_DISCOUNT; false, or
     * a null transactionData, gives AUTH.
     */
    private var fuelingStep: FuelingStep = if (transactionData?.purchaseVoucher == true) {
        REDEEMING_DISCOUNT
    } else {
        AUTH
    }

    override fun getScreenCategory(): String = "fueling"

    /**
     * The name follows the current step, so trackScreenView after a switch reports the new step.
     */
    override fun getScreenName(): String = fuelingStep.trackScreenName

    override fun onCreated() {
        // When a transaction is already running, nothing is reset or restarted, and the screen
        // only attaches to the existing flow below.
        if (BaseTransactionPollingService.transactionInProgressFlow.value) {
            // Let the service keep going
        } else {
            // With null transactionData and no transaction running, no service starts, and the
            // screen just listens to whatever the flow emits.
            transactionData?.let {
                // reset runs before the start request, so it takes effect before the new service
                // can publish anything.
                BaseTransactionPollingService.reset()
                carContext.run {
                    startForegroundService(
                        Intent(
                            this,
                            chevronApplication.transactionPollingServiceClass.java
                        ).apply {
                            putExtras(
                                Bundle().apply {
                                    // The whole TransactionData goes to the service class as a
                                    // single parcelable extra under this key.
                                    putParcelable("TRANSACTION_DATA", it)
                                }
                            )
                        }
                    )
                }
            }
        }
        launchInScope {
            // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and starts
            // again when it returns, so no switches happen while the screen is stopped.
            BaseTransactionPollingService.pollingStateFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Several states can map to the same step. StartingTransaction,
                    // TransactionOpen and an error-free StartTransactionFinished all give AUTH,
                    // and switchState ignores the repeats.
                    when (it) {
                        is PollingState.Idle -> {
                            // no-op
                        }
                        is PollingState.StartingTransaction,
                        is PollingState.TransactionOpen,
                        -> switchState(AUTH)
                        is PollingState.StartTransactionFinished -> {
                            val error = it.error
                            when {
                                error != null -> {
                                    // The error is handled first, then the screen closes, so the
                                    // fueling pane does not stay up after a failed start.
                                    handleError(error)
                                    finishScreen(this@FuelingScreen)
                                }
                                else -> {
                                    switchState(AUTH)
                                }
                            }
                        }
                        is PollingState.RedeemingDiscount -> {
                            switchState(REDEEMING_DISCOUNT)
                        }
                        is PollingState.ApplyRewards -> {
                            switchState(REWARDS)
                        }
                        is PollingState.PumpReserved -> {
                            switchState(BEGIN)
                        }
                        is PollingState.FuelingStarted -> {
                            switchState(NOW)
                        }
                        is PollingState.FuelingFinished -> {
                            // The name is formatted into the success string, and then the screen
                            // closes.
                            showFormattedMessage(
                                R.string.checkout_success_text_car,
                                arrayOf("Fuelmark")
                            )
                            finishScreen(this@FuelingScreen)
                        }
                        is PollingState.FuelingCanceled -> {
                            showResourceMessage(R.string.checkout_cancelled_text)
                            finishScreen(this@FuelingScreen)
                        }
                        is PollingState.ThresholdReached -> {
                            // Unlike the finish and cancel cases, this pops the whole stack back
                            // to the root screen without showing a message.
                            popToRoot()
                        }
                    }
                }
        }
    }

    /**
     * The pane has the step's icon and two rows: status text, then what comes next. It is wrapped
     * in a PaneTemplate with the payment title.
     */
    override fun onGetTemplate(): Template =
        Pane.Builder().apply {
            setImage(createIcon(fuelingStep.imageRes))
            addRow(
                Row.Builder().apply {
                    setTitle(getResourceString(R.string.fenbenix_status_title))
                    addText(
                        when (fuelingStep) {
                            // Only these three steps show their status text in the primary car
                            // color; AUTH and NOW show it plain.
                            BEGIN, REWARDS, REDEEMING_DISCOUNT -> {
                                val color = CarColor.PRIMARY
                                val spannable = SpannableString(
                                    getResourceString(fuelingStep.statusText)
                                )
                                // The span runs from 0 to the full length, so the whole status
                                // string is colored.
                                spannable.setSpan(
                                    ForegroundCarColorSpan.create(color), 0, spannable.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                spannable
                            }

                            else -> {
                                getResourceString(fuelingStep.statusText)
                            }
                        }
                    )
                }.build()
            )
            addRow(
                Row.Builder().apply {
                    setTitle(getResourceString(R.string.what_next_text))
                    addText(getResourceString(fuelingStep.detailsText))
                }.build()
            )
        }.build().let {
            PaneTemplate.Builder(
                it
            ).apply {
                setTitle(getResourceString(R.string.payment_activity_title))
            }.build()
        }

    /**
     * Switching to the step already shown does nothing, so repeated emissions cause no redraw or
     * tracking. For example, TransactionOpen after StartingTransaction maps to AUTH both times,
     * and only the first call acts.
     */
    private fun switchState(state: FuelingStep) {
        if (fuelingStep != state) {
            fuelingStep = state
            // The screen is refreshed on the main thread
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                try {
                    invalidate()
                    trackScreenView()
                } catch (e: Exception) {
                    // Failures during the refresh are logged as non-fatal and not rethrown, so the
                    // collector keeps running.
                    NonFatalLogger.logger?.invoke(e)
                }
            } else {
                // A new scope is created for each call and is not tied to the screen's lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        invalidate()
                        trackScreenView()
                    } catch (e: Exception) {
                        NonFatalLogger.logger?.invoke(e)
                    }
                }
            }
        }
    }

    /**
     * Each step bundles the status text, the details text, the image and the tracking name shown
     * for it. The polling state decides the order of steps, not their order here.
     */
    enum class FuelingStep(
        @StringRes val statusText: Int,
        @StringRes val detailsText: Int,
        @DrawableRes val imageRes: Int,
        val trackScreenName: String,
    ) {
        AUTH(
            R.string.waiting_for_auth_text,
            R.string.cancellation_info_initial,
            R.drawable.ic_auth_phone,
            "payAuthorizing",
        ),
        REDEEMING_DISCOUNT(
            R.string.waiting_for_redeem_discount,
            R.string.redeeming_discount_message,
            R.drawable.ic_fueling,
            "payRedeemingDiscount",
        ),
        REWARDS(
            R.string.waiting_for_rewards_text,
            R.string.cancellation_info_rewards,
            R.drawable.ic_processing_rewards,
            "gasRewardsFueling",
        ),
        BEGIN(
            R.string.waiting_for_fueling_text,
            R.string.cancellation_info_processed,
            R.drawable.ic_fueling,
            "payStartFueling",
        ),
        NOW(
            R.string.fueling_in_progress_text,
            R.string.cancellation_info_fueling,
            R.drawable.ic_fueling,
            "payNowFueling",
        ),
    }
}
