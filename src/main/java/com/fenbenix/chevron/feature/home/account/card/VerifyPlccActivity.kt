package com.fenbenix.chevron.feature.home.account.card

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActPlccVerifyBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger

@StabilityInferred(parameters = 0)
class VerifyPlccActivity : BaseChevronActivity<VerifyPlccViewModel>() {

    override fun createViewModel(): VerifyPlccViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[VerifyPlccViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActPlccVerifyBinding>(this, R.layout.act_plcc_verify)
        // From API 34 the typed lookup is used; older versions use a safe cast, so an extra of the
        // wrong type becomes null instead of throwing.
        val cardData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("CARD_DATA_KEY", PlccData::class.java)
            else intent.getParcelableExtra<Parcelable>("CARD_DATA_KEY") as? PlccData
        if (cardData != null) {
            viewModel.cardData = cardData
        } else {
            // Without card data nothing can be submitted, so the screen logs and closes; the
            // ViewModel is still returned, unbound, because this method must return one.
            NonFatalLogger.logger?.invoke(IllegalStateException("Provide valid PlccCardData object."))
            finish()
            return viewModel
        }
        viewModel.result.observe(
            this,
            EventObserver {
                // The linked pay method goes back to the caller with RESULT_OK; the activity
                // finishes only when the success dialog is closed.
                val intent = Intent()
                intent.putExtra("SELECTED_PAY_METHOD_EXTRA", it)
                setResult(Activity.RESULT_OK, intent)
                showCheckMarkDialogForArgs(R.string.activity_finish, showTitle = true)
            }
        )
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return viewModel
    }

    fun onStartOver(v: View) {
        // CLEAR_TOP reuses an AddPaymentMethodActivity already in the task and drops the activities
        // above it.
        navigateTo(AddPaymentMethodActivity::class, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        trackViewClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun submit(v: View) {
        val otp = viewModel.otpCode.get()
        val cardData = viewModel.cardData
        if (otp != null && cardData != null) {
            viewModel.finalizePlcc(otp, cardData)
        } else {
            NonFatalLogger.logger?.invoke(IllegalStateException("cardData or otpCode is absent."))
        }

        // The tap is tracked even when nothing was submitted.
        trackButtonClick(this, v)
    }

    companion object {
    }
}
