/*
 * Shows a list of car washes received through extras, can preselect one, and returns the one the
 * user picks. Callers build the extras with getBundle, and init reads them back and hands them to
 * the view model. Init then waits for the view model's selection event. On that event it logs
 * analytics, deselects the wash in the view model, and finishes with RESULT_OK, carrying the
 * chosen wash under SELECTED_CAR_WASH.
 */
package com.fenbenix.chevron.view.fueling

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.databinding.ActCarWashBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.fueling.CarWashActivityViewModel
import com.fenbenix.common.utils.EventObserver

class CarWashActivity : BaseChevronActivity<CarWashActivityViewModel>() {

    companion object {

        private const val CAR_WASH_ARRAY_LIST_EXTRA_KEY = "CAR_WASH_ARRAY_LIST_EXTRA_KEY"
        /**
         * Public because callers use it to read the chosen wash from the result Intent.
         */
        const val SELECTED_CAR_WASH = "SELECTED_CAR_WASH"

        fun getBundle(carWashes: ArrayList<CarWash>, selected: CarWash?): Bundle {
            return Bundle().apply {
                putParcelableArrayList(CAR_WASH_ARRAY_LIST_EXTRA_KEY, carWashes)
                selected?.let {
                    putParcelable(SELECTED_CAR_WASH, it)
                }
            }
        }
    }

    override fun init(): CarWashActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(CarWashActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActCarWashBinding>(this, R.layout.act_car_wash)
        // A missing list becomes an empty one rather than a null passed to the view model.
        val list = intent.getParcelableArrayListExtra<CarWash>(CAR_WASH_ARRAY_LIST_EXTRA_KEY) ?: arrayListOf()
        val toPreselect: CarWash? = intent.getParcelableExtra(SELECTED_CAR_WASH)

        viewModel.refreshList(list, toPreselect)

        binding.viewModel = viewModel

        viewModel.carWashSelected.observe(this, EventObserver {
            analyticsHelper.trackSelectCarwash(it.name)
            // The chosen wash is deselected before the screen finishes, while the same object is
            // still returned in the result.
            viewModel.deselect(it)

            val intent = Intent().apply {
                putExtra(SELECTED_CAR_WASH, it)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        setToolbarTitle(R.string.car_wash)

        return viewModel
    }
}
