/*
 * Shows the pay-at-pump fueling details screen in Compose and connects it to
 * FuelingDetailsViewModel. createViewModel fills the view model's car wash list from the launching
 * intent and subscribes to two one-shot events: one opens the car wash dialog with the current
 * selection, and the other sends transaction data on to FuelingProcessActivity. onCreate passes
 * the view model's state holders into FuelingDetailsScreen. Every user action comes back through
 * onInteraction, which calls the view model and usually logs a button click with the interaction's
 * label.
 */
package com.fenbenix.chevron.feature.pay.fueling

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.pay.BasePayActivity
import com.fenbenix.chevron.feature.pay.BasePayViewModel
import com.fenbenix.chevron.feature.pay.ExtrasKt
import com.fenbenix.chevron.feature.pay.PayEvents
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.enableEdgeToEdge
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.jvmName

class FuelingDetailsActivity : BasePayActivity<FuelingDetailsViewModel>() {
  override val payOrigin = PayOrigin.PAY_AT_PUMP

  // Reuses a dialog already restored by the fragment manager, if any.
  private val carWashDialog by lazy(LazyThreadSafetyMode.NONE) {
    (supportFragmentManager.findFragmentByTag(CarWashDialog::class.jvmName) as? CarWashDialog)
      ?: run {
        // The view model's list is preferred once it exists, because it can change after launch;
        // before that, the intent extras are the only source.
        val carWashes = if (isViewModelInitialized()) {
          viewModel.carWashesFlow.value
        } else {
          getCarWashesFromIntent()
        }.toTypedArray()
        CarWashDialog().apply { this.carWashes = carWashes }
      }
  }

  override fun createViewModel(): FuelingDetailsViewModel {
    val viewModel = ViewModelProvider(
      this,
      viewModelFactory,
    ).get(FuelingDetailsViewModel::class.java)

    // This runs on every creation, so after a configuration change the list is reset to the
    // intent's contents.
    val carWashes = getCarWashesFromIntent()
    viewModel.mutableCarWashes.value = carWashes

    viewModel.payRequests.observe(
      this,
      EventObserver {
        val dialog = carWashDialog
        // An empty CarWash stands for no selection, so the dialog always receives a non-null
        // value.
        val selected = viewModel.carWashFlow.value
        // Items exist only after the dialog's view has been bound. On a reused dialog, the check
        // marks are reset so that only the item equal to the selection stays checked.
        if (dialog.view != null) {
          dialog.viewModel.carWashItems.forEach { item ->
            item.isSelected.set(item.carWash == selected)
          }
        }
        dialog.selectedCarWash = selected
        // The dialog is shown under the same tag the lazy lookup searches for, so a recreated
        // activity reuses it instead of building a second one.
        dialog.show(supportFragmentManager, CarWashDialog::class.jvmName)
        requireAnalyticsHelper().logPopupViewed(getString(R.string.pay_confirm_details), "payConfirmDetails")
      },
    )

    viewModel.transactionEventsLive.observe(
      this,
      EventObserver {
        val extras = Bundle()
        // FuelingProcessActivity receives the transaction under the key TRANSACTION_DATA.
        extras.putParcelable("TRANSACTION_DATA", it)
        navigateTo(
          FuelingProcessActivity::class,
          extras = extras,
        )
      },
    )

    return viewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    setContent {
      AppTheme {
        // When transactionData is null, the screen gets a null store instead of failing.
        val transactionData = viewModel.transactionData
        FuelingDetailsScreen(
          inProgressFlow = viewModel.isBusy,
          pumpNumberFlow = viewModel.pumpNumberFlow,
          store = transactionData?.store,
          achEnabled = viewModel.localUserHelper.prefs.isAchFeatureAvailable,
          payMethodFlow = viewModel.selectedPayMethod,
          paymentTitleFlow = viewModel.paymentTypeLabel,
          paymentBalanceFlow = viewModel.balanceLabel,
          paymentInfoFlow = viewModel.plccNote,
          achPromptFlow = viewModel.achPromptText,
          achDiscountAvailableForUserFlow = viewModel.achDiscountAvailable,
          achDiscountAvailableInStoreFlow = viewModel.hasAchDiscount,
          rewardsAccountFlow = viewModel.rewardsAccount,
          selectedCarWashFlow = viewModel.carWashFlow,
          carWashesFlow = viewModel.carWashesFlow,
          state = viewModel.loyaltyState.value,
          purchaseVoucherCheckedFlow = viewModel.purchaseVoucherChecked,
          rewardsEnabled = transactionData?.store?.hasGroceryRewards == true,
          showRewardsNotSupportedFlow = viewModel.redeemRewardsEnabledFlow,
          interact = ::onInteraction,
        )
      }
    }
  }

  private fun onInteraction(interaction: FuelingDetailsInteraction) {
    // Interactions not listed here reach the else branch and are ignored.
    when (interaction) {
      FuelingDetailsInteraction.AchPromptDismissed -> viewModel.dismissAchPrompt()
      FuelingDetailsInteraction.AuthorizePaymentSelected -> viewModel.proceedToPayment()
      is FuelingDetailsInteraction.AchPromptSelected -> {
        viewModel.onAchPromptClick()
        trackButtonCtaClick(this, interaction.cta)
      }

      is FuelingDetailsInteraction.CarWashSelected -> {
        // This branch only opens the car wash dialog and logs the click; it does not store the
        // chosen wash itself.
        PayEvents.post(Unit, viewModel.payRequests)
        trackButtonCtaClick(this, interaction.cta)
      }

      is FuelingDetailsInteraction.GroceryRewardsAccountSelected -> {
        // The flag is true when a rewards account is already present. postValue delivers the event
        // asynchronously rather than inline.
        viewModel.pendingEvent.postValue(
          Event(BasePayViewModel.RewardsRequest(viewModel.rewardsAccount.value != null)),
        )
        trackButtonCtaClick(this, interaction.cta)
      }

      is FuelingDetailsInteraction.PayMethodSelected -> {
        viewModel.openPaymentMethods()
        trackButtonCtaClick(this, interaction.cta)
      }

      is FuelingDetailsInteraction.PurchaseVoucherChecked -> {
        viewModel.purchaseVoucherChecked.value = interaction.checked
      }

      FuelingDetailsInteraction.CloseSelected -> viewModel.requestReset()

      else -> Unit
    }
  }

  fun getCarWashesFromIntent(): List<CarWash> {
    // On Android 14 and later the list comes through getCarWashList; older versions read
    // CAR_WASH_ARRAY_LIST_EXTRA_KEY with the typed extra getter.
    val carWashes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      ExtrasKt.getCarWashList(intent) as ArrayList<CarWash>?
    } else {
      intent.getParcelableArrayListExtra<CarWash>("CAR_WASH_ARRAY_LIST_EXTRA_KEY")
    }
    // A missing extra gives an empty list, so callers never receive null.
    return carWashes ?: emptyList()
  }

  companion object {
  }
}
