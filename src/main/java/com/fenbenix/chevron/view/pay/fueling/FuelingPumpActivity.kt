/*
 * Sets up the pump-selection screen. It reads the available pump numbers, the transaction data and
 * the car wash list from the launching intent, inflates the layout, and wires a wheel adapter and
 * a selection listener to the FuelingPumpViewModel. The view model's pumpsState events go to a
 * PumpResultHandler, which gets the same transaction and car wash list. The layout and the binding
 * are created inside createViewModel rather than in onCreate.
 */
package com.fenbenix.chevron.view.pay.fueling

import pumpwheel.PumpResultHandler
import pumpwheel.PumpWheelAdapter
import pumpwheel.PumpWheelSelectedListener
import bindings.FuelingPumpBinding
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.view.base.BaseChevronActivity
import fuelingviewmodel.FuelingPumpViewModel
import event.EventObserver
import viewmodel.BaseViewModel

class FuelingPumpActivity : BaseChevronActivity() {

  companion object

  lateinit var binding: FuelingPumpBinding

  override fun createViewModel(): BaseViewModel = ViewModelProvider(this, viewModelFactory)
      .get(FuelingPumpViewModel::class.java).also { vm ->
        val active = ContextCompat.getColor(this, R.color.wheel_text)
        val selected = ContextCompat.getColor(this, R.color.wheel_text_selected)
        val textSize = resources.getDimensionPixelSize(R.dimen.pump_wheel_text_size).toFloat()
        val dotSize = resources.getDimensionPixelSize(R.dimen.pump_wheel_dot_size)
            .toFloat()
        // Position 0 of the wheel comes before the available pumps
        val pumps = intArrayOf(0) + (intent.getIntArrayExtra("AVAILABLE_PUMPS_EXTRA_KEY") ?: IntArray(0))
        // This assigns the lateinit binding, so reading binding before createViewModel has run
        // throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.act_fueling_pump)
        // The adapter and the listener get the same pumps array, so both see the leading 0. For
        // example, an extra of [3, 5] gives [0, 3, 5], and a missing extra gives just [0].
        binding.pumpWheel.adapter = PumpWheelAdapter(
            pumps = pumps,
            indicatorSize = dotSize,
            textColor = active,
            textSize = textSize
        )
        binding.pumpWheel.setOnWheelItemSelectedListener(
            PumpWheelSelectedListener(
                activeColor = active,
                selectedColor = selected,
                viewModel = vm,
                availablePumps = pumps,
                activity = this
            )
        )
        // On API 34 and above the typed lookup is used. Below that, the safe cast turns an extra
        // of the wrong type into null instead of throwing.
        val transactionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          intent.getParcelableExtra("TRANSACTION_DATA", TransactionData::class.java)
        } else {
          intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        }
        // A missing car wash extra becomes an empty list, so PumpResultHandler never receives
        // null.
        val carWashList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          intent.getParcelableArrayListExtra("CAR_WASH_ARRAY_LIST_EXTRA_KEY", CarWash::class.java)
        } else {
          intent.getParcelableArrayListExtra<CarWash>("CAR_WASH_ARRAY_LIST_EXTRA_KEY")
        }) ?: ArrayList()
        // Without transaction data the task is finished. vm.transaction is never set, pumpsState
        // is not observed and binding.viewModel stays unset, although the wheel has already been
        // wired.
        if (transactionData == null) {
          finishAffinity()
        } else {
          vm.transaction = transactionData
          // EventObserver wraps the handler, so PumpResultHandler gets each pump-state event
          // delivered through it rather than the raw LiveData value.
          vm.pumpsState.observe(
              this, EventObserver(
                PumpResultHandler(
                    activity = this,
                    transactionData = transactionData,
                    carWashList = carWashList,
                    vm = vm
                )
            )
          )
          binding.viewModel = vm
        }
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Translucent navigation bar on API 27 and 28
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O &&
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    ) {
      window.navigationBarColor =
        ContextCompat.getColor(this, R.color.white_transparent_80)
    }
  }
}
