/*
 * Keeps an observable list of item view models built from the current user's decrypted rewards
 * accounts, and reports taps and removals through one-shot LiveData events. refreshRewardsList
 * rebuilds that list and reads isTopLevel and selectedAccount while building it, so set both
 * before calling it. removeRewardsAccount asks the API to unlink, then updates local user data and
 * the list. It posts the empty-state event once nothing is left, and sends failures to the base
 * class handlers.
 */
package com.fenbenix.chevron.feature.rewards

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event

/**
 * The grocery rewards accounts linked to the user. Opened for a result, a tap picks an account;
 * opened on its own, a tap asks to remove the account.
 */
class RewardsListViewModel(
        private val rewardsApi: RewardsApi,
        localUserHelper: LocalUserHelper,
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "wallet"

    override fun screenTitle() = "rewardsList"

    /**
     * Matched to accounts by loyaltyId only during refresh, so a later change shows nothing until
     * the next refreshRewardsList.
     */
    var selectedAccount: RewardsAccount? = null
    @JvmField val rewards = ObservableArrayList<RewardsListItemViewModel>()
    /**
     * isRemovable copies this flag when the items are built, but the select lambda reads it again
     * at tap time.
     */
    var isTopLevel = true

    /**
     * Rebuilt from rewards on each read, in list order.
     */
    val accounts: List<RewardsAccount> get() = rewards.map { it.rewardsAccount }

    private val rewardsRemovedMutable = MutableLiveData<Event<Unit>>()
    val emptyStateEvent: LiveData<Event<Unit>> = rewardsRemovedMutable

    private val rewardsRemoveRequestedMutable = MutableLiveData<Event<RewardsAccount>>()
    val accountRemoveEvent: LiveData<Event<RewardsAccount>> = rewardsRemoveRequestedMutable

    private val rewardsSelectedMutable = MutableLiveData<Event<RewardsAccount>>()
    val accountSelectedEvent: LiveData<Event<RewardsAccount>> = rewardsSelectedMutable

    fun refreshRewardsList() {
        launchInViewModelScope {
            // Cleared first, so a missing user or account list leaves the list empty; no
            // empty-state event is posted here.
            rewards.clear()

            val newRewardsItemViewModels = localUserHelper
                    .getCurrentUserDecrypted()
                    ?.rewardsList
                    ?.map { rewardsAccount ->
                        val isSelected = selectedAccount?.let {
                            // With no selected account, every item is unselected.
                            it.loyaltyId == rewardsAccount.loyaltyId
                        } ?: false

                        RewardsListItemViewModel(
                                rewardsAccount = rewardsAccount,
                                isSelected = isSelected,
                                isRemovable = isTopLevel,
                                remove = { rewardsRemoveRequestedMutable.postValue(Event(it)) },
                                select = {
                                    if (isTopLevel) rewardsRemoveRequestedMutable.postValue(Event(it))
                                    else rewardsSelectedMutable.postValue(Event(it))
                                })
                    }

            // Covers both null, when there is no user or no rewardsList, and an empty list.
            if (!newRewardsItemViewModels.isNullOrEmpty()) {
                rewards.addAll(newRewardsItemViewModels)
            }
        }
    }

    fun removeRewardsAccount(rewardsAccount: RewardsAccount) {
        // Set before launching so the progress state shows at once.
        isBusy.value = true
        launchInViewModelScope {
            try {
                val isRemoved = rewardsApi.unlinkSafeway()

                if (isRemoved) {
                    localUserHelper.removeRewardsAccount(rewardsAccount)
                    // Removes by equality, so any duplicate entries of this account go as well.
                    rewards.removeAll { it.rewardsAccount == rewardsAccount }
                    // Emptiness is checked after the removal, so the empty state shows only when
                    // the last account goes.
                    if (rewards.isEmpty()) rewardsRemovedMutable.postValue(Event(Unit))
                } else handleException()
            } catch (e: FenbenixException) {
                // The base class handles reporting the error.
                handleFenbenixException(e)
            } finally {
                // Runs on success, on a false result and on FenbenixException alike, so the progress
                // flag is always reset.
                isBusy.value = false
            }
        }
    }
}
