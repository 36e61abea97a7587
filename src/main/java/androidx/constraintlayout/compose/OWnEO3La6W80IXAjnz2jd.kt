@file:JvmName("OWnEO3La6W80IXAjnz2jd")

package androidx.constraintlayout.compose

import kotlin.UInt
import kotlin.UIntArray
import kotlin.jvm.internal.Intrinsics

/**
 * Checks three values for null, reporting each one under the name given after it.
 */
fun checkNotNullArgs(
    variable: String?,
    variableName: String,
    param1: String?,
    param1Name: String,
    param2: String?,
    param2Name: String
) {
    // The checks run in argument order. The first null throws, so names after it are never
    // reported.
    Intrinsics.checkNotNullParameter(variable, variableName)
    Intrinsics.checkNotNullParameter(param1, param1Name)
    Intrinsics.checkNotNullParameter(param2, param2Name)
}

/**
 * Passes the element at [index] of [array] to [block] and returns its result.
 */
@OptIn(ExperimentalUnsignedTypes::class)
fun applyToElement(array: UIntArray, index: Int, block: (UInt) -> Any?): Any? =
    block(array[index])
