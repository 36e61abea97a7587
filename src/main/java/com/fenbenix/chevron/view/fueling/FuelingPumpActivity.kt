/*
 * Lets the user pick a pump number on a rotating wheel, then passes the chosen pump with the
 * transaction and car-wash list to the fueling details screen. The wheel shows every number from 1
 * up to the highest available pump, plus a dot at position 0. Each selection turns the chosen item
 * red, restores the previous item's text colour, stores the position in vm.pumpNumber and vibrates
 * briefly. A pumpSelected event from the view model writes the pump into the TransactionData and
 * starts FuelingDetailsActivity. Callers build the launch extras with getBundle.
 */
package com.fenbenix.chevron.view.fueling

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.databinding.ActFuelingPumpBinding
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.utils.custom.TextDrawable
import com.fenbenix.chevron.utils.custom.wheel.WheelAdapter
import com.fenbenix.chevron.utils.custom.wheel.WheelView
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.fueling.FuelingPumpActivityViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.arrayList

class FuelingPumpActivity : BaseChevronActivity<FuelingPumpActivityViewModel>() {

    lateinit var binding: ActFuelingPumpBinding

    override fun init(): FuelingPumpActivityViewModel {
        val vm = ViewModelProviders.of(this, viewModelFactory).get(FuelingPumpActivityViewModel::class.java)

        val textColor = ContextCompat.getColor(this, R.color.wheel_text)
        val textSize = resources.getDimensionPixelSize(R.dimen.wheel_text_size).toFloat()
        val dotSize = resources.getDimensionPixelSize(R.dimen.wheel_dot_size).toFloat()

        // Take the highest pump and add one, so that a wheel position equals its pump number. For
        // example, [2, 5, 3] gives 6 items, positions 0 to 5. A missing or empty array gives 1
        // item, only the dot.
        val availPumps = (intent.getIntArrayExtra(AVAILABLE_PUMPS_EXTRA_KEY)?.maxOrNull() ?: 0) + 1

        binding = DataBindingUtil.setContentView(this, R.layout.act_fueling_pump)

        binding.actFuelingWheelView.apply {
            setAdapter(object : WheelAdapter {

                override fun getCount(): Int {
                    return availPumps
                }

                override fun getDrawable(position: Int): Drawable {
                    return when {
                        position == 0 -> TextDrawable(ZERO_SYMBOL_TEXT, dotSize, textColor)
                        else -> TextDrawable(position.toString(), textSize, textColor)
                    }
                }

            })
            setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectListener {

                // The last highlighted drawable is held in the listener object so the next
                // selection can recolour it back to the text colour.
                private var prevSelectedDrawable: Drawable? = null

                override fun onWheelItemSelected(parent: WheelView, itemDrawable: Drawable?, position: Int) {
                    prevSelectedDrawable?.apply {
                        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            textColor, BlendModeCompat.SRC_ATOP
                        )
                    }
                    prevSelectedDrawable = itemDrawable
                    itemDrawable?.apply {
                        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.RED, BlendModeCompat.SRC_ATOP
                        )
                    }
                    // The raw position is stored, so position 0, the dot, stores pump 0.
                    vm.pumpNumber.set(position)
                    vibrate(10)
                }

            })
        }

        // Without transaction data the task is closed, and the view model is returned before the
        // pumpSelected observer and the binding's view model are set.
        val data = intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        val carWashList = intent.getParcelableArrayListExtra<CarWash>(CAR_WASH_ARRAY_LIST_EXTRA_KEY) ?: arrayListOf()
        if (data == null) {
            finishAffinity()
            return vm
        }
        vm.pumpSelected.observe(this, EventObserver {
            // The pump is written into the same TransactionData instance that is then bundled for
            // the details screen.
            data.pumpNumber = it
            startActivity(FuelingDetailsActivity::class, bundle = FuelingDetailsActivity.getBundle(data,
                carWashList
            ))
        })

        binding.viewModel = vm

        return vm
    }

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreen(viewModel.getTrackingScreenName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The strict comparisons limit this to API levels 27 and 28.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white_transparent_80)
        }

    }

    companion object {
        private const val AVAILABLE_PUMPS_EXTRA_KEY = "AVAILABLE_PUMPS_EXTRA_KEY"
        private const val CAR_WASH_ARRAY_LIST_EXTRA_KEY = "CAR_WASH_ARRAY_LIST_EXTRA_KEY"
        private const val ZERO_SYMBOL_TEXT = "\u2b24"

        /**
         * The three keys written here are the ones init reads back from the intent.
         */
        fun getBundle(data: TransactionData, availPumps: IntArray, carWashes: List<CarWash>) = Bundle().apply {
            putParcelable("TRANSACTION_DATA", data)
            putParcelableArrayList(CAR_WASH_ARRAY_LIST_EXTRA_KEY, carWashes.arrayList())
            putIntArray(AVAILABLE_PUMPS_EXTRA_KEY, availPumps)
        }

    }

}
