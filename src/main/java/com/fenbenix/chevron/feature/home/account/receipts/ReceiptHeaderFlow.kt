/*
 * Wraps a flow of paged receipt items and, for each PagingData it emits, inserts month headers
 * between neighbours as chosen by ReceiptHeaderSeparator.separate.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiptHeaderFlow(private val source: Flow<PagingData<ReceiptsItemBase.ReceiptsItem>>) :
    Flow<PagingData<ReceiptsItemBase>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ReceiptsItemBase>>) {
        source.collect { pagingData ->
            collector.emit(pagingData.insertSeparators(generator = ReceiptHeaderSeparator::separate))
        }
    }
}
