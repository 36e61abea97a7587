/*
 * Closes and clears the activity's no-connection dialog whenever the connection flow emits true;
 * false emissions do nothing.
 */
package com.fenbenix.chevron.feature.base

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionHandler(private val activity: BaseChevronActivity<*>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.noConnectionDialog?.dismiss()
            activity.noConnectionDialog = null
        }
    }
}
