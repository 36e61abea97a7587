/*
 * Lets the user choose a pump for a fueling transaction and then opens the details screen.
 * createViewModel reads the transaction and car wash list from the launching intent. A missing
 * transaction closes the task. Otherwise it sets the rewards flag and observes continue events.
 * onCreate builds the Compose screen from the intent's pump numbers and the view model's flows.
 * Pump taps set selectedPump, and continue posts that pump as an event, which the observer turns
 * into navigation.
 */
package com.fenbenix.chevron.feature.pay.fueling

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.feature.pay.ExtrasKt
import com.fenbenix.chevron.utils.compose.enableEdgeToEdge
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver

class FuelingPumpActivity : BaseChevronActivity<FuelingPumpViewModel>() {

    /**
     * The observer is tied to this activity's lifecycle, so LiveData only delivers continue events
     * while the activity is at least started.
     */
    override fun createViewModel(): FuelingPumpViewModel {
        val viewModel =
            ViewModelProvider(this, viewModelFactory)[FuelingPumpViewModel::class.java]
        // From API 34 on the extras are read through the typed lookups
        val transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ExtrasKt.getTransactionData(intent) as TransactionData?
        } else {
            intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        }
        val carWashArrayList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            IntentExtrasHelper.getCarWashList(intent) as ArrayList<CarWash>?
        } else {
            intent.getParcelableArrayListExtra<CarWash>("CAR_WASH_ARRAY_LIST_EXTRA_KEY")
        } ?: arrayListOf()
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity; no observer is registered in that case.
        if (transaction == null) finishAffinity() else {
            // Rewards show only for a user with a rewards account, at a store without ChevTex
            // rewards.
            viewModel.rewardsVisible.value =
                viewModel.localUserHelper.hasLoyaltyStateFlow.value && !transaction.store.hasChevTexRewards
            viewModel.continueEventObservable.observe(this, EventObserver { pump ->
                transaction.pumpNumber = pump
                val extras = Bundle().apply {
                    putParcelable("TRANSACTION_DATA", transaction)
                    putParcelableArrayList(
                        "CAR_WASH_ARRAY_LIST_EXTRA_KEY", carWashArrayList
                    )
                }
                navigateTo(FuelingDetailsActivity::class, extras = extras)
                analyticsHelper.trackPumpSelection(
                    pump, transaction.store, viewModel.localUserHelper.hasLoyaltyStateFlow.value && transaction.store.hasChevTexRewards, CoreAnalytics.Scope.MOBILE
                )
            })
        }
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AppTheme {
                FuelingPumpScreen(
                    pumpNumbers = intent.getIntArrayExtra("AVAILABLE_PUMPS_EXTRA_KEY") ?: IntArray(0),
                    pumpNumberFlow = viewModel.selectedPumpFlow,
                    showRewardsNotSupportedFlow = viewModel.rewardsVisibleFlow,
                    interact = { event ->
                        when (event) {
                            FuelingPumpInteraction.CloseSelected -> finish()
                            is FuelingPumpInteraction.ContinueSelected -> {
                                // Zero means no pump chosen, so no continue event is posted; the
                                // cta is tracked either way.
                                if (viewModel.selectedPump.value != 0) {
                                    // postValue hands the event to the main thread later, where
                                    // the observer set up in createViewModel receives it.
                                    viewModel.continueEvent.postValue(Event(viewModel.selectedPump.value))
                                }
                                trackCtaClick(event.cta, CoreAnalytics.ClickType.BUTTON)
                            }
                            is FuelingPumpInteraction.PumpSelected -> {
                                // Each tap overwrites the earlier choice, so the last pump tapped
                                // is the one continued with.
                                viewModel.selectedPump.value = event.pumpNumber
                                vibrate(10L)
                            }
                        }
                    }
                )
            }
        }
    }

    companion object
}
