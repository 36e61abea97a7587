/*
 * Reacts to logged-in state: each false value triggers onThresholdReached, while true is ignored.
 */
package com.fenbenix.chevron.service

import kotlinx.coroutines.flow.FlowCollector

class ServiceStateCollector(private val service: BaseTransactionPollingService) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            service.onThresholdReached()
        }
    }
}
