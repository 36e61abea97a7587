package com.fenbenix.chevron.data

import com.fenbenix.chevron.model.ReceiptSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide latest receipt summaries for the wallet, with a flag shown while a refresh that
 * started with no receipts is loading.
 */
object ReceiptSummariesHolder {
    private val _walletReceipts = MutableStateFlow<List<ReceiptSummary>>(listOf())
    val walletReceipts = _walletReceipts.asStateFlow()

    private val _updateInProgress = MutableStateFlow(false)
    val updateInProgress = _updateInProgress.asStateFlow()

    fun update(items: List<ReceiptSummary>) {
        _walletReceipts.value = items
        _updateInProgress.value = false
    }

    fun postProgressIfEmpty() {
        if (_walletReceipts.value.isEmpty()) _updateInProgress.value = true
    }

    fun clearProgress() {
        _updateInProgress.value = false
    }

    fun clear() {
        _walletReceipts.value = listOf()
        _updateInProgress.value = false
    }
}
