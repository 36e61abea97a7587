/*
 * Describes, as Apollo compiled selections, the response read for the stores root field, whose
 * "input" argument is bound to the operation's "input" variable. The field yields a
 * StoreLocatorType with a nullable list of stores and a non-null Int count. Each store selects a
 * non-null __typename plus StoreSelections.storeFields under a StoreType fragment. Properties
 * initialise top to bottom, each built from the one before it, and storesField is passed to
 * RootFieldSelections.build with the argument and field builder.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.StoreSelections
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.StoreLocatorType
import com.fenbenix.chevron.type.StoreType

/**
 * Both the root field and its inner list are named "stores". storesAndCountFieldList describes the
 * inner level and storesField the outer one, so a rename must target the right property. The
 * fragment's typeCondition and possibleTypes are both "StoreType", so its fields apply only when
 * __typename is StoreType.
 */
object GetStoresSelections {
    /**
     * Fragment and Non-Fragment fields of [StoreType]
     */
    @JvmField
    val typenameAndStoresSelections: List<CompiledSelection> = listOf(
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
     * fields in [StoreLocatorType]
     */
    @JvmField
    val storesAndCountFieldList: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "stores",
            type = StoreType.objectType.list()
        )
            .selections(typenameAndStoresSelections)
            .build(),
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * the output [StoreLocatorType], taking the "input" argument
     */
    @JvmField
    val storesField: List<CompiledField> =
        RootFieldSelections.build(
            CompiledArgument.Builder("input", CompiledVariable("input")),
            CompiledField.Builder(
                name = "stores",
                type = StoreLocatorType.objectType,
            ),
            storesAndCountFieldList
        )
}
