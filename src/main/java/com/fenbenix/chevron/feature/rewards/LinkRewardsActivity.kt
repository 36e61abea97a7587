/*
 * Sets up the screen for linking a rewards account. It builds the view model and binding, reads
 * the flow type from the launching intent, and subscribes to two view-model events: a linked event
 * goes through onActionSelected and a URL event opens a custom tab. submit passes the cleaned
 * input text to submitLink. When linking finishes, the WALLET flow moves on to the rewards list
 * and every other flow just closes.
 */
package com.fenbenix.chevron.feature.rewards

import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActRewardsLinkBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver

class LinkRewardsActivity : BaseChevronActivity<LinkRewardsViewModel>() {

    /**
     * Defaults to WALLET until createViewModel replaces it with the intent value, so
     * onActionSelected only sees the real flow once createViewModel has run.
     */
    @JvmField
    var flowType: LinkRewardsFlowType = LinkRewardsFlowType.WALLET

    override fun createViewModel(): LinkRewardsViewModel {
        val linkRewardsViewModel =
            ViewModelProvider(this, viewModelFactory)[LinkRewardsViewModel::class.java]
        val binding = DataBindingUtil.setContentView(
            this,
            R.layout.act_rewards_link
        ) as ActRewardsLinkBinding

        // From API 33 on, the typed getSerializableExtra overload is used. Older versions use the
        // untyped call with a safe cast, so a missing or wrong-typed extra falls back to WALLET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            flowType = intent.getSerializableExtra("LINK_REWARDS_FLOW_TYPE", LinkRewardsFlowType::class.java) ?: LinkRewardsFlowType.WALLET
        } else {
            flowType = (intent.getSerializableExtra("LINK_REWARDS_FLOW_TYPE") as? LinkRewardsFlowType) ?: LinkRewardsFlowType.WALLET
        }

        linkRewardsViewModel.rewardsLinked.observe(this, EventObserver { onActionSelected("ID_LINKED") })
        linkRewardsViewModel.openUrlEvent.observe(this, EventObserver { openCustomTab(it, false) })

        binding.setModel(linkRewardsViewModel)
        return linkRewardsViewModel
    }

    fun submit(view: View) {
        val url = viewModel.linkText.get()
        // If the text is null, nothing is submitted, but the click below is still tracked.
        url?.let {
            // Removes every match of INPUT_CLEANUP_REGEX from the entered text before submitting it.
            viewModel.submitLink(it.replace(LinkRewardsViewModel.INPUT_CLEANUP_REGEX, ""))
        }
        trackViewClick(view, CoreAnalytics.ClickType.BUTTON)
    }

    fun onActionSelected(actionKey: String?) {
        when (actionKey) {
            "ID_LINKED" -> {
                // For example, a WALLET flow opens RewardsListActivity and closes this screen,
                // while any other flow type simply finishes.
                when (flowType) {
                    LinkRewardsFlowType.WALLET -> navigateTo(RewardsListActivity::class, finishCurrent = true)
                    else -> finish()
                }
            }
            else -> {}
        }
    }

    companion object
}
