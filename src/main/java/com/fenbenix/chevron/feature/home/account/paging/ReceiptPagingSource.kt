/*
 * Loads receipt summaries for an optional date range in pages keyed by offset, where each key
 * counts the items already loaded. Paging passes each page's nextKey into the next load, stops
 * once the API returns an empty list, and turns FenbenixException into an error result.
 */
package com.fenbenix.chevron.feature.home.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.model.ReceiptSummary

import java.util.Date

class ReceiptPagingSource(
    private val startDate: Date?,
    private val endDate: Date?,
    private val pumpApi: PumpApi,
) : PagingSource<Int, ReceiptSummary>() {

    /**
     * Returning null makes every refresh start again from the first, keyless page.
     */
    override fun getRefreshKey(state: PagingState<Int, ReceiptSummary>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReceiptSummary> {
        return try {
            val page = params.key
            // Without a key the API's default offset is used
            val response = if (page == null) {
                pumpApi.requestReceiptSummaries(startDate, endDate, params.loadSize, null)
            } else {
                pumpApi.requestReceiptSummaries(startDate, endDate, params.loadSize, page)
            }
            // A null key counts as offset 0; for example, key 40 plus 20 returned rows gives next
            // key 60.
            val nextPage = (page ?: 0) + response.size

            // A null nextKey tells Paging there is nothing more to append, so an empty response
            // ends loading.
            if (response.isEmpty()) {
                LoadResult.Page(response, null, null)
            } else {
                LoadResult.Page(
                    data = response,
                    nextKey = nextPage,
                    prevKey = null
                )
            }
        } catch (e: FenbenixException) {
            LoadResult.Error(e)
        }
    }
}
