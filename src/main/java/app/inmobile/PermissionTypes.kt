/*
 * Holds fixed permission and disclosure results, each built once when the object initialises, and
 * picks one of them from an integer code.
 */
package app.inmobile

import com.belnevio.MMEConstants

object PermissionTypes {
    // Picks the permission entry by the remainder of the code against the runtime dispatch key.
    @JvmStatic
    fun getPermission(permissionCode: Int): Result? {
        // The divisor comes from the runtime dispatch key on each call. Remainders 1 to 5 select
        // an entry, and any other remainder, including a negative one, returns null. A zero
        // divisor throws ArithmeticException.
        return when (permissionCode % (DispatchKey.value() xor 0x8ee9ef5c.toInt())) {
            5 -> defaultPermission
            4 -> fineLocationPermission
            3 -> coarseLocationPermission
            2 -> phoneStatePermission
            1 -> locationDisclosure
            else -> null
        }
    }

    @JvmField
    val defaultPermission: Result = ResultFactory.createResult(51181)
    /**
     * The coarse and fine location results share one code and differ only in their permission
     * string, and the two disclosure results likewise share one code.
     */
    @JvmField
    val coarseLocationPermission: Result = ResultFactory.createResult(
        65805, "android.permission.ACCESS_COARSE_LOCATION"
    )
    @JvmField
    val fineLocationPermission: Result = ResultFactory.createResult(
        65805, "android.permission.ACCESS_FINE_LOCATION"
    )
    @JvmField
    val locationDisclosure: Result = ResultFactory.createResult(
        4875, MMEConstants.DISCLOSURES.LOCATION
    )
    @JvmField
    val phoneStatePermission: Result = ResultFactory.createResult(
        4875, MMEConstants.DISCLOSURES.PHONE_STATE
    )
}
