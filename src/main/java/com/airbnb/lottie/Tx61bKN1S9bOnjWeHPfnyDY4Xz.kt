/*
 * Runs one of three actions on target, chosen by mode: delivering a finished result to its success
 * or failure listeners, asking a code screen's model to handle its pending action, or requesting
 * insets for a holder's item view. Any mode other than 0 or 1 falls into the holder branch.
 */
package com.airbnb.lottie

import androidx.core.view.ViewCompat
import code.CodeScreenModel
import com.fenbenix.chevron.view.common.CodeActivity
import logging.AnimationLog
import ui.HolderContainer

/**
 * Runs one of several actions on [target], chosen by [mode].
 */
class Tx61bKN1S9bOnjWeHPfnyDY4Xz(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> (target as M0svEdB76VXGKXaE55<*>).let { taskObj ->
                val result = taskObj.buNiprNB3kv
                // Nothing is delivered while no result is set, and a null value sends control to
                // the error branch instead.
                if (result != null) {
                    val value = result.zmhqKbPCPDrlLBTcoRyV53
                    if (value != null) {
                        synchronized(taskObj) {
                            // Iterating over a copy means a listener that adds or removes
                            // listeners during its call cannot break the loop with a
                            // ConcurrentModificationException.
                            val iterator = ArrayList(taskObj.zmhqKbPCPDrlLBTcoRyV53).iterator()
                            while (iterator.hasNext()) {
                                val listener = iterator.next()
                                (listener as o6aBWefUJJzeXaBKZfiucVnoz2<Any?>).zmhqKbPCPDrlLBTcoRyV53(value)
                            }
                        }
                    } else {
                        val error = result.Lge0AhcjmPS5rd0wqX
                        synchronized(taskObj) {
                            val listeners = ArrayList(taskObj.Lge0AhcjmPS5rd0wqX)
                            // With no failure listeners, the error is logged as a warning rather
                            // than dropped.
                            if (listeners.isEmpty()) {
                                AnimationLog.warning("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) {
                                    (listener as o6aBWefUJJzeXaBKZfiucVnoz2<Any?>).zmhqKbPCPDrlLBTcoRyV53(error)
                                }
                            }
                        }
                    }
                }
            }
            1 -> (target as CodeActivity).let { codeActivity ->
                (codeActivity.provideViewModel() as CodeScreenModel).handlePendingAction()
            }
            else -> (target as HolderContainer.ItemHolder).let { holder ->
                ViewCompat.requestApplyInsets(holder.itemView)
            }
        }
    }
}
