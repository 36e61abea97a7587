package com.google.android.gms.internal.gtm

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Outlined helper of the generated GraphQL selections: the root field of an operation, with its
 * one argument and its sub-selections, as the operation's root selection list.
 */
object ALK19ioLr7vr {
    @JvmStatic
    fun RsegahZISZetBFWROorzwOUlSwWEr(argument: CompiledArgument.Builder, field: CompiledField.Builder,
                                      selections: List<CompiledSelection>): List<CompiledField> =
        listOf(field.arguments(listOf(argument.build())).selections(selections).build())

    /** Outlined helper of the API request classes: the cause of a failed call of the given operation, for logging. */
    @JvmStatic
    fun mH9a0HLaKGMK1AyjVBWYLIpIFX(operationData: Class<*>, error: Throwable): Throwable? = error.cause
}
