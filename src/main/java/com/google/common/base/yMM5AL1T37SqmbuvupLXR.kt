/*
 * The app's own outlined helper under its R8 name, missing from the tree: SfmcSupportChat fills
 * the chat client's listener sets with it.
 */
package com.google.common.base

import java.util.concurrent.CopyOnWriteArraySet

object yMM5AL1T37SqmbuvupLXR {
    /** A new empty listener set that may be changed while it is iterated. */
    @JvmStatic
    fun <T> x2NwcaUdOYQNAstznCZ9SgG(): MutableSet<T> = CopyOnWriteArraySet()
}
