/*
 * Selects one field of a store configuration, disabledFilters, typed [StoreFeatureFilter!]!. Both
 * the list and each of its entries are non-null, though the list can still be empty.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.StoreFeatureFilter

object StoreConfigurationSelections {
    val storeConfigurationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "disabledFilters",
            type = StoreFeatureFilter.type.notNull().list().notNull()
        ).build()
    )
}
