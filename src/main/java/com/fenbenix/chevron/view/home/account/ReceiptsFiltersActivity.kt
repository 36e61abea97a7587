/*
 * Shows the receipt filters screen and passes a chosen period back to its caller.
 * openPeriodSelector reads the period this activity was started with and opens
 * FilterSelectPeriodActivity with it, using the launcher that FiltersClickHandler receives. When
 * that screen returns RESULT_OK, the callback reads its PeriodItem under SELECTED_ITEM_EXTRA. It
 * then returns that item as this activity's own OK result under the same key and finishes.
 */
package com.fenbenix.chevron.view.home.account

import viewmodel.PeriodItem
import selector.FiltersViewModel
import handlers.FiltersClickHandler
import bindings.FiltersBinding
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.common.SelectorActivity
import com.fenbenix.chevron.view.filter.FilterSelectPeriodActivity
import java.io.Serializable

class ReceiptsFiltersActivity : SelectorActivity() {
    override fun createViewModel(): FiltersViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(FiltersViewModel::class.java)
        val binding = DataBindingUtil.setContentView<FiltersBinding>(this, R.layout.act_receipts_filters)
        binding.viewModel = viewModel

        // Any result code other than RESULT_OK does nothing, so this screen stays open and sets no
        // result.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val period: Serializable? = if (data != null) {
                    // From Android 13 (TIRAMISU) the typed getSerializableExtra is used. Older
                    // versions use the untyped call with a safe cast, which gives null when the
                    // extra is missing or is not a PeriodItem.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("SELECTED_ITEM_EXTRA", PeriodItem::class.java)
                    } else {
                        data.getSerializableExtra("SELECTED_ITEM_EXTRA") as? PeriodItem
                    }
                } else {
                    null
                }
                // A null period is still returned with RESULT_OK, for example when the selector
                // sent back no data intent.
                this.setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", period))
                finish()
            }
        }

        binding.handler = FiltersClickHandler(this, launcher)

        return viewModel
    }

    fun openPeriodSelector(filterSelectPeriodResultLauncher: ActivityResultLauncher<Intent>) {
        val period = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("SELECTED_ITEM_EXTRA", PeriodItem::class.java)
        } else {
            intent.getSerializableExtra("SELECTED_ITEM_EXTRA") as? PeriodItem
        }
        launchActivityForResult(filterSelectPeriodResultLauncher, FilterSelectPeriodActivity::class, FilterSelectPeriodActivity.createArguments(period))
    }


}
