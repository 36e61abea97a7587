package com.fenbenix.chevron.feature.home.account.receipts

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.RwIKSYncBMhcgEYN
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActReceiptsFiltersBinding
import com.fenbenix.chevron.feature.common.SelectorActivity
import com.fenbenix.chevron.feature.common.SelectorViewModel

@StabilityInferred(parameters = 1)
class ReceiptsFiltersActivity : SelectorActivity() {

  override fun initViewModel(): SelectorViewModel {
    val model = ViewModelProvider(this, viewModelFactory)[SelectorViewModel::class.java]
    // The layout is inflated here, so the binding exists before the model is attached.
    val binding = DataBindingUtil.setContentView<ActReceiptsFiltersBinding>(this, R.layout.act_receipts_filters)
    binding.viewModel = model
    // This lets LiveData-backed bindings follow this activity's lifecycle.
    binding.lifecycleOwner = this
    // The launcher is registered during initViewModel. Branch 1 forwards a chosen filter back as
    // this activity's result.
    val launcher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReceiptsFilterResultCallback(this, 1))
    binding.setClickListener(RwIKSYncBMhcgEYN(7, this, launcher))
    return model
  }

}
