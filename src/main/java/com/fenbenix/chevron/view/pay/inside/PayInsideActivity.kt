/*
 * Pay-inside screen. It builds the PayInsideData view model, registers an activity-result launcher
 * and routes loyalty and launch events to their observers. onCreate inflates the layout and fills
 * two Compose hosts from the view model's loyaltyState. The badge appears only for one provider,
 * while the voucher panel is always composed. requestQRCode picks between posting a voucher
 * request and asking for a QR code.
 */
package com.fenbenix.chevron.view.pay.inside

import payment.BasePayActivity
import payment.LoyaltyBadge
import payment.LoyaltyPanel
import bindings.EventUtils
import bindings.PayInsideBinding
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.PayOrigin
import payinside.PayInsideData
import event.EventObserver
import viewmodel.BaseViewModel
import handlers.ResultHandler
import handlers.LoyaltyObserver
import handlers.PayLaunchObserver

class PayInsideActivity : BasePayActivity() {

  companion object

  override fun createViewModel(): BaseViewModel {
    val vm = ViewModelProvider(this, viewModelFactory).get(PayInsideData::class.java)
    // registerForActivityResult has to run before the activity reaches STARTED, so it runs during
    // view model creation. PayLaunchObserver gets the launcher to start the code fetch, and the
    // result goes back to the view model through ResultHandler.
    val codeFetchIntent = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      ResultHandler(vm)
    )
    vm.loyaltyEvents.observe(this, EventObserver(LoyaltyObserver(this)))
    vm.launchEvents.observe(this, EventObserver(PayLaunchObserver(this, codeFetchIntent)))
    return vm
  }

  override val payOrigin = PayOrigin.PAY_INSIDE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: PayInsideBinding =
      DataBindingUtil.setContentView(this, R.layout.act_pay_inside)
    binding.loyaltyView.setContent {
      // A null loyaltyState, or any provider other than OC, composes nothing in this host.
      if ((viewModel as PayInsideData).loyaltyState?.provider == LoyaltyProvider.OC) {
        LoyaltyBadge(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            state = (viewModel as PayInsideData).loyaltyState,
            loggedIn = (viewModel as PayInsideData).isLoggedIn(),
            guard = remember(this@PayInsideActivity) { ModularGuard(this@PayInsideActivity) }
        )
      }
    }
    binding.voucherView.setContent {
      LoyaltyPanel(
          modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
          state = (viewModel as PayInsideData).loyaltyState
      )
    }
    // Comparing with true treats a null loyaltyState as having no multiplier, so the badge keeps
    // its layout visibility.
    if ((viewModel as PayInsideData).loyaltyState?.hasMultiplier == true) {
      binding.multiplierBadge.visibility = View.VISIBLE
      binding.multiplierBadge.startBadgeAnimation()
    }
    binding.viewModel = viewModel as PayInsideData
  }

  fun requestQRCode(v: View) {
    (viewModel as PayInsideData).apply {
      // The voucher path needs both a login and an available voucher. A null loyaltyState or a
      // logged-out user falls through to requestQrCode. The click is tracked in either case.
      if (isLoggedIn() && loyaltyState?.isVoucherAvailable == true) {
        EventUtils.postEvent(Unit, voucherRequest)
      } else {
        requestQrCode()
      }
    }
    trackViewClick(v)
  }
}
