package com.fenbenix.chevron.view.rewards

import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import coreviewmodel.BaseFenbenixViewModel
import databinding.ActRewardsLinkBinding
import livedata.EventObserver
import patterns.JobFactory
import rewardsmodel.ModularGuard
import rewardsmodel.SubmitLinkBlock
import rewardsui.LinkStatusObserver

class LinkRewardsActivity : BaseChevronActivity() {

    @JvmField
    var flowType: LinkRewardsFlowType = LinkRewardsFlowType.WALLET

    override fun createViewModel(): BaseFenbenixViewModel {
        val linkRewardsViewModel =
            ViewModelProvider(this, viewModelFactory)[ModularGuard::class.java]
        val binding = DataBindingUtil.setContentView(
            this,
            R.layout.act_rewards_link
        ) as ActRewardsLinkBinding

        // API 33 and up use the typed lookup; older versions cast. A missing extra or one of
        // another type falls back to WALLET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            flowType = intent.getSerializableExtra("LINK_REWARDS_FLOW_TYPE", LinkRewardsFlowType::class.java) ?: LinkRewardsFlowType.WALLET
        } else {
            flowType = (intent.getSerializableExtra("LINK_REWARDS_FLOW_TYPE") as? LinkRewardsFlowType) ?: LinkRewardsFlowType.WALLET
        }

        linkRewardsViewModel.actionEvents().observe(this, EventObserver(LinkStatusObserver(this)))

        binding.setViewModel(linkRewardsViewModel)
        return linkRewardsViewModel
    }

    fun submit(view: View) {
        val linkRewardsViewModel: ModularGuard = getViewModel() as ModularGuard
        val url = linkRewardsViewModel.inputText.get()
        url?.let {
            // Removes every match of STRIP_PATTERN from the entered text before submitting it.
            val macadId = it.replace(JobFactory.STRIP_PATTERN, "") ?: ""
            linkRewardsViewModel.isLoading.set(true)
            linkRewardsViewModel.launch(SubmitLinkBlock(linkRewardsViewModel, macadId, null))
        }
        trackViewClick(view)
    }

    override fun onActionSelected(actionKey: String?) {
        when (actionKey) {
            "ID_LINKED" -> {
                when (flowType) {
                    // Only the WALLET flow continues to the rewards list; every other flow just
                    // closes this screen. Other action keys are ignored.
                    LinkRewardsFlowType.WALLET -> launchActivity(RewardsListActivity::class, isAdded = true)
                    else -> finish()
                }
            }
            else -> {}
        }
    }

    companion object
}
