/*
 * Redeeming-discount screen that is set up entirely inside createViewModel. Result events go to
 * JobFactory, the Compose content is RedeemingContent, and state collection then starts with a
 * RedeemingDiscountTask.
 */
package com.fenbenix.chevron.view.pay.inside

import payinside.OnboardingViewModel
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.view.base.BaseChevronActivity
import event.EventObserver
import viewmodel.BaseViewModel
import handlers.JobFactory
import handlers.RedeemingContent
import payinside.RedeemingDiscountTask

class PayInsideRedeemingDiscountActivity : BaseChevronActivity() {

  override fun createViewModel(): BaseViewModel {
    return ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        .apply {
          resultLiveData.observe(
            this@PayInsideRedeemingDiscountActivity,
            EventObserver(JobFactory(this@PayInsideRedeemingDiscountActivity))
          )
          setContent {
            RedeemingContent(this@PayInsideRedeemingDiscountActivity)
          }
        }
        .also { it.collectState(RedeemingDiscountTask(it, null)) }
  }
}
