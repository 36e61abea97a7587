/*
 * Defines the useSmartLink selection with the field builder; it matches the preferences selection
 * except that its Boolean result is declared non-null, and its input argument is bound to the
 * input variable.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean

object UseSmartLinkSelections {
    @JvmField
    val selections = listOf(
        CompiledField.Builder(
            name = "useSmartLink",
            type = GraphQLBoolean.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .build()
    )
}
