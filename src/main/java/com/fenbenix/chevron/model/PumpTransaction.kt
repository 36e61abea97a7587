/*
 * Pairs a transaction id with its status, which may be null.
 */
package com.fenbenix.chevron.model

import com.fenbenix.chevron.type.TransactionStatus

data class PumpTransaction(
        val transactionId: String,
        val status: TransactionStatus?
)
