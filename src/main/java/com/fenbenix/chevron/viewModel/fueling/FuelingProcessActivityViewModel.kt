/*
 * Drives the fueling screen's pager from the transaction polling states that the screen hands to
 * it. The polling callbacks (pumpReserved, onStartTransactionFinished, fuelingStarted,
 * onFuelingFinished, onFuelingCanceled) update the shared pumpNumber, transactionId and
 * currentPos. The pager adapter reads the same observables and calls back into
 * cancelTransactionCall. When fueling finishes, a receipt is requested and posted as an event, or
 * fuelingEnd is posted if the request fails. Cancel and error paths put TransactionPollingService
 * back to idle.
 */
package com.fenbenix.chevron.viewModel.fueling

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.service.PollingState
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.chevron.viewModel.home.HomeActivityViewModel.ReceiptRequest
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import kotlinx.coroutines.delay

class FuelingProcessActivityViewModel(
    private val pumpApi: PumpApi,
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Starts at 5, the same value the callback added in onFuelingCanceled waits for before it
     * calls finishFlow.
     */
    val cancelTransactionErrorState = ObservableInt(5)
    val pumpNumber = ObservableInt(0)
    /**
     * Any change of pager position reports the matching screen name to analytics; ObservableInt
     * only notifies when the value actually differs, so setting the same page again is not tracked
     * twice.
     */
    val currentPos = ObservableInt(FuelingPagerEnum.AUTHORIZING).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                analyticsHelper.trackScreen(getTrackingScreenName())
            }
        })
    }

    private val cancelVisible = ObservableBoolean(false)
    private var cancelTransactionAvailable = false
    /**
     * Empty until a polling state supplies an id; cancelTransactionCall and the receipt request
     * send whatever value is current.
     */
    var transactionId = ""
    /**
     * The adapter shares these observables rather than copies, so later set calls here are seen by
     * the pages.
     */
    val pagerAdapter = FuelingPagerAdapter(
        pumpNumber, cancelVisible, inProgress,
        ::cancelTransactionCall)

    private val receiptRequestedMutable = MutableLiveData<Event<ReceiptRequest>>()
    val receiptRequested: LiveData<Event<ReceiptRequest>> = receiptRequestedMutable

    private val fuelingEndMutable = MutableLiveData<Event<Unit>>()
    val fuelingEnd: LiveData<Event<Unit>> = fuelingEndMutable

    private var hasRewards = false

    /**
     * Read once at construction; with no current user, hasRewards stays false and the rewards page
     * is never shown.
     */
    init {
        localUserHelper.getCurrentUserEncrypted()?.let {
            hasRewards = it.rewardsList.isNotEmpty()
        }
    }

    /**
     * Sets inProgress for the duration of the call and clears it in finally, whatever the outcome.
     * A true result stops polling, sets closeOnError and shows the canceled sheet. A false result
     * shows the cannot-cancel sheet. A FenbenixException shows the same sheet and passes the error
     * and a reference to this method to handleNetworkError.
     */
    @VisibleForTesting
    fun cancelTransactionCall() {
        val transactionCanceled = {
            TransactionPollingService.setIdle()
            closeOnError = true
            showBottomError(R.string.act_fueling_process__transaction_canceled,
                R.string.act_fueling_process__transaction_canceled_details)
        }

        val cannotCancelTransaction = {
            showBottomError(R.string.transaction_cannotbe_canceled_5014_title,
                R.string.transaction_cannot_be_canceled_5014_msg)
        }

        inProgress.set(true)
        startBgJob {
            try {
                if (pumpApi.cancelTransaction(transactionId)) {
                    transactionCanceled()
                } else {
                    cannotCancelTransaction()
                }
            } catch (ex: FenbenixException) {
                cannotCancelTransaction()
                handleNetworkError(ex, cancelCall = ::cancelTransactionCall)
            } finally {
                inProgress.set(false)
            }
        }
    }

    /**
     * Any position outside the five listed pages reports the authorizing name.
     */
    override fun getTrackingScreenName() =
        when (currentPos.get()) {
            FuelingPagerEnum.AUTHORIZING -> "payAuthorizing"
            FuelingPagerEnum.BEGIN_FUELING -> "payStartFueling"
            FuelingPagerEnum.FUELING -> "payNowFueling"
            FuelingPagerEnum.REWARDS -> "gasRewardsFueling"
            FuelingPagerEnum.ALL_DONE -> "payReceipt"
            else -> "payAuthorizing"
        }

    override fun notifyBsHidden(bottomSheet: View) {
        super.notifyBsHidden(bottomSheet)

        // Hiding the transaction sheet also hides the cancel-error sheet through its state.
        if (bottomSheet.id == R.id.bs_transaction__view) {
            hideBottomSheet(cancelTransactionErrorState)
        }
    }

    fun fuelingStarted(state: PollingState.FuelingStarted) {
        pumpNumber.set(state.pumpNumber)
        transactionId = state.transactionId
        currentPos.set(FuelingPagerEnum.FUELING)
        if (cancelTransactionAvailable) {
            cancelVisible.set(false)
        }
    }

    fun initFuelingProcess(pumpNo: Int) {
        pumpNumber.set(pumpNo)
        TransactionPollingService.setIdle()
    }

    /**
     * Stops polling, then shows the cancel-error sheet. The flow finishes once that state returns
     * to 5.
     */
    fun onFuelingCanceled(state: PollingState.FuelingCanceled) {
        pumpNumber.set(state.pumpNumber)
        TransactionPollingService.setIdle()
        cancelTransactionErrorState.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (cancelTransactionErrorState.get() == 5) {
                        finishFlow()
                    }
                }
            })
        showBottomSheet(cancelTransactionErrorState)
    }

    fun onFuelingFinished(state: PollingState.FuelingFinished) {
        pumpNumber.set(state.pumpNumber)
        transactionId = state.transactionId
        // isHandled keeps a repeated FuelingFinished state from requesting the receipt twice. It
        // is set on both success and failure.
        if (!state.isHandled) {
            startBgJob {
                try {
                    val receipt = pumpApi.requestReceipt(transactionId)
                    analyticsHelper.trackPurchase(transactionId, receipt)
                    state.isHandled = true
                    postEvent(receiptRequestedMutable, ReceiptRequest(receipt, state.transactionId))
                } catch (ex: FenbenixException) {
                    // On failure the error is tracked against the payment tender, and fuelingEnd
                    // is posted instead of a receipt.
                    ex.trackError(state.payMethod.tender)
                    state.isHandled = true
                    postEvent(fuelingEndMutable, Unit)
                }
            }
        }
    }

    fun onStartingTransaction(state: PollingState.StartingTransaction) {
        pumpNumber.set(state.pumpNumber)
    }

    /**
     * A successful start only changes pages while the pager is still on AUTHORIZING.
     */
    fun onStartTransactionFinished(state: PollingState.StartTransactionFinished) {
        pumpNumber.set(state.pumpNumber)
        if (state.error == null) {
            transactionId = state.transactionId
            if (currentPos.get() == FuelingPagerEnum.AUTHORIZING) {
                if (cancelTransactionAvailable) {
                    cancelVisible.set(true)
                }
                if (hasRewards) {
                    // Remaining wait = authWaitTime minus time since creation; e.g. 10000 ms wait
                    // with creation 4000 ms ago gives 6000 ms of delay, while 12000 ms ago gives
                    // -2000 and switches to rewards at once.
                    val postponeRewards =
                        state.config.authWaitTime - (System.currentTimeMillis() - state.transactionCreatedAt)
                    if (postponeRewards > 0) {
                        startBgJob {
                            // After the remaining auth wait time, switch to rewards
                            // if still authorizing and the flow is not closing on an error
                            delay(postponeRewards)
                            // Rechecked after the delay because polling or a cancel may have moved
                            // the pager or flagged an error meanwhile.
                            if (currentPos.get() == FuelingPagerEnum.AUTHORIZING
                                && !closeOnError) {
                                currentPos.set(FuelingPagerEnum.REWARDS)
                            }
                        }
                    } else {
                        currentPos.set(FuelingPagerEnum.REWARDS)
                    }
                }
            }
        } else {
            // On a start error, polling stops and closeOnError is set before handleNetworkError
            // receives the payment type's tender.
            TransactionPollingService.setIdle()
            closeOnError = true
            handleNetworkError(state.error, state.payMethod.type.getTender())
        }
    }

    fun pumpReserved(state: PollingState.PumpReserved) {
        pumpNumber.set(state.pumpNumber)
        transactionId = state.transactionId
        // A reserved pump moves the pager to the begin-fueling page and records the transaction id
        // for cancelling.
        currentPos.set(FuelingPagerEnum.BEGIN_FUELING)
        if (cancelTransactionAvailable) {
            cancelVisible.set(true)
        }
    }
}
