/*
 * Drives the screen that links a Safeway rewards card by its number. A property callback on
 * linkText strips non-digits, hides any inline error that is showing, and sets isValid when 10 to
 * 19 digits remain. submitLink marks the screen busy and calls the API. It then appends the new
 * account to the stored decrypted user, saves it again, posts the rewardsLinked event and logs
 * analytics. API errors other than a force upgrade or a network failure are shown inline through
 * titleFormatter and an animated error toggle, and do not reach the base handler.
 */
package com.fenbenix.chevron.feature.rewards

import android.view.animation.Animation
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.common.utils.AnimationUtils
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter

/**
 * Posted through openUrlEvent when the learn-more action is clicked.
 */
private const val SAFEWAY_URL = "https://www.safeway.com/ShopStores/RewardPoints.page"

/**
 * Links a grocery (Safeway) rewards card by its number.
 */
class LinkRewardsViewModel(
    private val rewardsApi: RewardsApi,
    localUserHelper: LocalUserHelper,
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "wallet"

    override fun screenTitle() = "linkRewards"

    /**
     * Raw card-number input, which may contain separators; the init callback removes them before
     * checking the length.
     */
    @JvmField val linkText = ObservableField("")
    /** True while the inline error shows. */
    @JvmField val isActive = ObservableBoolean(false)
    @JvmField val titleFormatter = ObservableField<StringFormatter>()
    @JvmField val loadingAnimation = ObservableField<Animation>()
    /**
     * Set only by the linkText callback, so it stays false until the input first changes.
     */
    @JvmField val isValid = ObservableBoolean(false)
    /**
     * The same object as the base isBusy, exposed as a field for binding.
     */
    @JvmField val busyState = isBusy

    /**
     * Only this class posts to it; observers get the read-only view below.
     */
    private val rewardsLinkedMutable = MutableLiveData<Event<Unit>>()
    val rewardsLinked: LiveData<Event<Unit>> = rewardsLinkedMutable

    init {
        linkText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Example: "1234-5678 90" becomes "1234567890", which has 10 digits, so isValid
                // turns true; 9 digits would leave it false.
                val loyaltyIdText = linkText.get().orEmpty().replace(INPUT_CLEANUP_REGEX, "")
                if (isActive.get()) {
                    setErrorVisibilityAnimated(false)
                }
                // Same digit rule as the editor action, so Continue matches what the keyboard
                // action accepts.
                isValid.set(loyaltyIdText.length in LINK_LENGTH_RANGE)
            }
        })
    }

    /**
     * The id is used exactly as passed; it is not cleaned with INPUT_CLEANUP_REGEX here, so the
     * caller decides what is sent.
     */
    fun submitLink(loyaltyId: String) {
        isBusy.value = true
        launchInViewModelScope {
            try {
                rewardsApi.linkSafewayCall(loyaltyId)
                // If no current user is stored, the local list is left unchanged but the success
                // event still posts.
                localUserHelper.getCurrentUserDecrypted()?.let { user ->
                    user.rewardsList.add(RewardsAccount(loyaltyId = loyaltyId))
                    localUserHelper.boxWrapper.encryptAndSaveCurrentUser(user)
                }
                rewardsLinkedMutable.postValue(Event(Unit))
                localUserHelper.analyticsHelper.logEvent("rewards_linked", null)
            } catch (it: FenbenixException) {
                // Retry reruns the whole link with the same id.
                handleFenbenixException(it) { submitLink(loyaltyId) }
            } finally {
                // Runs after success or after a handled failure, so busy clears even when the
                // error is shown inline.
                isBusy.value = false
            }
        }
    }

    private fun setErrorVisibilityAnimated(visible: Boolean) {
        isActive.set(visible)
        loadingAnimation.set(AnimationUtils.createViewChangingAnim(visible))
    }

    /**
     * Force-upgrade and network failures go to the base handler along with the retry; any other
     * error drops the retry and shows its first message inline.
     */
    override fun handleFenbenixException(e: FenbenixException, retry: (() -> Unit)?) {
        when {
            e.isForceUpgradeError || e == FenbenixException.NETWORK_FAIL -> super.handleFenbenixException(e, retry)
            else -> {
                titleFormatter.set(e.firstErrorMsg)
                setErrorVisibilityAnimated(true)
            }
        }
    }

    fun onClickLearAboutGasRewards() = openUrlEvent.postValue(Event(SAFEWAY_URL))

    val openUrlEvent = MutableLiveData<Event<String>>()

    fun reset() = requestReset()

    companion object {
        // An inclusive range of accepted digit counts, checked after non-digits are removed.
        @JvmField val LINK_LENGTH_RANGE: IntRange = 10..19
        @JvmField val INPUT_CLEANUP_REGEX = Regex("\\D")
    }
}
