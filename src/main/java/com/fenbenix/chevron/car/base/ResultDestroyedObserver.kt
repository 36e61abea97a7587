package com.fenbenix.chevron.car.base

import android.os.Handler
import android.os.Looper
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A [DefaultLifecycleObserver] that waits until [screen] is destroyed and then delivers the
 * screen result to [callback] on the main thread.
 *
 * @param screen The [Screen] whose destruction is awaited before the result is delivered
 */
internal class ResultDestroyedObserver(
    private val screen: Screen,
    private val baseScreen: BaseChevronCarScreen,
    private val callback: (Any?) -> Unit,
    private val result: Any?
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Detach first so this observer runs only once and the destroyed lifecycle no longer holds
        // it.
        screen.lifecycle.removeObserver(this)

        // Deliver the screen result on the main thread after the Lifecycle is fully destroyed.
        Handler(Looper.getMainLooper()).post {
            // Launched through baseScreen, not screen, which is already destroyed here.
            baseScreen.launchInScope {
                callback(result)
            }
        }
    }
}
