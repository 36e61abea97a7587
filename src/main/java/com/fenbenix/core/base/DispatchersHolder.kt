package com.fenbenix.core.base

import kotlinx.coroutines.Dispatchers

/**
 * This is a holder for Coroutines dispatchers.
 */
object DispatchersHolder {
    /**
     * This is the same dispatcher as Dispatchers.IO, reached through one shared holder.
     */
    val ioDispatcher = Dispatchers.IO
}
