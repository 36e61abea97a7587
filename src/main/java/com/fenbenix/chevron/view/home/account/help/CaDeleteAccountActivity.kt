/*
 * Shows the delete-account screen bound to DeleteAccountViewModel. A tap on the delete control
 * opens DeleteAccountDialog and records the click.
 */
package com.fenbenix.chevron.view.home.account.help

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.core.utils.CoreAnalytics
import contract.BaseViewModel
import databinding.DeleteAccountBinding
import helpmodels.DeleteAccountViewModel
import helpviews.DeleteAccountDialog

class CaDeleteAccountActivity : BaseChevronActivity() {

    /**
     * The dialog is first looked up by its class-name tag, so one already attached, for example
     * after the activity is recreated, is reused instead of a second one being made. It is built
     * once, with no locking.
     */
    private val deleteDialog by lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager
            .findFragmentByTag(DeleteAccountDialog::class.java.name) as?
                DeleteAccountDialog ?: DeleteAccountDialog()
    }

    override fun bindViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this,
            viewModelFactory)[DeleteAccountViewModel::class.java]

        DataBindingUtil.setContentView<DeleteAccountBinding>(this,
            R.layout.act_ca_delete_account).viewModel = viewModel

        return viewModel
    }

    fun deleteData(view: View) {
        // The tag matches the lookup in deleteDialog, so a later lookup finds this same dialog.
        deleteDialog.showDialog(supportFragmentManager, DeleteAccountDialog::class.java.name)
        trackClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }
}
