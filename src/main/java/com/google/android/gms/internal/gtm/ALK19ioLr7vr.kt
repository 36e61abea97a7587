package com.google.android.gms.internal.gtm

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.Event
import java.text.NumberFormat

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

    /** Outlined helper of the pay screens' view models: posts [value] as a new event of [liveData]. */
    @JvmStatic
    fun <T> teDWO46tW9HPArJBXUxTYvxpr4tr0(value: T, liveData: LiveData<Event<T>>) =
        (liveData as MutableLiveData<Event<T>>).postValue(Event(value))

    /** Outlined helper of the how-rewards-work binding: [value] written by [format] ([message] names the call). */
    @JvmStatic
    fun Tn2m2kUFh7fruhrBs9zC0R9L(value: Int, format: NumberFormat, message: String): String =
        checkNotNull(format.format(value.toLong())) { message }

    /** Outlined helper of the polling service: the non-fatal error to log for [message]. */
    @JvmStatic
    fun uf4V2RzAx9CkuCsM3x6RJrVdPOc(message: String): Throwable = IllegalStateException(message)
}
