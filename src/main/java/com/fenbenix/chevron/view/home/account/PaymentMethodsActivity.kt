/*
 * Lists payment methods and lets the user pick or add one. init copies the preselected method, the
 * edit-mode flag and an optional pay origin from the launching intent into the view model. It
 * subscribes handlers for the added, selected and three error events and registers the add-card
 * launcher used by the add button. Methods reload on every onResume, and a refresh action starts a
 * refresh task.
 */
package com.fenbenix.chevron.view.home.account

import viewmodel.PaymentMethodsViewModel
import viewmodel.RefreshPayMethodsTask
import viewmodel.LoadPayMethodsTask

import listener.AddCardResultCallback
import listener.DeleteErrorHandler
import listener.DefaultErrorHandler
import listener.AddCardClickListener
import listener.UpdateErrorHandler
import listener.PayMethodSelectedHandler
import listener.PayMethodAddedHandler

import databinding.PaymentMethodsBinding

import android.content.Intent
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import base.BaseViewModel

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.view.base.BaseChevronActivity

import event.EventObserver

class PaymentMethodsActivity : BaseChevronActivity() {

    companion object {

        @JvmStatic
        fun returnSelectedMethod(activity: PaymentMethodsActivity, method: PayMethod) {
            activity.setResult(
                    RESULT_OK,
                    Intent().putExtra("SELECTED_PAY_METHOD_EXTRA", method)
            )
        }
    }

    override fun init(): BaseViewModel {
        // init ViewModel
        val viewModel = ViewModelProvider(this, getViewModelFactory()).get(PaymentMethodsViewModel::class.java)

        // build View
        val view = DataBindingUtil.setContentView(this, R.layout.act_payment_methods) as PaymentMethodsBinding

        // A missing extra counts as edit mode, so callers must pass false explicitly to get
        // selection mode.
        val isEditModeNow = intent.getBooleanExtra("IS_EDIT_MODE", true)
        // On API 33 and above the typed getSerializableExtra is used. Below that, the untyped call
        // plus a safe cast yields null when the extra is absent or of another type, so setup can
        // receive null.
        viewModel.setup(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod::class.java)
                } else {
                    intent.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
                },
                isEditModeNow
        )

        // Pass the pay origin on to the ViewModel when one was given.
        val previousScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("PAY_ORIGIN", PayOrigin::class.java)
        } else {
            intent.getSerializableExtra("PAY_ORIGIN") as? PayOrigin
        }

        // setPayOrigin is skipped when no origin was passed, leaving whatever the view model
        // already holds.
        previousScreen?.let {
            viewModel.setPayOrigin(it)
        }

        view.viewModel = viewModel

        // show ActionBar Title
        showToolbarTitle(R.string.payment_methods)


        viewModel.getPayMethodAddedEvent().observe(this, EventObserver(PayMethodAddedHandler(this, isEditModeNow)))

        viewModel.getUpdateErrorEvent().observe(this, EventObserver(UpdateErrorHandler(this)))

        viewModel.getDefaultErrorEvent().observe(this, EventObserver(DefaultErrorHandler(this)))

        viewModel.getDeleteErrorEvent().observe(this, EventObserver(DeleteErrorHandler(this)))

        viewModel.getPayMethodSelectedEvent().observe(this, EventObserver(PayMethodSelectedHandler(this, isEditModeNow)))

        // define Activity result launcher
        val launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                AddCardResultCallback(isEditModeNow, viewModel, this)
        )

        // The add button gets the launcher, so the add-card screen's result comes back through
        // AddCardResultCallback.
        view.addCardButton.setOnClickListener(AddCardClickListener(this, launcher, isEditModeNow))

        // return ViewModel
        return viewModel
    }

    override fun onResume() {
        super.onResume()

        val paymentMethodsViewModel = viewModel as PaymentMethodsViewModel
        // This runs on the first show and on every return, for example after the add-card screen.
        // The loading flag is set before the load task starts.
        paymentMethodsViewModel.isLoading.set(true)
        paymentMethodsViewModel.launchLoad(LoadPayMethodsTask(paymentMethodsViewModel, null))
    }

    // Reloads the pay methods when the refresh action arrives.
    override fun onActionSelected(action: String) {
        // Only this exact action string triggers a refresh; any other action is ignored.
        if (action == "REFRESH_PAY_METHODS_ACTION") {
            val paymentMethodsViewModel = viewModel as PaymentMethodsViewModel
            paymentMethodsViewModel.launchRefresh(RefreshPayMethodsTask(paymentMethodsViewModel, null))
        }
    }
}
