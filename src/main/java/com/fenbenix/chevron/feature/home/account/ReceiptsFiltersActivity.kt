/*
 * Shows the receipts filter selector. Creating the view model also sets the act_receipts_filters
 * layout as content and binds the shared SelectorViewModel to it. It then registers a result
 * launcher and hands it to the click handler built by
 * com.google.android.material.snackbar.g5RIFzuTG0.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActReceiptsFiltersBinding
import com.fenbenix.chevron.feature.common.SelectorActivity
import com.fenbenix.chevron.feature.common.SelectorViewModel

class ReceiptsFiltersActivity : SelectorActivity() {

    override fun createViewModel(): SelectorViewModel {
        val model =
            ViewModelProvider(this, viewModelFactory()).get(SelectorViewModel::class.java)
        val filterBinding =
            DataBindingUtil.setContentView<ActReceiptsFiltersBinding>(this, R.layout.act_receipts_filters)
        with(filterBinding) {
            filterViewModel = model
            lifecycleOwner = this@ReceiptsFiltersActivity
        }
        // Registration happens during view model creation, before the handler that uses it is
        // built; results go to androidx.car.app.g5RIFzuTG0 given this activity.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            androidx.car.app.g5RIFzuTG0(this, 28)
        )
        filterBinding.let {
            it.clickHandler = com.google.android.material.snackbar.g5RIFzuTG0(6, this, launcher)
        }
        return model
    }
}
