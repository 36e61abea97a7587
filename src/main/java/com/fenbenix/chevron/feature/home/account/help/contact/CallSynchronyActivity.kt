/*
 * Shows the phone support screen, whose one action dials the number held in the phone_support
 * string resource and logs the tap as a button click.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActCallSynchronyBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.CoreAnalytics

class CallSynchronyActivity : BaseChevronActivity<CallSynchronyViewModel>() {
    override fun createViewModel(): CallSynchronyViewModel {
        val model = ViewModelProvider(this, viewModelFactory).get(CallSynchronyViewModel::class.java)
        // setContentView inflates the layout and sets it as content in one call, and the returned
        // binding receives the view model straight away.
        DataBindingUtil.setContentView<ActCallSynchronyBinding>(this, R.layout.act_call_synchrony)
            .setViewModel(model)
        return model
    }

    fun callSynchrony(v: View) {
        dialNumber(getString(R.string.phone_support))
        trackViewClick(v, CoreAnalytics.ClickType.BUTTON)
    }
}
