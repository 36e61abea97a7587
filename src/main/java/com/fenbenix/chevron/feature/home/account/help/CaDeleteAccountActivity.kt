/*
 * Shows the account deletion screen, bound to its view model through data binding. It opens a
 * confirmation bottom dialog when deleteData runs. Before creating a new dialog, it looks for one
 * already attached under the class-name tag.
 */
package com.fenbenix.chevron.feature.home.account.help

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActCaDeleteAccountBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.CoreAnalytics
import kotlin.reflect.jvm.jvmName

class CaDeleteAccountActivity : BaseChevronActivity<CaDeleteAccountViewModel>() {
    /**
     * This is lazy with no synchronization, so it must only be read on the main thread. The lookup
     * runs once, on first use, with the same tag that show() uses later.
     */
    private val confirmDialog by lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager.findFragmentByTag(
            CaDeleteAccountConfirmDialog::class.jvmName
        ) as? CaDeleteAccountConfirmDialog ?: CaDeleteAccountConfirmDialog()
    }

    override fun createViewModel(): CaDeleteAccountViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[
            CaDeleteAccountViewModel::class.java
        ]

        val binding = DataBindingUtil.setContentView<ActCaDeleteAccountBinding>(
            this,
            R.layout.act_ca_delete_account
        )
        binding.viewModel = viewModel
        // This lets binding expressions observe lifecycle-aware data for as long as the activity
        // lives.
        binding.lifecycleOwner = this

        return viewModel
    }

    /**
     * The (View) signature fits a click handler. The click is tracked only after show() has been
     * called.
     */
    fun deleteData(v: View) {
        confirmDialog.run {
            show(
                supportFragmentManager,
                CaDeleteAccountConfirmDialog::class.jvmName
            )
        }.also {
            trackViewClick(v, CoreAnalytics.ClickType.IN_PAGE)
        }
    }
}
