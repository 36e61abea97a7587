/*
 * Wraps a flow of paged ReceiptSummary data and maps every summary in each emitted PagingData to a
 * list row with ReceiptItemTransform.transform.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import androidx.paging.PagingData
import androidx.paging.map
import com.fenbenix.chevron.model.ReceiptSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiptItemFlow(private val source: Flow<PagingData<ReceiptSummary>>) :
    Flow<PagingData<ReceiptsItemBase.ReceiptsItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ReceiptsItemBase.ReceiptsItem>>) {
        source.collect { pagingData -> collector.emit(pagingData.map(ReceiptItemTransform::transform)) }
    }
}
