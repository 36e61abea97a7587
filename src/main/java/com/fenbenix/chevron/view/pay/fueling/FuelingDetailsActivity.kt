/*
 * Pay-at-pump fueling details screen built around a JobFactory view model. createViewModel copies
 * the car wash list from the intent into the model and subscribes observers for car wash
 * selections and errors. onCreate then fills two Compose areas from the model's loyalty state and
 * selected car wash. Every use in onCreate casts viewModel to JobFactory, so the model must
 * already be set when super.onCreate returns. Car wash taps only post an event; the observers
 * react to the model's output.
 */
package com.fenbenix.chevron.view.pay.fueling

import activitycontract.BaseViewModel
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayOrigin
import databinding.ActFuelingDetailsBinding
import event.Event
import event.EventObserver
import fuelingdetails.JobFactory
import fuelingobservers.CarWashObserver
import fuelingobservers.ErrorObserver
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.jvmName
import payui.BasePaymentActivity
import payui.FuelingComposables

class FuelingDetailsActivity : BasePaymentActivity() {

    companion object

    override val payOrigin: PayOrigin? = PayOrigin.PAY_AT_PUMP

    /**
     * NONE means no locking, so this must only be read from one thread. A fragment already
     * registered under the class's JVM name is reused with its own car washes. Otherwise a new
     * ModularGuard gets the model's list, or the intent's list if there is no model yet.
     */
    private val fragment by lazy(LazyThreadSafetyMode.NONE) {
        var fragment =
            supportFragmentManager.findFragmentByTag(ModularGuard::class.jvmName)
        if (fragment !is ModularGuard) {
            val carWashes = (if (viewModel != null) (viewModel as JobFactory).carWashes else getCarWashes()).toTypedArray()
            fragment = ModularGuard()
            fragment.carWashes = carWashes
        }

        fragment
    }

    public override fun createViewModel(): BaseViewModel? {
        val model = ViewModelProvider(this, viewModelFactory)[JobFactory::class.java]
        val carWashes = getCarWashes()
        // Clearing before adding keeps a surviving view model from getting duplicate entries when
        // the activity is recreated. The lock makes the swap one step for other code that locks on
        // the same list.
        synchronized(model.carWashes) {
            model.carWashes.clear()
            model.carWashes.addAll(carWashes)
        }

        model.carWashSelections.observe(this,
            EventObserver<CarWash>(CarWashObserver(
                this,
                model
            ))
        )
        model.errors.observe(this,
            EventObserver<Any>(ErrorObserver(
                this
            ))
        )

        return model
    }

    /**
     * A missing extra gives an empty list, not null, so callers need no null check.
     */
    fun getCarWashes(): List<CarWash> {
        val intent = intent
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            intent.getParcelableArrayListExtra<CarWash>(
                "CAR_WASH_ARRAY_LIST_EXTRA_KEY",
                CarWash::class.java
            ) else intent.getParcelableArrayListExtra<CarWash>(
            "CAR_WASH_ARRAY_LIST_EXTRA_KEY"
        )) ?: emptyList()
    }

    /**
     * Posts a bare Unit event. What happens on the tap is decided by whatever observes
     * carWashClicks in the model.
     */
    fun onCarWash(v: View) {
        (viewModel as JobFactory).carWashClicks.postValue(Event(Unit))

        trackViewClick(this, v)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val binding = DataBindingUtil.setContentView<ActFuelingDetailsBinding>(this,
            R.layout.act_fueling_details
        )

        // The lambdas read viewModel each time they compose rather than capturing it once.
        binding.headerCompose.setContent {
            FuelingComposables.FuelingDetailsBody(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                loyaltyState = (viewModel as JobFactory).loyaltyState,
                selectedCarWash = (viewModel as JobFactory).selectedCarWash,
                onboardingViewModel = OnboardingViewModel(this),
            )
        }

        binding.contentCompose.setContent {
            FuelingComposables.FuelingDetailsFooter(
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                loyaltyState = (viewModel as JobFactory).loyaltyState,
            )
        }

        // The banner is shown only when hasMultiplier is true; a null loyalty state or false
        // leaves the layout's default visibility.
        if ((viewModel as JobFactory).loyaltyState?.hasMultiplier == true) {
            binding.multiplierBanner.visibility = View.VISIBLE
            binding.multiplierBanner.animateIn()
        }

        binding.viewModel = (viewModel as JobFactory)
    }

}
