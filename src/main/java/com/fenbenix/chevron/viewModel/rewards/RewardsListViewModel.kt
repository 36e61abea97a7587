package com.fenbenix.chevron.viewModel.rewards

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import kotlin.concurrent.thread

class RewardsListViewModel(
        localUserHelper: LocalUserHelper,
        private val rewardsApi: RewardsApi
) : BaseChevronViewModel(localUserHelper) {

    var selectedRewardsAccount: RewardsAccount? = null
    val rewardsItemViewModels = ObservableArrayList<RewardsListItemViewModel>()
    var isEditMode = true

    private val rewardsRemovedMutable = MutableLiveData<Event<Unit>>()
    val rewardsRemoved get() = rewardsRemovedMutable as LiveData<Event<Unit>>

    private val rewardsRemoveRequestedMutable = MutableLiveData<Event<RewardsAccount>>()
    val rewardsRemoveRequested get() = rewardsRemoveRequestedMutable as LiveData<Event<RewardsAccount>>

    private val rewardsSelectedMutable = MutableLiveData<Event<RewardsAccount>>()
    val rewardsSelected get() = rewardsSelectedMutable as LiveData<Event<RewardsAccount>>

    fun refreshRewardsList() {
        thread {
            rewardsItemViewModels.clear()

            val newRewardsItemViewModels = localUserHelper
                    .currentUserEncrypted
                    ?.rewardsList
                    ?.map { rewardsAccount ->
                        val isSelected = selectedRewardsAccount?.let {
                            // Selection is matched by loyaltyId rather than by object equality, so
                            // a reloaded account with the same id stays selected.
                            it.loyaltyId == rewardsAccount.loyaltyId
                        } ?: false

                        RewardsListItemViewModel(
                                rewardsAccount = rewardsAccount,
                                isSelected = isSelected,
                                isEditMode = isEditMode,
                                onSwipeToDelete = { rewardsRemoveRequestedMutable.postEvent(it) },
                                onSelect = { rewardsSelectedMutable.postEvent(it) })
                    }

            // A missing user or rewards list leaves the list empty, because it was cleared above.
            if (!newRewardsItemViewModels.isNullOrEmpty()) {
                rewardsItemViewModels.addAll(newRewardsItemViewModels)
            }
        }
    }

    fun removeRewardsAccount(rewardsAccount: RewardsAccount) {
        analyticsHelper.trackDeleteRewards()
        inProgress.set(true)
        startBgJob {
            try {
                val isRemoved = rewardsApi.unlinkSafeway()

                if (isRemoved) {
                    localUserHelper.removeRewardsAccount(rewardsAccount)
                    rewardsItemViewModels.removeAll { it.rewardsAccount == rewardsAccount }
                    // Emptiness is checked after the removal, so the loyalty-linked flag is
                    // cleared only when the last account goes.
                    val wasRewardsListEmptied = rewardsItemViewModels.isEmpty()
                    rewardsRemovedMutable.postEvent(Unit)
                    if (wasRewardsListEmptied) analyticsHelper.setUserLoyaltyLinked(false)
                } else handleNetworkError()
            } catch (e: FenbenixException) {
                handleNetworkError(e)
            } finally {
                // Runs on success, on a false result and on FenbenixException alike, so the progress
                // flag is always reset.
                inProgress.set(false)
            }
        }
    }

    /**
     * Items copy isEditMode and the selection when built, so a change here shows only after
     * refreshRewardsList.
     */
    fun setMode(isEdit: Boolean, selected: RewardsAccount?) {
        isEditMode = isEdit
        // The selection is only kept outside of edit mode
        if (!isEdit) {
            selectedRewardsAccount = selected
        }
    }
}
