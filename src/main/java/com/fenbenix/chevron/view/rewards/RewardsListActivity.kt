/*
 * Shows the list of rewards accounts. createViewModel binds RewardsListViewModel to the layout and
 * initializes it with two inputs from the launch: whether there is a calling activity, and an
 * optional selected account. It then sends action, account and message events to three separate
 * handlers. onResume launches an offer refresh each time the screen comes to the foreground.
 */
package com.fenbenix.chevron.view.rewards

import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.view.base.BaseChevronActivity
import coreviewmodel.BaseFenbenixViewModel
import databinding.ActRewardsListBinding
import livedata.EventObserver
import rewardsmodel.RefreshOffersBlock
import rewardsmodel.RewardsListViewModel
import rewardsui.ActionEventHandler
import rewardsui.HomeItem
import rewardsui.JobFactory

class RewardsListActivity : BaseChevronActivity() {

    override fun createViewModel(): BaseFenbenixViewModel {
        val viewModel: RewardsListViewModel =
            ViewModelProvider(this, viewModelFactory)[RewardsListViewModel::class.java]
        val binding = DataBindingUtil.setContentView(
            this,
            R.layout.act_rewards_list
        ) as ActRewardsListBinding

        // callingActivity is null unless the screen was started for a result, so a plain start
        // sets isOnlyRewardsList to true.
        val isOnlyRewardsList = callingActivity == null
        val intent = intent
        // A missing extra, or one of the wrong type on older APIs, gives null here, which means no
        // account is preselected.
        val selectedRewardsId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    SELECTED_REWARDS_EXTRA,
                    RewardsAccount::class.java
                )
            } else {
                intent.getSerializableExtra(SELECTED_REWARDS_EXTRA) as? RewardsAccount
            }
        viewModel.initialize(isOnlyRewardsList, selectedRewardsId)

        viewModel.actionEvents().observe(this, EventObserver(ActionEventHandler(this, viewModel)))

        viewModel.accountEvents().observe(this, EventObserver(JobFactory(this, viewModel)))

        viewModel.messageEvents().observe(this, EventObserver(HomeItem(this)))

        binding.setViewModel(viewModel)
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel() as RewardsListViewModel
        // This runs on the first start and again each time the screen returns to the foreground,
        // so offers are refetched every time.
        viewModel.launch(RefreshOffersBlock(viewModel, null))
    }

    companion object {
        /**
         * The extra key callers use to pass a RewardsAccount, read in createViewModel.
         */
        const val SELECTED_REWARDS_EXTRA: String = "SELECTED_REWARDS_EXTRA"
    }
}
