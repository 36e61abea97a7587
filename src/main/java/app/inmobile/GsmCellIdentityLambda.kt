package app.inmobile

import android.telephony.CellIdentityGsm
import android.telephony.CellInfoGsm

class GsmCellIdentityLambda(private val telephony: CellInfoProvider) : () -> CellIdentityGsm? {
    override fun invoke(): CellIdentityGsm? {
        // A missing policy or any value other than 1 yields null before cells are queried.
        val locationPolicy = telephony.dispatch(75552) as Int? ?: return null

        if (locationPolicy != 1) return null

        val neighbors = telephony.dispatch(134036) as List<*>? ?: return null
        // With several GSM cells, the last in the list is used.
        val lastGsm = neighbors.filterIsInstance<CellInfoGsm>().lastOrNull() ?: return null

        return lastGsm.cellIdentity
    }
}
