/*
 * Base view model that turns UI actions such as toasts, back, finish, clipboard, vibration,
 * permission and location requests into Event values on LiveData for the screen to observe.
 * Background work runs on a scope built from the IO dispatcher and a SupervisorJob; jobs from
 * startBgJob or lazyAsync are children of that supervisor and are cancelled when the view model is
 * cleared. The permission and location streams and the declined flag live in the companion object,
 * so every instance shares them.
 */
package com.fenbenix.common.viewModel.base

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.common.utils.Event
import com.fenbenix.core.base.BaseViewModel
import com.fenbenix.core.base.DispatchersHolder
import com.fenbenix.common.utils.log
import com.fenbenix.common.utils.postEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.jvmName

/**
 * Base view model that exposes UI requests as events
 */
abstract class BaseFenbenixViewModel : BaseViewModel() {

    /**
     * Either msgResId or msg is used; 0 and null mark the unused field.
     */
    class ToastRequest(@param:StringRes val msgResId: Int = 0, val msg: String? = null)

    val inProgress = ObservableBoolean(false)

    val supervisor = SupervisorJob()
    /**
     * Because of the SupervisorJob, one failed child job does not cancel its siblings or the
     * scope.
     */
    private val scope = CoroutineScope(DispatchersHolder.ioDispatcher + supervisor)

    companion object {
        /**
         * Static, so a decline recorded by one view model is seen by all others through
         * isLocationPermissionDeclined.
         */
        private var locationPermissionDeclined = false
        private val permissionRequestedMutable = MutableLiveData<Event<List<String>>>()
        val permissionRequested: LiveData<Event<List<String>>> = permissionRequestedMutable

        private val locationRequestedMutable = MutableLiveData<Event<Unit>>()
        val locationRequested: LiveData<Event<Unit>> = locationRequestedMutable
    }

    var isLocationPermissionDeclined: Boolean
        get() = locationPermissionDeclined
        set(value) {
            locationPermissionDeclined = value
        }

    private val vibrationRequestedMutable = MutableLiveData<Event<Unit>>()
    val vibrationRequested: LiveData<Event<Unit>> = vibrationRequestedMutable

    private val backPressedMutable = MutableLiveData<Event<Unit>>()
    val backPressed: LiveData<Event<Unit>> = backPressedMutable

    private val finishFlowRequestedMutable = MutableLiveData<Event<Unit>>()
    val finishFlowRequested: LiveData<Event<Unit>> = finishFlowRequestedMutable

    private val finishRequestedMutable = MutableLiveData<Event<Unit>>()
    val finishRequested: LiveData<Event<Unit>> = finishRequestedMutable

    private val toastRequestedMutable = MutableLiveData<Event<ToastRequest>>()
    val toastRequested: LiveData<Event<ToastRequest>> = toastRequestedMutable

    private val copyToClipboardRequestedMutable = MutableLiveData<Event<String>>()
    val copyToClipboardRequested: LiveData<Event<String>> = copyToClipboardRequestedMutable

    override fun onCleared() = cancelBgJobs()

    private fun cancelBgJobs() {
        // Cancels only the children, leaving the supervisor itself active.
        supervisor.cancelChildren()
    }

    protected fun showToast(@StringRes msgResId: Int = 0, msg: String? = null) {
        postEvent(toastRequestedMutable, ToastRequest(msgResId, msg))
    }

    open fun back() {
        postEvent(backPressedMutable, Unit)
    }

    fun copyToClipboard(text: String) {
        postEvent(copyToClipboardRequestedMutable, text)
    }

    fun finish() {
        postEvent(finishRequestedMutable, Unit)
    }

    fun finishFlow() {
        postEvent(finishFlowRequestedMutable, Unit)
    }

    /**
     * Override [trackingScreenName] to use a custom screen name
     */
    open val trackingScreenName: String
        get() = this::class.simpleName ?: this::class.jvmName

    fun hideBottomSheet(state: ObservableInt) {
        // setOrNotify fires observers even when the state already equals STATE_HIDDEN, so a
        // binding can apply it again.
        state.setOrNotify(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun intArray(vararg ints: Int) = IntArray(ints.size).apply {
        ints.forEachIndexed { index, value -> this[index] = value }
    }

    /**
     * With a LAZY start, block runs only once the Deferred is started or awaited.
     */
    fun <T> lazyAsync(block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(start = CoroutineStart.LAZY, block = block)

    fun requestPermissions(vararg permissions: String) {
        postEvent(permissionRequestedMutable, permissions.asList())
    }

    /**
     * Overrides must call super so the request is still logged and posted.
     */
    @CallSuper
    open fun sendLocationRequest() {
        log("sendLocationRequest call from ${this::class.simpleName}")
        postEvent(locationRequestedMutable, Unit)
    }

    fun showBottomSheet(state: ObservableInt) {
        state.setOrNotify(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun startBgJob(block: suspend CoroutineScope.() -> Unit) {
        // Runs block on the IO dispatcher as a child of supervisor.
        scope.launch(block = block)
    }

    fun vibrate() {
        postEvent(vibrationRequestedMutable, Unit)
    }
}
