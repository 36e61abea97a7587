/*
 * Acts as a no-argument function that returns the last CDMA entry's identity from
 * source.neighboringCells, but only when getNetworkType() returns 2.
 */
package app.inmobile

import android.telephony.CellIdentityCdma
import android.telephony.CellInfoCdma

class CdmaCellIdentityProvider(private val source: TelephonyState) : () -> CellIdentityCdma? {
    override fun invoke(): CellIdentityCdma? {
        return if (source.getNetworkType() == 2)
            // Yields null when the list is null or has no CDMA entries.
            source.neighboringCells?.filterIsInstance<CellInfoCdma>()?.lastOrNull()?.cellIdentity
        else null
    }
}
