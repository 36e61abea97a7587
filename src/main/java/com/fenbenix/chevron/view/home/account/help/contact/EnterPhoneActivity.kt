/*
 * Collects a phone number and returns it to the starting activity as an OK result under
 * PHONE_EXTRA. The caller uses getBundle to decide whether an SMS consent dialog may appear. init
 * reads that flag, observes phoneEntered, and returns the number either at once or only after the
 * user agrees to the dialog.
 */
package com.fenbenix.chevron.view.home.account.help.contact

import android.app.Activity
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActEnterPhoneBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel
import com.fenbenix.common.utils.Alert
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils
import android.content.Intent

class EnterPhoneActivity : BaseChevronActivity<EnterPhoneActivityViewModel>() {

    companion object {
        const val PHONE_EXTRA = "PHONE_EXTRA"
        private const val SHOW_CONSENT_EXTRA = "SHOW_CONSENT_EXTRA"

        /**
         * SHOW_CONSENT_EXTRA is private, so callers pass this bundle as the intent extras to set
         * it. For example, getBundle(false) makes every entry return without the dialog.
         */
        fun getBundle(showConsent: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(SHOW_CONSENT_EXTRA, showConsent)
            return bundle
        }
    }

    override fun onResume() {
        super.onResume()

        KeyboardUtils.showKeyboardInWindow(this)
    }

    override fun init(): EnterPhoneActivityViewModel {
        val viewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(EnterPhoneActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.act_enter_phone
        ) as ActEnterPhoneBinding

        // If the caller gave no extra, the default of true allows the consent dialog.
        val showPhoneConsent = intent.getBooleanExtra(SHOW_CONSENT_EXTRA, true)

        viewModel.phoneEntered.observe(this, EventObserver {
            KeyboardUtils.hideKeyboard(this)

            // This local function captures the entered number as it, so the agree path and the
            // direct path set the same result and finish the same way.
            fun proceed() {
                // return entered phone to caller

                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(PHONE_EXTRA, it)
                })

                finish()
            }

            // The dialog appears only when consent is allowed and the view model reports no
            // existing phone. Cancel has no callback, so proceed() runs only through agree.
            if (showPhoneConsent && !viewModel.hasPhone()) {
                Alert.alert(this, commonAnalytics)
                    .title(R.string.get_code)
                    .message(R.string.sms_consent)
                    .positive(R.string.agree, {
                        proceed()
                    })
                    .negative(R.string.cancel)
                    .show()
            } else {
                proceed()
            }
        })

        binding.apply {
            setViewModel(viewModel)
        }

        return viewModel
    }

}
