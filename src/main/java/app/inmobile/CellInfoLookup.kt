/*
 * Makes the provider's telephony cell list callable as a function, read fresh on each invocation
 * and possibly null.
 */
package app.inmobile

import android.telephony.CellInfo

internal class CellInfoLookup(private val provider: CellInfoProvider) : () -> List<CellInfo>? {
    override fun invoke() = fetchCellInfo()
    private fun fetchCellInfo(): List<CellInfo>? = provider.getTelephonyManager().allCellInfo
}
