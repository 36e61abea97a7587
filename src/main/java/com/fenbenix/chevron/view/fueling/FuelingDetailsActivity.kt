/*
 * Runs the step before fueling starts, where the user picks a car wash, a pay method and rewards
 * for a given store and pump. Init reads the TransactionData and car wash list from the intent and
 * starts the view model. It then turns each view model event into a call to another screen.
 * Replies from screens started for a result come back to onActivityResult, which routes them by
 * request code into view model calls. OnResume rechecks Venmo, pay methods and rewards each time
 * the screen returns. When every choice is confirmed, the updated TransactionData is handed on to
 * FuelingProcessActivity.
 */
package com.fenbenix.chevron.view.fueling

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.braintreepayments.api.Venmo
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.databinding.ActFuelingDetailsBinding
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.view.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.view.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.view.register.venmo.VenmoPhoneActivity
import com.fenbenix.chevron.view.rewards.LinkRewardsActivity
import com.fenbenix.chevron.view.rewards.RewardsListActivity
import com.fenbenix.chevron.view.security.BiometricActivity
import com.fenbenix.chevron.view.security.auth.BaseAuthActivity
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel
import com.fenbenix.chevron.viewModel.security.BiometricRequestPlace
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.GPayHelper

import javax.inject.Inject

class FuelingDetailsActivity : BaseAuthActivity<FuelingDetailsActivityViewModel>(){

    companion object {

        /**
         * Each code tags one kind of result request so that onActivityResult can route the reply,
         * so the values must stay distinct from each other.
         */
        private const val PAY_METHOD_REQUEST_CODE = 556
        private const val REWARDS_REQUEST_CODE = 557
        private const val VENMO_PHONE_NUMBER_REQUEST_CODE = 558
        private const val CAR_WASH_REQUEST_CODE = 555
        private const val GPAY_REQUEST_CODE = 559

        private const val CAR_WASH_ARRAY_LIST_EXTRA_KEY = "CAR_WASH_ARRAY_LIST_EXTRA_KEY"

        fun getBundle(data: TransactionData, carWashesArray: ArrayList<CarWash>): Bundle {
            return Bundle().apply {
                // This key must match the literal read back in init.
                putParcelable("TRANSACTION_DATA", data)
                putParcelableArrayList(CAR_WASH_ARRAY_LIST_EXTRA_KEY, carWashesArray)
            }
        }
    }

    @Inject
    lateinit var gPayHelper: GPayHelper

    override fun init(): FuelingDetailsActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(FuelingDetailsActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActFuelingDetailsBinding>(this, R.layout.act_fueling_details)
        // A missing extra, or one that is not a TransactionData, gives null, and init then takes
        // the finishAffinity branch below.
        val data = intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        val carWashes = intent.getParcelableArrayListExtra<CarWash>(CAR_WASH_ARRAY_LIST_EXTRA_KEY) ?: arrayListOf()
        data?.let {
            viewModel.initDetailsProcess(it.store, it.pumpNumber, carWashes)

            viewModel.carWashRequested.observe(this, EventObserver {
                // Passes the current list and selection so the car wash screen opens with the
                // present choice already marked.
                val bundle = CarWashActivity.getBundle(viewModel.carWashes, viewModel.selectedCarWash)
                startActivityForResult(CarWashActivity::class, null, CAR_WASH_REQUEST_CODE, bundle)
            })

            viewModel.payMethodRequested.observe(this, EventObserver {
                // With valid methods the list screen opens with the current selection. Otherwise
                // the add-method screen opens instead. Both replies come back under
                // PAY_METHOD_REQUEST_CODE.
                if (viewModel.hasValidPayMethods()) {
                    val bundle = PaymentMethodsActivity.getBundle(viewModel.selectedPayMethod.get() as PayMethod,
                            false)
                    startActivityForResult(PaymentMethodsActivity::class, null, PAY_METHOD_REQUEST_CODE, bundle)
                } else {
                    val bundle = AddPaymentMethodActivity.getBundle(false)
                    startActivityForResult(AddPaymentMethodActivity::class, null, PAY_METHOD_REQUEST_CODE, bundle)
                }
            })

            viewModel.fuelingDetailsSelected.observe(this, EventObserver {
                // apply changes the TransactionData from the intent in place, so newData is that
                // same object, now holding the chosen wash, PIN, pay method and Google Pay data.
                val newData = data.apply {
                    this.carWash = it.selectedWash
                    this.pin = it.pin
                    this.payMethod = it.payMethod
                    this.gPayData = it.gPayData
                }
                startActivity(FuelingProcessActivity::class, null, FuelingProcessActivity.getBundle(newData))
            })

            viewModel.rewardsRequested.observe(this, EventObserver {
                if (it.hasRewards) {
                    startActivity(RewardsListActivity::class)
                } else {
                    startActivity(LinkRewardsActivity::class)
                }
            })

            // cardAdded is reached through the class rather than this view model instance, so a
            // card added on another screen also reaches this one.
            BaseChevronViewModel.cardAdded.observe(this, EventObserver {
                viewModel.cardAdded()
            })

            viewModel.biometryRequested.observe(this, EventObserver{
                startActivity(BiometricActivity::class,
                    null,
                    BiometricActivity.getBundle(BiometricRequestPlace.PaymentMethods))
            })

            viewModel.venmoPhoneRequired.observe(this, EventObserver {
                val bundle = VenmoPhoneActivity.getBundleRequestVenmoPhone(true)
                startActivityForResult(VenmoPhoneActivity::class, null, VENMO_PHONE_NUMBER_REQUEST_CODE, bundle)
            })

            viewModel.gPayRequested.observe(this, EventObserver {
                // The Google Pay reply arrives in onActivityResult under GPAY_REQUEST_CODE.
                gPayHelper.loadPaymentData(act = this, requestCode = GPAY_REQUEST_CODE)
            })

        } ?: run {
            // Without transaction data the screen cannot run, so every activity in the task is
            // finished. The early return also skips binding the layout to the view model.
            finishAffinity()
            return viewModel
        }
        binding.viewModel = viewModel
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CAR_WASH_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing or non-CarWash extra reaches the view model as null.
                    val carWash = data?.getParcelableExtra<Parcelable>(CarWashActivity.SELECTED_CAR_WASH) as? CarWash
                    chevLog("CarWash resultOK: $carWash")
                    viewModel.carWashSelected(carWash)
                }
            }
            PAY_METHOD_REQUEST_CODE -> {
                // This branch runs for any resultCode, so a cancelled pick passes null to
                // payMethodSelected.
                val payMethod = data?.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
                viewModel.payMethodSelected(payMethod)
            }
            REWARDS_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val rewardsAccount = data?.getSerializableExtra("SELECTED_REWARDS_EXTRA")
                        as RewardsAccount
                    viewModel.selectedRewardsAccount.set(rewardsAccount)
                }
            }
            VENMO_PHONE_NUMBER_REQUEST_CODE -> {
                // Any return from the phone screen, whatever its result, leads straight to auth
                // being retried.
                viewModel.auth()
            }
            GPAY_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A RESULT_OK with no intent, or without payment data, is reported to the
                        // view model as a Google Pay network error.
                        val gPayData = data?.let { PaymentData.getFromIntent(it) }
                        gPayData?.let {authWithGPayNonce ->
                            viewModel.onAuthWithGPay(authWithGPayNonce)
                        } ?: run {
                            viewModel.handleNetworkError(
                                paymentMethodType = PaymentMethodType.GOOGLEPAY.rawValue
                            )
                        }
                    }
                    // Errors and cancellations are only logged, and the view model is not told
                    // about them.
                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        chevLog("GPay ERROR: code = ${status?.statusCode}, msg = ${status?.statusMessage}")
                    }
                    else -> {
                        chevLog("GPay cancelled, resultCode = $resultCode")
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.prepareInAuthPayload()
        // Because both bounds are strict, this applies only to API levels 27 and 28, which lie
        // between Oreo and Q.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white_transparent_80)
        }
    }

    override fun onResume() {
        super.onResume()
        // These checks run on every resume, so changes made while another screen was in front are
        // picked up, such as a newly installed Venmo, added cards or linked rewards.
        viewModel.venmoAvailable = Venmo.isVenmoInstalled(this)
        viewModel.checkPayMethods()
        viewModel.checkRewards()
    }

    override fun onStart() {
        super.onStart()
        // The screen name is tracked on every start, including each return from another screen.
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }
}
