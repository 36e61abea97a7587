/*
 * Hosts the rewards account list. It builds the view model and binding, and tells the view model
 * whether the screen was started for a result and which account the caller had selected. It turns
 * the view model's one-shot events into a removal confirmation, an empty-state dialog, or sending
 * the chosen account back. The list is reloaded on every resume.
 */
package com.fenbenix.chevron.feature.rewards

import android.content.Intent
import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActRewardsListBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.Alert
import com.fenbenix.core.utils.EventObserver

class RewardsListActivity : BaseChevronActivity<RewardsListViewModel>() {
    companion object {}

    override fun createViewModel(): RewardsListViewModel {
        val viewModel: RewardsListViewModel =
            ViewModelProvider(this, viewModelFactory).get(RewardsListViewModel::class.java)

        val binding: ActRewardsListBinding =
            DataBindingUtil.setContentView(this, R.layout.act_rewards_list)

        // callingActivity is non-null only when this activity was started for a result, so null
        // means it was opened as an ordinary screen.
        val isTopLevel = this.callingActivity == null
        // The typed getSerializableExtra overload exists only from API 33; older versions use the
        // untyped call, where the safe cast gives null rather than throwing on a wrong type.
        val selectedRewardsAccount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("SELECTED_REWARDS_EXTRA", RewardsAccount::class.java)
        } else {
            intent.getSerializableExtra("SELECTED_REWARDS_EXTRA") as? RewardsAccount
        }
        viewModel.isTopLevel = isTopLevel

        // Started for a result: keep the account the caller already has selected
        if (!isTopLevel) {
            viewModel.selectedAccount = selectedRewardsAccount
        }

        viewModel.accountRemoveEvent.observe(
            this,
            EventObserver { account: RewardsAccount ->
                val alert = createBasicAlert(null)
                alert.builder.setMessage(R.string.rewards_account_remove_alert_message)
                // The account is removed only after the user confirms; cancel just dismisses the
                // alert.
                alert.setPositiveButton(R.string.confirm) {
                    viewModel.removeRewardsAccount(account)
                }
                alert.setNegativeButton(R.string.cancel)
                alert.show()
            })

        // The last argument reads whether the list is empty at the moment the event arrives.
        viewModel.emptyStateEvent.observe(this, EventObserver {
            showCheckMarkDialogForArgs(
                R.string.rewards_account_empty_state_alert_title,
                arrayOf<String>(),
                viewModel.accounts.isEmpty(),
            )
        })

        viewModel.accountSelectedEvent.observe(this, EventObserver { account: RewardsAccount ->
            val result = Intent().apply {
                putExtra("SELECTED_REWARDS_EXTRA", account)
            }
            // The account goes back under the same key it was read from above, so the caller reads
            // it the same way.
            setResult(RESULT_OK, result)
            finish()
        })

        binding.setModel(viewModel)
        binding.lifecycleOwner = this

        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after creation, so the first load and later reloads share one path.
        viewModel.refreshRewardsList()
    }
}
