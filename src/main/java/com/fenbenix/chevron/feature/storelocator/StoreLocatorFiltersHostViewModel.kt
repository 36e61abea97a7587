/*
 * Contract for a view model that accepts a newly chosen StoreFilter.
 */
package com.fenbenix.chevron.feature.storelocator

import com.fenbenix.chevron.model.StoreFilter

interface StoreLocatorFiltersHostViewModel {

    fun applyFilter(filter: StoreFilter)
}
