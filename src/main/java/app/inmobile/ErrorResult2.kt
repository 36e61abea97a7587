/*
 * Wraps an InMobileException as a Result2 whose text is the exception's.
 */
package app.inmobile

import com.belnevio.InMobileException

class ErrorResult2(val exception: InMobileException) : Result2 {
    override fun toString(): String = exception.toString()
}
