package com.fenbenix.chevron.feature.home.account

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActDeleteAccountBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class DeleteAccountActivity : BaseChevronActivity<DeleteAccountViewModel>() {

    /**
     * Besides creating the view model, this sets the content view and wires up the delete button
     * and toolbar.
     */
    override fun createViewModel(): DeleteAccountViewModel {
        val view = ViewModelProvider(this, viewModelFactory)[DeleteAccountViewModel::class.java]
        val binding: ActDeleteAccountBinding = DataBindingUtil.setContentView(
            this,
            R.layout.act_delete_account
        )
        binding.deleteButton.setOnClickListener(
            DeleteAccountClickListener(this, view, 2)
        )
        setupToolbarFromResource(R.string.delete_account_toolbar_title)
        binding.setViewModel(view)
        // A lifecycle owner lets the binding observe lifecycle-aware data in the layout.
        binding.setLifecycleOwner(this)
        return view
    }
}
