package com.fenbenix.core.base

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.jvmName

/**
 * Base ViewModel class with default implementation
 */
abstract class BaseFenbenixViewModel : BaseViewModel() {

    @JvmField
    val isBusy = MutableStateFlow(false)

    // SupervisorJob allows a failure of one child coroutine without canceling the others.
    val viewModelJob = SupervisorJob()
    // Scope cancelled in onCleared
    protected val viewModelScope = CoroutineScope(DispatchersHolder.ioDispatcher + viewModelJob)

    /**
     * onCleared leaves backgroundJob alone; the screens cancel it when they pause.
     */
    val backgroundJob = SupervisorJob()
    // Scope that is not cancelled in onCleared
    protected val backgroundScope = CoroutineScope(DispatchersHolder.ioDispatcher + backgroundJob)

    val firstLiveData = MutableLiveData<Event<List<String>>>()

    private val reloadTrigger = MutableLiveData<Event<Unit>>()
    val reloadRequest: LiveData<Event<Unit>> get() = reloadTrigger

    private val pageLiveData = MutableLiveData<Event<Unit>>()
    val pageState: LiveData<Event<Unit>> get() = pageLiveData

    private val resetTrigger = MutableLiveData<Event<Unit>>()
    val resetRequest: LiveData<Event<Unit>> get() = resetTrigger

    private val actionLiveData = MutableLiveData<Any>()
    val actionState: LiveData<Any> get() = actionLiveData

    private val dismissTrigger = MutableLiveData<Event<Unit>>()
    val dismissRequest: LiveData<Event<Unit>> get() = dismissTrigger

    val finishAffinityRequest = MutableLiveData<Event<Unit>>()

    val extraLiveData = MutableLiveData<Event<ToastRequest>>()

    val secondaryLiveData = MutableLiveData<Event<String>>()

    val tertiaryLiveData = MutableLiveData<Event<Unit>>()

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    val registry = LinkedHashMap<Any, Any>()

    class ToastRequest()

    class LocationPermissionDeclined(val granted: Boolean)

    /**
     * Backed by the companion field, so the screens and the view models read the same value.
     */
    var locationPermissionDeclined: LocationPermissionDeclined?
        get() = Companion.locationPermissionDeclined
        set(value) {
            Companion.locationPermissionDeclined = value
        }

    companion object {
        // Companion state is shared by every instance and outlives any single ViewModel.
        var locationPermissionDeclined: LocationPermissionDeclined? = null

        // Setting null notifies the field's observers, like any other set.
        fun ObservableField<*>.clearObservableField() {
            this.set(null)
        }

        // Resets to 0 and notifies observers.
        fun ObservableInt.resetObservableInt() {
            this.set(0)
        }
    }

    /**
     * The ID of the screen, used for analytics
     */
    abstract fun screenId() : String

    /**
     * The title of the screen, used for analytics
     */
    abstract fun screenTitle(): String

    fun triggerDismiss() {
        dismissTrigger.postValue(Event(Unit))
    }

    open fun requestReload() {
        this::class.simpleName
        // LiveData keeps the last Event, so an observer that subscribes later, for example after
        // rotation, gets it only if no observer has handled it yet.
        reloadTrigger.postValue(Event(Unit))
    }

    fun requestReset() {
        resetTrigger.postValue(Event(Unit))
    }

    protected fun launchInViewModelScope(block: suspend CoroutineScope.() -> Unit): Job {
        // The returned Job lets a caller cancel one task without cancelling the whole scope.
        return viewModelScope.launch(block = block)
    }

    protected fun launchInBackgroundScope(block: suspend CoroutineScope.() -> Unit): Job {
        return backgroundScope.launch(block = block)
    }

    override fun onCleared() {
        // Only viewModelScope is cancelled here. Anything in backgroundScope continues to run.
        viewModelJob.cancel()
    }

    /**
     * simpleName is null for anonymous classes, so the JVM name is used for them instead.
     */
    fun createScreenData(): CoreAnalytics.ScreenData {
        return CoreAnalytics.ScreenData(
            screenTitle(),
            screenId(),
            this::class.simpleName ?: this::class.jvmName
        )
    }
}
