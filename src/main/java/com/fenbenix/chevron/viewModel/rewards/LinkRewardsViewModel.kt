package com.fenbenix.chevron.viewModel.rewards

import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.editEncrypted
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.AnimationUtils
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.removeNonDigits

private const val SAFEWAY_URL = "https://www.safeway.com/ShopStores/RewardPoints.page"

class LinkRewardsViewModel(
    localUserHelper: LocalUserHelper,
    private val rewardsApi: RewardsApi
) : BaseChevronViewModel(localUserHelper) {

    val loyaltyId = ObservableField("")
    val errorTextVisibility = ObservableBoolean(false)
    val errorTextResId = ObservableInt(R.string.empty)
    val errorTextAnim = ObservableField<Animation>()
    val continueEnabled = ObservableBoolean(false)

    private val rewardsLinkedMutable = MutableLiveData<Event<Unit>>()
    val rewardsLinked: LiveData<Event<Unit>> = rewardsLinkedMutable

    /**
     * Links only when the text holds 10 to 19 digits once non-digits are stripped. Returning true
     * consumes the editor action even when the length is out of range.
     */
    val editorActionListener = TextView.OnEditorActionListener { textView, _, _ ->
        textView.text?.toString()
            ?.removeNonDigits()
            ?.takeIf { it.length in 10..19 }
            ?.let(::linkRewardsCall)
        true
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) =
            Unit

        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val loyaltyIdText = s.toString().removeNonDigits()
            // Any edit after a failed link hides the inline error.
            if (errorTextVisibility.get()) {
                setErrorVisibilityAnimated(false)
            }
            // Same 10..19 digit rule as the editor action, so Continue matches what the keyboard
            // action accepts.
            continueEnabled.set(loyaltyIdText.length in 10..19)
        }
    }

    private fun linkRewardsCall(loyaltyId: String) {
        inProgress.set(true)
        startBgJob {
            try {
                rewardsApi.linkSafewayCall(loyaltyId)
                // The account is stored locally only after the API call returns without throwing,
                // and the linked event follows the store.
                localUserHelper.editEncrypted {
                    rewardsList.add(RewardsAccount(loyaltyId = loyaltyId))
                }
                rewardsLinkedMutable.postEvent(Unit)
                analyticsHelper.setUserLoyaltyLinked(true)
                analyticsHelper.trackRewardsLinked()
            } catch (it: FenbenixException) {
                // Retry reruns the whole link with the same id, including the progress flag.
                handleNetworkError(it) { linkRewardsCall(loyaltyId) }
            }
        }
    }

    private fun setErrorVisibilityAnimated(visible: Boolean) {
        errorTextVisibility.set(visible)
        errorTextAnim.set(AnimationUtils.createViewChangingAnim(visible))
    }

    override fun handleNetworkError(
        it: FenbenixException,
        tenderType: String,
        retry: () -> Unit
    ) {
        // Every error path clears progress before choosing how to report.
        inProgress.set(false)
        when {
            // Force-upgrade and network failures use the base handling with retry. Other errors
            // show inline text instead.
            it.isForceUpgradeError || it == FenbenixException.NETWORK_FAIL -> super.handleNetworkError(
                it,
                tenderType,
                retry
            )
            else -> {
                errorTextResId.set(it.firstErrorMsgRes)
                setErrorVisibilityAnimated(true)
                trackError(it, tenderType)
            }
        }
    }

    fun onClickLearAboutGasRewards() = requestExternalUrl(SAFEWAY_URL)

    fun onContinue() {
        loyaltyId.get()?.removeNonDigits()?.let(::linkRewardsCall)
    }
}
