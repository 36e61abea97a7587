/*
 * Creates each Result2 variant from plain inputs so callers need not build the concrete types.
 * notApplicable and unsupported return values held by NotApplicableValue and UnsupportedMarker
 * instead of building new ones. The other methods wrap their argument in a new result.
 */
package app.inmobile

import com.belnevio.InMobileException
import com.belnevio.MMEConstants

// Factory for the result values.
object ResultFactory {
    fun disclosure(disclosure: MMEConstants.DISCLOSURES): Result2 {
        return DisclosureRequirement(disclosure)
    }

    fun error(message: String): Result2 {
        return ErrorResult(message)
    }

    // InMobile exceptions are wrapped as they are; anything else becomes "<ClassName>: <message>".
    fun fromThrowable(throwable: Throwable): Result2 {
        return if (throwable is InMobileException) {
            ErrorResult2(throwable)
        } else {
            // For example, an IllegalStateException with message "bad" gives
            // "IllegalStateException: bad", and a null message prints as "null".
            ErrorResult("${throwable::class.simpleName}: ${throwable.message}")
        }
    }

    fun notApplicable(): Result2 {
        return NotApplicableValue.INSTANCE
    }

    fun collected(value: Any?): Result2 {
        return CollectedValue(value)
    }

    fun permission(permission: String): Result2 {
        return PermissionResult(permission)
    }

    fun unsupported(): Result2 {
        return UnsupportedMarker.instance
    }
}
