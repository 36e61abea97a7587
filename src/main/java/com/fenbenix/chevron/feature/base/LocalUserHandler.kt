/*
 * Sends the activity to its home screen each time the location flow emits false; true is ignored.
 */
package com.fenbenix.chevron.feature.base

import kotlinx.coroutines.flow.FlowCollector

internal class LocalUserHandler(private val activity: BaseChevronActivity<*>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            activity.openHomeScreen()
        }
    }
}
