package com.fenbenix.chevron.feature.home.account

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.gift.GiftCardDetailsActivity
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.getTender
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver

class PaymentMethodsActivity: BaseChevronActivity<PaymentMethodsViewModel>() {

	fun onReceiveAction(key: String) {
		when (key) {
			"REFRESH_PAY_METHODS_ACTION" -> viewModel.refreshPaymentMethods()
		}
	}

	override fun createViewModel(): PaymentMethodsViewModel {
		val viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentMethodsViewModel::class.java)

		// A missing extra means edit mode, so callers must pass false explicitly to get selection
		// behaviour.
		val isEditMode = intent.getBooleanExtra(IS_EDIT_MODE_KEY, true)
		// From Android 13 the typed overload is used; on older versions a value of the wrong type
		// becomes null through the safe cast.
		val selectedPayMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getParcelableExtra(SELECTED_PAY_METHOD_KEY, PayMethod::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getParcelableExtra(SELECTED_PAY_METHOD_KEY) as? PayMethod
		}

		viewModel.editMode = isEditMode
		// A passed selection is applied only in select mode and is ignored in edit mode.
		if (!isEditMode && selectedPayMethod != null) {
			viewModel.selectedPayMethod = selectedPayMethod
		}

		val payOrigin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getSerializableExtra("PAY_ORIGIN", PayOrigin::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getSerializableExtra("PAY_ORIGIN") as? PayOrigin
		}
		// The view model's own payOrigin is kept when the extra is absent.
		if (payOrigin != null) {
			viewModel.payOrigin = payOrigin
		}

		viewModel.editEvent.observe(this, EventObserver { method ->
			// In edit mode gift cards open their details screen
			if (isEditMode && method.isGiftCard) {
				val bundle = Bundle().apply {
					putParcelable("PAY_METHOD_EXTRA", method)
					putBoolean("JUST_LINKED", false)
				}
				navigateTo(GiftCardDetailsActivity::class, extras = bundle)
			}
			else if (!isEditMode || method.type != PayMethodType.GPAY) {
				// The result is set before finish() so the caller receives it; the tracking call
				// below still runs because finish() does not end this block.
				setResult(RESULT_OK, Intent().putExtra(SELECTED_PAY_METHOD_KEY, method))
				finish()

				analyticsHelper.trackPaymentMethod(method.type, CoreAnalytics.Scope.MOBILE)
			}
		})

		viewModel.openEvent.observe(this, EventObserver { method ->
			if (method.type == PayMethodType.PAYPAL) {
				createAlert(this).apply {
					setTitleResId(R.string.payment_methods_manage_paypal_title_android)
					builder.setMessage(R.string.payment_methods_manage_paypal_body_android)
					show()
				}
			}
			else if (method.type == PayMethodType.VENMO) {
				createAlert(this).apply {
					setTitleResId(R.string.payment_methods_manage_paypal_title_android)
					builder.setMessage(R.string.payment_methods_manage_venmo_body_android)
					show()
				}
			}
			else if (method.type == PayMethodType.ACH) {
				createAlert(this).apply {
					setTitleResId(R.string.payment_methods_manage_paypal_title_android)
					builder.setMessage(R.string.payment_methods_manage_ach_body_android)
					show()
				}
			}
			else if (method.type.isGiftCard) {
				createAlert(this).apply {
					setTitleResId(R.string.payment_methods_gift_card_onboarding_alert_title)
					builder.setMessage(R.string.payment_methods_gift_card_onboarding_alert_body_android)
					show()
				}
			}
			else if (method.type.isPlcc) {
				createAlert(this).apply {
					setTitleResId(R.string.payment_methods_manage_paypal_title_android)
					builder.setMessage(R.string.payment_methods_manage_plcc_body_android)
					show()
				}
			}
			else if (method.type == PayMethodType.GPAY) {
				createAlert(this).apply {
					setTitleResId(R.string.payment_methods_manage_paypal_title_android)
					builder.setMessage(R.string.payment_methods_manage_gpay_body_android)
					show()
				}
			}
			else {
				createAlert(this).apply {
					setTitleResId(R.string.payment_methods_default_manage_title_android)
					builder.setMessage(R.string.payment_methods_default_manage_body_android)
					show()
				}
			}
		})

		// Every branch's confirm button only asks the view model to remove; the outcome arrives
		// later through removeEvent.
		viewModel.selectEvent.observe(this, EventObserver { method ->
			val alert = createAlert(this).apply {
				setTitleResId(R.string.payment_methods_remove_alert_header)
				val alertBuilder = builder
				when(method.type) {
					PayMethodType.PAYPAL -> {
						setTitleResId(R.string.splash_paypal_remove)
						alertBuilder.setMessage(R.string.payment_methods_paypal_delete_body_android)
						setPositiveButton(R.string.splash_paypal_remove) {
							viewModel.removePaymentMethod(method)
						}
					}

					PayMethodType.VENMO -> {
						setTitleResId(R.string.splash_venmo_remove)
						alertBuilder.setMessage(R.string.payment_methods_venmo_delete_body_android)
						setPositiveButton(R.string.splash_venmo_remove) {
							viewModel.removePaymentMethod(method)
						}
					}

					PayMethodType.ACH -> {
						setTitleResId(R.string.splash_bank_remove)
						alertBuilder.setMessage(R.string.payment_methods_ach_delete_body_android)
						setPositiveButton(R.string.splash_bank_remove) {
							viewModel.removePaymentMethod(method)
						}
					}

					else -> {
						if (method.type.isGiftCard) {
							// Gift card texts are formatted with the card's type name, and the
							// body also with its identifier.
							setTitle(getString(R.string.payment_methods_remove_giftcard_title_android, method.type.typeName))
							setMessage(getString(R.string.payment_methods_remove_giftcard_body_android, method.type.typeName, method.identifier))
							setPositiveButtonWithTitle(getString(R.string.payment_methods_remove_giftcard_title_android, method.type.typeName)) {
								viewModel.removePaymentMethod(method)
							}

						}
						else {
							setTitleResId(R.string.payment_methods_remove_agree)
							alertBuilder.setMessage(R.string.payment_methods_initial_delete_body)
							setPositiveButton(R.string.payment_methods_remove_agree) {
								viewModel.removePaymentMethod(method)
							}
						}
					}
				}
			}
			alert.show()
		})

		viewModel.removeEvent.observe(this, EventObserver { method ->
			val resId = when(method.type) {
				PayMethodType.PAYPAL -> R.string.payment_methods_paypal_delete_refresh
				PayMethodType.VENMO -> R.string.payment_methods_venmo_delete_refresh_android
				PayMethodType.ACH -> R.string.payment_methods_ach_delete_refresh
				else -> R.string.payment_methods_generic_delete_refresh
			}
			// This action string must match the key handled in onReceiveAction, or the toast's
			// refresh does nothing.
			showToast(resId)
			onReceiveAction("REFRESH_PAY_METHODS_ACTION")

			analyticsHelper.trackEvent(
				"payment_method_removed",
				mapOf("card_type" to method.type.getTender(),
					"payment_method_removed" to 1)
			)
		})

		viewModel.emptyEvent.observe(this, EventObserver {
			val mode = if (isEditMode) AddPaymentMethodMode.EDIT else AddPaymentMethodMode.SELECT
			val args = AddPaymentMethodActivity.createArguments(mode)
			// With no methods left this screen is replaced, not stacked, by the add screen in the
			// matching mode.
			navigateTo(AddPaymentMethodActivity::class, extras = args, finishCurrent = true)
		})

		// The Activity Result API requires registration before the activity reaches STARTED.
		val launcher = registerForActivityResult(
			ActivityResultContracts.StartActivityForResult(),
			PaymentMethodsResultCallback(isEditMode, viewModel, this)
		)

		setContent {
			PaymentMethodsScreen(
				uiStateFlow = viewModel.isBusy,
				paymentMethodsFlow = viewModel.paymentMethodItemsFlow,
				onInteraction = { interaction ->
					when (interaction) {
						is PaymentMethodsInteraction.CloseSelected -> handleBack()
						is PaymentMethodsInteraction.PaymentMethodSelected -> interaction.item.onClick()
						is PaymentMethodsInteraction.AddPaymentMethodSelected -> {
							val mode = if (isEditMode) AddPaymentMethodMode.EDIT else AddPaymentMethodMode.SELECT
							val args = AddPaymentMethodActivity.createArguments(mode)
							launchActivityForResult(launcher, AddPaymentMethodActivity::class, args)
							trackCtaClick(interaction.cta, CoreAnalytics.ClickType.BUTTON)
						}
					}
				}
			)
		}

		return viewModel
	}

	override fun onResume() {
		super.onResume()

		// Reloads on every resume so methods added or changed on other screens show up when
		// returning.
		viewModel.updatePayMethods()
	}

	companion object {
		const val IS_EDIT_MODE_KEY = "IS_EDIT_MODE"
		const val SELECTED_PAY_METHOD_KEY = "SELECTED_PAY_METHOD_EXTRA"
	}

}
