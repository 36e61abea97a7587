/*
 * Defines the verifyPinCode selection with the field builder alone: a nullable Boolean result and
 * an input argument bound to the input variable, with no child fields.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object VerifyPinSelections {
    @JvmField
    val selections = listOf(
        CompiledField.Builder(
            name = "verifyPinCode",
            type = GraphQLBoolean.type
        ).arguments(
            listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).build()
    )
}
