/*
 * Feeds every logged-in state to ServiceStateCollector until collection ends.
 */
package com.fenbenix.chevron.service

suspend fun BaseTransactionPollingService.collectLocalUserState() {
    localUserHelper.loggedInStateFlow.collect(ServiceStateCollector(this))
}
