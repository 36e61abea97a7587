package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActCallSynchronyBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.base.BaseFenbenixViewModel

class CallSynchronyActivity : BaseChevronActivity<CallSynchronyViewModel>() {
    override fun onLayoutReady() {}

    override fun initViewModel(): BaseFenbenixViewModel {
        val model = ViewModelProvider(this, getViewModelFactory()).get(CallSynchronyViewModel::class.java)
        DataBindingUtil.setContentView<ActCallSynchronyBinding>(this, R.layout.act_call_synchrony)
            .setViewModel(model)
        return model
    }

    /**
     * Dials the phone_support string resource, then records the click.
     */
    fun callSynchrony(v: View) {
        dialPhone(getString(R.string.phone_support))
        trackClick(v)
    }
}
