package com.fenbenix.core.base

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.CoreAnalytics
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
    private val viewModelJob = SupervisorJob()
    // Scope cancelled in onCleared
    protected val viewModelScope = CoroutineScope(DispatchersHolder.ioDispatcher + viewModelJob)

    /**
     * Nothing here ever cancels backgroundJob. Coroutines launched in backgroundScope keep running
     * after onCleared and keep this ViewModel reachable.
     */
    private val backgroundJob = SupervisorJob()
    // Scope that is not cancelled in onCleared
    protected val backgroundScope = CoroutineScope(DispatchersHolder.ioDispatcher + backgroundJob)

    val firstLiveData = MutableLiveData<Any>()

    private val reloadTrigger = MutableLiveData<Unit>()
    val reloadRequest: LiveData<Unit> get() = reloadTrigger

    private val pageLiveData = MutableLiveData<Any>()
    val pageState: LiveData<Any> get() = pageLiveData

    private val resetTrigger = MutableLiveData<Unit>()
    val resetRequest: LiveData<Unit> get() = resetTrigger

    private val actionLiveData = MutableLiveData<Any>()
    val actionState: LiveData<Any> get() = actionLiveData

    private val dismissTrigger = MutableLiveData<Unit>()
    val dismissRequest: LiveData<Unit> get() = dismissTrigger

    val extraLiveData = MutableLiveData<Any>()

    val secondaryLiveData = MutableLiveData<Any>()

    val tertiaryLiveData = MutableLiveData<Any>()

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    val registry = LinkedHashMap<Any, Any>()

    class ToastRequest()

    class LocationPermissionDeclined(val granted: Boolean)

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
        dismissTrigger.postValue(Unit)
    }

    open fun requestReload() {
        this::class.simpleName
        // LiveData keeps the last Unit, so an observer that subscribes later, for example after
        // rotation, receives this reload again.
        reloadTrigger.postValue(Unit)
    }

    fun requestReset() {
        resetTrigger.postValue(Unit)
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
