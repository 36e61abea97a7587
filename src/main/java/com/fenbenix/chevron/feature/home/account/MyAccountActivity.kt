/*
 * Runs the account profile screen. It builds its view model through the injected factory and binds
 * it to the layout, and it opens the new-phone screen for a result each time the view model emits
 * a reset-password event. Its profile-change check compares the stored user with the edited
 * fields. If any field differs, a styled dialog offers to discard the changes.
 */
package com.fenbenix.chevron.feature.home.account

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActMyAccountBinding
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.utils.parseDate
import com.fenbenix.core.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity<MyAccountViewModel>() {
    override fun createViewModel(): MyAccountViewModel =
        ViewModelProvider(this, viewModelFactory)[MyAccountViewModel::class.java]

    override fun checkProfileChanges() {
        with(viewModel) {
            val user = currentUser
            // Birth date text is reduced to digits before parsing. The extra null clause covers a
            // user with no stored birth date whose field holds text, in case parsing that text
            // also yields null and the comparison would miss it.
            if (user != null && (user.zip != zip.get() ||
                        user.birthDate != parseDate(birthDate.get()?.filter { it.isDigit() }) ||
                        (user.birthDate == null && birthDate.get().isNullOrEmpty().not()) ||
                        user.firstName != firstName.get() ||
                        user.lastName != lastName.get() ||
                        user.email != email.get())
            ) {
                CustomStyledDialog(this@MyAccountActivity, lifecycle, analyticsHelper, "myProfile").apply {
                    setTitle(R.string.myProfile)
                    setBody(R.string.myAccountChangesMessage)
                    // Discarding finishes without saving. When there is no user or nothing
                    // changed, the base class handling runs instead.
                    setButtonAction(R.string.myAccountDiscard) { finish() }
                    show()
                }
            } else {
                super.checkProfileChanges()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActMyAccountBinding>(this, R.layout.act_my_account)

        // Registered in onCreate because result launchers must be registered before the activity
        // starts; PhoneUpdatedCallback gets the view model to handle the returned result.
        val activityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PhoneUpdatedCallback(viewModel, this)
        )
        with(viewModel) {
            resetPasswordEvent.observe(this@MyAccountActivity, EventObserver {
                launchActivityForResult(activityForResult, EnterNewPhoneActivity::class)
            })
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }
}
