package com.fenbenix.chevron.model

import android.os.Parcelable
import com.fenbenix.chevron.type.TransactionStatus
import kotlinx.parcelize.Parcelize

/**
 * A started transaction as the backend reports it: its id, status and, for paying inside, the code
 * shown to the cashier.
 */
@Parcelize
data class TransactionInfo(
    val transactionId: String,
    val transactionStatus: TransactionStatus?,
    val stac: String?,
) : Parcelable
