/*
 * Provides a base for car-app screens that maps the Screen lifecycle onto overridable hooks, owns
 * two coroutine scopes, and routes navigation, messages and invalidation onto the main thread.
 * Subclasses override the on* hooks and supply a screen name and category. On each resume, the
 * base starts listenForMaintenanceMode in the pause-bound scope and logs a screen view; on pause,
 * that scope's children are cancelled. Screen-stack changes run directly on the main looper thread
 * and are otherwise posted through a main-dispatcher coroutine. Readiness checks and errors end by
 * pushing a MessageScreen with resource or formatted text.
 */
package com.fenbenix.chevron.car.base

import android.os.Handler
import android.os.Looper
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.constraints.ConstraintManager
import androidx.car.app.model.CarIcon
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.screens.FuelingScreen
import com.fenbenix.chevron.car.screens.MessageScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.core.base.DispatchersHolder
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class BaseChevronCarScreen(chevContext: ChevronCarContext) : Screen(chevContext.carContext) {

    val chevronContext = chevContext

    /**
     * Lives for the whole screen and is cancelled only in onDestroy, so work started through scope
     * or launchInScope survives pauses but stops with the screen. Because it is a SupervisorJob,
     * one failing child does not cancel its siblings.
     */
    internal val supervisorJob = SupervisorJob()
    val scope = CoroutineScope(DispatchersHolder.ioDispatcher + supervisorJob)

    /**
     * Bounds work to the resumed period. onPause cancels only its children, so pauseScope accepts
     * new launches again on the next resume.
     */
    internal val pauseJob = SupervisorJob()
    val pauseScope = CoroutineScope(DispatchersHolder.ioDispatcher + pauseJob)

    val handler = Handler(Looper.getMainLooper())

    init {
        // Lifecycle observers have to be added on the main thread. When the screen is built on
        // another thread, registration is deferred to a main coroutine, and Lifecycle.addObserver
        // then delivers the events the observer missed up to the current state.
        if ( Looper.getMainLooper().thread === Thread.currentThread() ) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    onCreated()
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    onStarted()
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    onResumed()
                    // Runs on the main dispatcher inside pauseScope, so each onPause cancels the
                    // listener and each resume starts a new one.
                    pauseScope.launch(Dispatchers.Main) {
                        listenForMaintenanceMode(this@BaseChevronCarScreen)
                    }
                    // Called on every resume, so coming back to this screen after a screen above
                    // it is popped logs another view.
                    trackScreenView()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    // Only the children are cancelled so that the scope can be reused on the next resume
                    pauseJob.cancelChildren()
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    onStopped()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    onDestroyed()
                    // Cancels the job itself rather than only its children, so anything launched
                    // in scope after destroy is cancelled at once.
                    supervisorJob.cancel()
                }
            })
        }
        else {
            CoroutineScope(Dispatchers.Main).launch {
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        super.onCreate(owner)
                        onCreated()
                    }

                    override fun onStart(owner: LifecycleOwner) {
                        super.onStart(owner)
                        onStarted()
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        super.onResume(owner)
                        onResumed()
                        pauseScope.launch(Dispatchers.Main) {
                            listenForMaintenanceMode(this@BaseChevronCarScreen)
                        }
                        trackScreenView()
                    }

                    override fun onPause(owner: LifecycleOwner) {
                        super.onPause(owner)
                        // Only the children are cancelled so that the scope can be reused on the next resume
                        pauseJob.cancelChildren()
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        super.onStop(owner)
                        onStopped()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        onDestroyed()
                        supervisorJob.cancel()
                    }
                })
            }
        }
    }

    open fun onCreated() {
    }

    open fun onStarted() {
    }

    open fun onResumed() {
    }

    open fun onStopped() {
    }

    open fun onDestroyed() {
    }


    @JvmField
    @Volatile
    var dirty = false

    /**
     * Off the main thread, the push is only posted, so it may not have happened yet when this
     * returns.
     */
    fun pushScreen(screen: BaseChevronCarScreen) {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            screenManager.push(screen)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                screenManager.push(screen)
            }
        }
    }

    fun popToRoot() {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            screenManager.popToRoot()
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                screenManager.popToRoot()
            }
        }
    }

    /**
     * The checks run in order. A transaction already in progress redirects to FuelingScreen.
     * Having no session shows the no-session message. Otherwise, the current user needs at least
     * one payment method that is showable, payable, unexpired, not GPAY and not disabled by a
     * feature flag. Every false result has already pushed a screen.
     */
    suspend fun isReadyForFuelUp(): Boolean {
        if (BaseTransactionPollingService.transactionInProgressFlow.value) {
            pushScreen(FuelingScreen(chevronContext, null))
            return false
        }
        if (!isLoggedIn()) {
            showFormattedMessage(R.string.err_no_active_session, arrayOf("Example Fuel"))
            return false
        }
        // A null user or a null method list makes the elvis yield false, which counts the same as
        // having no usable method.
        val user = chevronContext.localUserHelper.boxWrapper.getCurrentUserDecrypted()
        val hasAvailablePayMethod =
            user?.paymentMethodsList?.filter {
                it.canShow &&
                        it.canPay &&
                        !it.isExpired &&
                        it.type != PayMethodType.GPAY &&
                        !it.isDisabledByFeatureFlag(preferencesHelper)
            }?.isNotEmpty() ?: false
        return if (!hasAvailablePayMethod)  {
            showFormattedMessage(R.string.err_no_payments, arrayOf("Example Fuel"))
            false
        } else {
            true
        }
    }

    fun isLoggedIn(): Boolean {
        return chevronContext.localUserHelper.loggedInStateFlow.value
    }

    /**
     * The value comes from the host at runtime through ConstraintManager, for grid-type content.
     */
    fun getContentLimit(): Int{
        return carContext.getCarService(ConstraintManager::class.java)
            .getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_GRID);
    }

    /**
     * className falls back to the JVM name when simpleName is null, as it is for anonymous
     * subclasses.
     */
    fun trackScreenView() {
        chevronContext.carAnalyticsHelper.logScreenView(
            CoreAnalytics.ScreenData(
                name = getScreenName(),
                appSection = getScreenCategory(),
                className = this::class.simpleName ?: this::class.java.name
            )
        )
    }

    abstract fun getScreenName(): String
    abstract fun getScreenCategory(): String

    fun showToast(stringResUtf: Int) {
        CarToast.makeText(carContext, stringResUtf, CarToast.LENGTH_SHORT).show()
    }

    fun createIcon(res: Int): CarIcon {
        return CarIcon.Builder(
            IconCompat.createWithResource(carContext, res),
        ).build()
    }

    fun getResourceString(res: Int): String {
        return carContext.getString(res)
    }

    fun getFormattedString(resId: Int, vararg formatArgs: Any?): String {
        return carContext.getString(resId, *formatArgs)
    }

    fun pushMessage(stringRes: Int, message: String, popToRootOnBack: Boolean) {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            // If screenManager.top throws an NPE, the exception is logged and the top is treated
            // as absent, which forces a fresh MessageScreen push.
            val currentTopScreen = try {
                screenManager.top
            } catch ( nre: NullPointerException ) {
                val exception = Throwable("CarLibrary screenManager.top threw NPE exception in BaseChevronCarScreen.pushMessage method", nre)
                NonFatalLogger.logException?.invoke(exception)
                null
            }
            // Repeating the same message text does not stack duplicate screens; only the back
            // behaviour of the existing one is updated.
            if (currentTopScreen is MessageScreen && currentTopScreen.message == message) {
                currentTopScreen.popToRootOnBack = popToRootOnBack
            } else {
                screenManager.push(MessageScreen(chevronContext, message, stringRes, popToRootOnBack))
            }
        } else {
            // Re-enters this method on the main thread, where it then takes the branch above.
            CoroutineScope(Dispatchers.Main).launch {
                pushMessage(stringRes, message, popToRootOnBack)
            }
        }
    }

    /**
     * The title is always err_title, and popToRoot defaults to false.
     */
    fun showFormattedMessage(
        messageRes: Int,
        formatArgs: Array<out Any>,
        popToRoot: Boolean = false
    ) {
        pushMessage(R.string.err_title, getFormattedString(messageRes, *formatArgs), popToRoot)
    }

    fun showResourceMessage(messageRes: Int, titleRes: Int = R.string.err_title) {
        pushMessage(titleRes, getResourceString(messageRes), false)
    }

    val preferencesHelper: PreferencesHelper
        get() = chevronContext.localUserHelper.prefs

    /**
     * Invalidation happens only on an actual change, so calling setDirty(true) twice invalidates
     * once.
     */
    fun setDirty(dirty: Boolean) {
        if (this.dirty != dirty) {
            this.dirty = dirty
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                // On the main thread, exceptions from invalidate are logged instead of propagating
                // to the caller.
                try {
                    invalidate()
                }
                catch ( ex: Exception ) {
                    NonFatalLogger.logException?.invoke(ex)
                }
            }
            else {
                CoroutineScope(Dispatchers.Main).launch {
                    invalidate()
                }
            }
        }
    }

    /**
     * Only the first error is examined, and an empty list shows nothing. A logout error shows the
     * no-session message. Otherwise the code picks the text: -2 gives network, 4012 and 5121 give
     * payment declined, 5009 and 5102 give fueling pending, and any other code gives the general
     * text. For example, code 5102 with isLogOutError false shows err_fueling_pending.
     */
    fun handleError(throwable: FenbenixException) {
        throwable.errors.firstOrNull()?.let {
            // This return exits handleError itself, not just the let block, so a hidden error is
            // also never passed to recordNonFatal.
            if (it.hidden) return

            when (it.isLogOutError) {
                true -> {
                    showFormattedMessage(R.string.err_no_active_session, arrayOf("Example Fuel"))
                }
                false -> {
                    when (it.code) {
                        -2 -> {
                            showResourceMessage(R.string.car_error_network)
                        }
                        4012 -> {
                            showResourceMessage(R.string.car_error_payment_declined)
                        }
                        5009, 5102 -> {
                            showResourceMessage(R.string.err_fueling_pending)
                        }
                        5121 -> {
                            showResourceMessage(R.string.car_error_payment_declined)
                        }
                        else -> {
                            showResourceMessage(R.string.err_general_text)
                        }
                    }
                }
            }
        }
        chevronContext.carAnalyticsHelper.recordNonFatal(throwable)
    }

    /**
     * The block runs on the IO dispatcher under supervisorJob, so it is cancelled when the screen
     * is destroyed, not when it is paused.
     */
    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    companion object {
        /**
         * Static for Java callers; it follows the same main-thread rule as pushScreen.
         */
        @JvmStatic
        fun finishScreen(screen: BaseChevronCarScreen) {
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                screen.finish()
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    screen.finish()
                }
            }
        }
    }
}
