/*
 * Builds the receipts filter screen on top of the shared selector. It creates the selector view
 * model, binds it to the layout, and wires a click to a custom period picker. The picker's
 * launcher uses the result callback in pass-through mode, so a period chosen there goes back to
 * this screen's caller as the selected filter.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActReceiptsFiltersBinding
import com.fenbenix.chevron.feature.common.SelectorActivity
import com.fenbenix.chevron.feature.common.SelectorViewModel
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodActivity

@StabilityInferred(parameters = 1)
class ReceiptsFiltersActivity : SelectorActivity() {

  override fun createViewModel(): SelectorViewModel {
    val model = ViewModelProvider(this, viewModelFactory)[SelectorViewModel::class.java]
    val binding = DataBindingUtil.setContentView<ActReceiptsFiltersBinding>(this, R.layout.act_receipts_filters)
    binding.viewModel = model
    // The lifecycle owner lets LiveData-backed bindings refresh the views.
    binding.lifecycleOwner = this
    // registerForActivityResult throws if called after the activity is STARTED, so this method
    // must run during creation.
    val launcher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReceiptsFilterResultCallback(this, 1))
    // The summary row opens the custom period picker with the current filter.
    binding.setClickListener {
      // The current filter is taken from the intent that opened this screen and forwarded
      // unchanged, or null if it is absent.
      val selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra("SELECTED_ITEM_EXTRA", FilterItem::class.java)
      } else {
        intent.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem
      }
      launchActivityForResult(launcher, FilterSelectPeriodActivity::class, Bundle().apply { putSerializable("SELECTED_ITEM_EXTRA", selectedItem) })
    }
    return model
  }

}
