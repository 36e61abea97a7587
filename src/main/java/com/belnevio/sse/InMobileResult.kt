package com.belnevio.sse

import com.belnevio.InMobileException

/**
 * Defines a class wrapper for results from calling a function in the SDK. 
 * This class differentiates success and error states of a SDK function 
 * process with a [Boolean] value and wraps error information within an 
 * [InMobileException]. You can use the  [nullable][T]-typed value to get 
 * the response of a SDK function and then proceed your application flow with it. 
 *
 * @param T  Defines response type of the function called in the SDK.
 * @property isSuccess  Informs the caller whether call result of the function in SDK is either success or error. 
 * Possible values are:
 * - `true`: Function call result does not contain an error, and [resultOrThrow] returns the [T]-typed response object. 
 * - `false`: Function call result is InMobile specific error, and [resultOrThrow] throws the [InMobileException]. 
 * @property result  [Nullable][T]-typed value returned from the SDK function that is called. 
 * @property error  InMobile specific [Throwable] to wrap error information within the [Throwable.message] property. 
 */
data class InMobileResult<T>(
    val isSuccess: Boolean = false,
    val result: T? = null,
    val error: InMobileException? = null,
) {
    /**
     * Internal, so only code in this module can build failed results this way.
     */
    companion object {
        /**
         * Relies on the default isSuccess of false, so resultOrThrow and optionalOrThrow throw the
         * wrapped InMobileException rather than failing their null check. T is left free, so the
         * same failure can be returned as whatever result type the calling function declares.
         */
        internal fun <T> errorResult(
            message: String,
            code: String,
            cause: String,
        ): InMobileResult<T> =
            InMobileResult(result = null, error = InMobileException(message, code, cause))
    }

    /**
     * Gets the response returned from SDK function, or throws [InMobileException] if [isSuccess] property is `false`. 
     *
     * Throws [IllegalArgumentException] if the needed [result] or [error] is `null`.
     */
    val resultOrThrow: T
        get() =
            if (isSuccess) requireNotNull(result)
            else throw requireNotNull(error)

    /**
     * Returns the possibly `null` result on success, or throws the underlying exception otherwise.
     *
     * Throws [IllegalArgumentException] if the call failed without an [error].
     */
    val optionalOrThrow: T?
        get() =
            if (isSuccess) result
            else throw requireNotNull(error)
}
