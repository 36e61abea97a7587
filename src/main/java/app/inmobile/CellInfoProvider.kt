/*
 * Exposes six values read from telephony, each computed on first access and then cached, and lets
 * callers fetch one by a numeric key. getValue maps the key's remainder against a divisor from
 * DispatchKeys.seed() to one of the lazies. PUBLICATION mode lets concurrent first reads each run
 * an initializer, but every reader then sees the first value stored.
 */
package app.inmobile

import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.TelephonyManager
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

class CellInfoProvider(val telephonyManager: TelephonyManager) {

    // All values are computed lazily by the dedicated initializers, which read the manager back
    val networkType: Lazy<Int?> = lazy(LazyThreadSafetyMode.PUBLICATION, NetworkTypeInitializer(this))
    val neighboringCells: Lazy<List<*>?> = lazy(LazyThreadSafetyMode.PUBLICATION, NeighboringCellsInitializer(this))
    val cdmaIdentity: Lazy<CellIdentityCdma?> = lazy(LazyThreadSafetyMode.PUBLICATION, CdmaIdentityInitializer(this))
    val gsmIdentity: Lazy<CellIdentityGsm?> = lazy(LazyThreadSafetyMode.PUBLICATION, GsmIdentityInitializer(this))
    val locationPair: Lazy<Pair<*, *>?> = lazy(LazyThreadSafetyMode.PUBLICATION, LocationPairInitializer(this))
    val operatorName: Lazy<String?> = lazy(LazyThreadSafetyMode.PUBLICATION, OperatorNameInitializer(this))

    /**
     * A null produced by an initializer is cached like any other value. Remainders outside 1 to 6
     * also give null, so callers cannot tell them from an empty value.
     */
    fun getValue(i: Int): Any? {
        return when (i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> {
                neighboringCells.value
            }
            2 -> {
                cdmaIdentity.value
            }
            3 -> {
                gsmIdentity.value
            }
            4 -> {
                locationPair.value
            }
            5 -> {
                networkType.value
            }
            6 -> {
                operatorName.value
            }
            else -> {
                null
            }
        }
    }

    companion object {
        @JvmStatic
        fun getTelephonyManager(provider: CellInfoProvider): TelephonyManager? {
            // The manager is returned only when the fixed key's remainder is 8; otherwise the
            // result is null even though the field is set.
            return if (229086 % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt()) != 8) {
                null
            } else {
                provider.telephonyManager
            }
        }
    }
}
