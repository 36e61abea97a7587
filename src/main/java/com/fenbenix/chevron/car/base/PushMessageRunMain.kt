/*
 * Shows a message by pushing a MessageScreen unless a MessageScreen with the same message is
 * already on top, in which case only its popToRootOnBack flag is set from replace.
 */
package com.fenbenix.chevron.car.base

import com.fenbenix.chevron.car.screens.MessageScreen
import com.fenbenix.utils.NonFatalLogger

internal fun pushMessageRunMain(screen: BaseChevronCarScreen, message: CharSequence, replace: Boolean, duration: Int) {
    // A NullPointerException from reading top is reported as non-fatal and treated as no top
    // screen, so a new MessageScreen is pushed.
    val current = try {
        screen.screenManager.top
    } catch (error: NullPointerException) {
        val throwable = Throwable("CarLibrary screenManager.top threw NPE exception in BaseChevronCarScreen.pushMessage method",
            error)
        throwable.localizedMessage
        NonFatalLogger.handler?.invoke(throwable)
        null
    }

    if (current == null || current !is MessageScreen || current.message != message) {
        screen.screenManager.push(MessageScreen(screen.chevronContext, message, duration, replace))
    } else {
        current.popToRootOnBack = replace
    }
}
