/*
 * Builds the delete-account screen. init gets a DeleteAccountViewModel, binds its layout, attaches
 * the delete button's listener, calls showToastOf with the delete_your_account string and the
 * ic_back drawable, then binds and returns the view model.
 */
package com.fenbenix.chevron.view.home.account

import viewmodel.DeleteAccountViewModel

import listener.DeleteAccountClickListener

import databinding.DeleteAccountBinding

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import base.BaseViewModel

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity

class DeleteAccountActivity : BaseChevronActivity() {

    companion object {

        const val NO_RESULT = 0
    }

    override fun init(): BaseViewModel {
        // create view model
        val viewModel = ViewModelProvider(this, getViewModelFactory()).get(DeleteAccountViewModel::class.java)

        // build view
        val view = DataBindingUtil.setContentView<DeleteAccountBinding>(this, R.layout.act_delete_account)
        // The listener receives the view model directly, so it does not depend on view.viewModel
        // having been set first.
        view.deleteButton.setOnClickListener(DeleteAccountClickListener(this, viewModel))

        showToastOf(R.string.delete_your_account, R.drawable.ic_back)
        view.viewModel = viewModel
        return viewModel
    }
}
