/*
 * The app's listener-set helper: SfmcSupportChat fills the chat client's listener sets with it.
 */
package com.fenbenix.chevron.service

import java.util.concurrent.CopyOnWriteArraySet

object ListenerSets {
    /** A new empty listener set that may be changed while it is iterated. */
    @JvmStatic
    fun <T> newSet(): MutableSet<T> = CopyOnWriteArraySet()
}
