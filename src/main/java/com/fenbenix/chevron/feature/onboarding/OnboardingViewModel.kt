/*
 * Holds onboarding state: which page set to show, whether the screen runs as a tutorial, and a
 * coroutine timer that signals the bound pager every three seconds through pageFlipSignal. The
 * activity posts get started through getStartedEvent and observes the same data as
 * navigationEvent. Outside tutorial mode, isBiometric posts exitEvent instead.
 */
package com.fenbenix.chevron.feature.onboarding

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.security.BiometricViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    val getStartedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Same object as getStartedEvent, exposed read-only.
     */
    val navigationEvent: LiveData<Event<Unit>> = getStartedEvent

    private val exitEvent = MutableLiveData<Event<Unit>>()
    val exitRequests: LiveData<Event<Unit>> = exitEvent

    override fun screenId() = if (tutorialMode) "help" else "enrollment"
    override fun screenTitle() = if (tutorialMode) "tutorial" else "onboarding"

    /**
     * The page set is chosen once at construction, so a later change in loyalty state doesn't swap
     * the list.
     */
    val pages = if (localUserHelper.hasLoyaltyStateFlow.value || localUserHelper.prefs.loyaltyFlag) {
        OnboardingPageLoyaltyEnabled.values().asList()
    } else {
        OnboardingPageLoyaltyDisabled.values().asList()
    }

    var tutorialMode = false

    private var pageFlipJob: Job? = null
    val pageFlipSignal = ObservableBoolean()

    fun stopPageFlipping() {
        pageFlipJob?.cancel()
        pageFlipJob = null
        pageFlipSignal.set(false)
    }

    fun startPageFlipping() {
        stopPageFlipping()
        pageFlipJob = CoroutineScope(Dispatchers.Main + backgroundJob).launch {
            delay(3000)
            while (true) {
                // set(true) on a value that is already true fires no callback, so notifyChange
                // forces one. For example, the tick at 3 s sets true, and the ticks at 6 s and 9 s
                // only notify.
                if (pageFlipSignal.get()) pageFlipSignal.notifyChange()
                else pageFlipSignal.set(true)

                delay(3000)
            }
        }
    }

    /**
     * Outside tutorial mode this call has side effects: it stops the timer and posts an exit
     * request, which the activity turns into a move to home.
     */
    override fun isBiometric() = if (!tutorialMode) {
        stopPageFlipping()
        exitEvent.postValue(Event(Unit))
        true
    } else {
        this is BiometricViewModel
    }
}
