/*
 * Carries optional date range and paging arguments; Absent fields are left out of the input
 * entirely.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class ReceiptSummariesInput(
    val receiptsStartDate: Optional<Any?> ,
    val receiptsEndDate: Optional<Any?> ,
    val limit: Optional<Int?>,
    val offset: Optional<Int?>,
    )
