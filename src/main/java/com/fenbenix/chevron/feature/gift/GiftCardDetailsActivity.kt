/*
 * Reads a PayMethod from the launching intent, copies its title, expiry, number, icon, background
 * and balance into observable fields of GiftCardDetailsViewModel, and binds the layout to that
 * view model. Without a PayMethod the screen finishes. Three view model events drive dialogs:
 * removed asks for confirmation and then calls removeGiftCard, linkedEvent shows a removed check
 * mark, and cardStatus shows a removal failure. The JUST_LINKED extra shows a linked dialog on
 * first creation and sends back navigation to the payment methods list. Each resume after a pause
 * fetches the balance again.
 */
package com.fenbenix.chevron.feature.gift

import android.content.Intent
import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActGiftCardDetailsBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.security.BiometricViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.icon
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.binding.StringFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Allows user to view attributes of, and unlink a gift card
 */

class GiftCardDetailsActivity: BaseChevronActivity<GiftCardDetailsViewModel>() {

    /**
     * Builds the view model and sets the content view together, fills every field from the intent,
     * registers the event observers, and only then attaches the binding.
     */
    override fun createViewModel(): GiftCardDetailsViewModel {
        val vm = ViewModelProvider(this, viewModelFactory)[GiftCardDetailsViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActGiftCardDetailsBinding>(
            this,
            R.layout.act_gift_card_details
        )

        // API 33 adds the typed getParcelableExtra. The older path casts with as?, so an extra
        // of the wrong type becomes null and the screen finishes below.
        @Suppress("deprecation")
        val payMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PAY_METHOD_EXTRA", PayMethod::class.java)
        } else {
            intent.getParcelableExtra("PAY_METHOD_EXTRA") as? PayMethod
        }
        if (payMethod != null) {
            // Assigned before the number and balance fetches further down in this block are
            // started.
            vm.payMethod = payMethod
            vm.cardTitle.set(
                when (payMethod.type) {
                    // Title by type: GIFT_E gives e_gift_card, GIFT_PROMO gives special_r_cards,
                    // any other type gives gift_card. Each gets the same single format argument.
                    PayMethodType.GIFT_E -> StringFormatter(
                        R.string.e_gift_card,
                        listOf("Acme Fuel"),
                        false
                    )
                    PayMethodType.GIFT_PROMO -> StringFormatter(
                        R.string.special_r_cards,
                        listOf("Acme Fuel"),
                        false
                    )
                    else -> StringFormatter(R.string.gift_card, listOf("Acme Fuel"), false)
                }
            )

            // Expiry applies only to GIFT_PROMO cards with a non-null expDate. Other cards leave
            // the card label empty.
            if (payMethod.type == PayMethodType.GIFT_PROMO) {
                // Copied to a local so the null check below smart-casts it. The format is a
                // two-digit month, a slash and a four-digit year, with the US locale.
                val expDate = payMethod.expDate
                if (expDate != null) {
                    vm.cardLabel.set(
                        SimpleDateFormat("MM/yyyy", Locale.US).format(expDate)
                    )
                }
            }
            val identifier = payMethod.identifier
            vm.giftCardNumber.set(
                StringFormatter(R.string.x_identifier, listOf(identifier), false)
            )
            vm.iconResId.set(payMethod.type.icon)
            // GIFT_E is not listed here, so it falls to the birthday background along with every
            // other type that is neither GIFT_PROMO nor GIFT.
            vm.backgroundResId.set(
                when (payMethod.type) {
                    PayMethodType.GIFT_PROMO -> R.drawable.r_promo_card
                    PayMethodType.GIFT -> R.drawable.standard_gift_card
                    else -> R.drawable.birthday_gift_card
                }
            )
            // The full number is requested only when the pay method says it is available.
            // Otherwise the formatted identifier set above stays.
            if (payMethod.isFullCardNumberAvailable) {
                vm.getGiftCardNumber()
            }
            // A balance already on the pay method is shown as is. Otherwise a "checking" label
            // label is shown while the balance is fetched.
            if (payMethod.hasBalance()) {
                vm.balanceLabel.set(StringFormatter(R.string.current_balance))
                vm.giftCardBalance.set(payMethod.balance)
                vm.showBalance.set(true)
            } else {
                vm.balanceLabel.set(StringFormatter(R.string.checking_balance))
                vm.getGiftCardBalance()
            }
        }
        // finish() does not return from this method, so the code below still runs with a null
        // payMethod. The linked dialog then falls back to default_gift_card_name.
        if (payMethod == null) {
            finish()
        }
        vm.justLinked = intent.getBooleanExtra("JUST_LINKED", false)
        // The wasPaused check keeps the linked dialog from being shown again when the screen
        // returns from a pause.
        if (vm.justLinked && !wasPaused) {
            showCheckMarkDialogForArgs(
                R.string.gift_card_linked_alert_with_args,
                arrayOf(payMethod?.type?.typeName ?: getString(R.string.default_gift_card_name)),
                screenName = "giftCardDetails"
            )
        }
        // The event carries the PayMethod to remove. Nothing is removed until the positive button
        // runs removeGiftCard.
        vm.removed.observe(
            this,
            EventObserver { payMethod ->
                createAlert(this).run {
                    setMessage(
                        getString(
                            R.string.remove_pay_method_alert,
                            payMethod.type.typeName,
                            payMethod.identifier
                        )
                    )
                    // The button text uses "this gift card" for GIFT_E cards and the type name for
                    // every other type.
                    setPositiveButtonWithTitle(
                        getString(
                            R.string.yes_remove_pay_method,
                            if (payMethod.type == PayMethodType.GIFT_E) {
                                getString(R.string.this_gift_card)
                            } else {
                                payMethod.type.typeName
                            }
                        )
                    ) {
                        viewModel.removeGiftCard(payMethod)
                    }
                    setNegativeButton(R.string.no_cancel)
                    show()
                }
            }
        )
        vm.linkedEvent.observe(
            this,
            EventObserver {
                showCheckMarkDialogForArgs(
                    R.string.x_removed_alert,
                    arrayOf(it.type.typeName),
                    showTitle = true
                )
            }
        )
        // The event's content is not read. Any emission shows the same failure alert.
        vm.cardStatus.observe(
            this,
            EventObserver {
                createAlert(this).run {
                    setTitleResId(R.string.remove_pay_method)
                    builder.setMessage(R.string.card_removal_failed_message)
                    show()
                }
            }
        )
        binding.viewModel = vm
        // The lifecycle owner lets LiveData used in the layout update the views while this
        // activity is active.
        binding.lifecycleOwner = this
        return vm
    }

    override fun handleBack() {
        // A freshly linked card returns to the payment methods list instead of the previous screen
        if (viewModel !is BiometricViewModel && viewModel.justLinked) {
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing PaymentMethodsActivity in the task is
            // brought forward and the activities above it are cleared. finish() then also closes
            // this screen.
            navigateTo(
                PaymentMethodsActivity::class,
                transitionAnimation = TransitionAnimation.RIGHT_IN_STILL_OUT,
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            finish()
        } else {
            super.handleBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the balance comes from createViewModel: either the value on the pay
        // method or the fetch started there. Later resumes fetch it again.
        if (wasPaused) {
            viewModel.getGiftCardBalance()
        }
    }

    companion object
}
