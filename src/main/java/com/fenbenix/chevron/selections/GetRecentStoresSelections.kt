/*
 * Describes, as Apollo compiled selections, the response read for the recentStores field. That
 * field is a StoreLocatorType holding a nullable list of stores and a non-null Int count. Each
 * store selects a non-null __typename plus the StoreSelections.storeFields fields under a
 * StoreType fragment. The three properties initialise top to bottom, each built from the one
 * declared above it, so recentStoresField is assembled last.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.StoreSelections
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.StoreLocatorType
import com.fenbenix.chevron.type.StoreType

/**
 * recentStoresField binds no argument, unlike GetStoresSelections. Its builder and
 * storesAndCountFields are combined through SelectionBuilders.buildFieldList rather than
 * RootFieldSelections.build. The fragment's typeCondition and possibleTypes are both "StoreType",
 * so its fields apply only when __typename is StoreType.
 */
object GetRecentStoresSelections {

    /**
     * Fragment and Non-Fragment fields of [StoreType]
     */
    @JvmField
    val typenameAndStoreSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "StoreType",
            possibleTypes = listOf("StoreType")
        )
            .selections(
                selections = StoreSelections.storeFields
            )
            .build()
    )

    /**
     * fields stores and count
     */
    @JvmField
    val storesAndCountFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "stores",
            type = StoreType.objectType.list()
        )
            .selections(typenameAndStoreSelections)
            .build(),
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * output fields to get recent stores - stores, then count
     */
    @JvmField
    val recentStoresField: List<CompiledField> =
        SelectionBuilders.buildFieldList(
            CompiledField.Builder(
                name = "recentStores",
                type = StoreLocatorType.objectType
            ),
            storesAndCountFields
        )
}
