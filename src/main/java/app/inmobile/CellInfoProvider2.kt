/*
 * Supplies cell-tower readings (cell id, area code, coordinates, operator name) as a DataProvider,
 * one identifier per readSignal call. Each read checks coarse location permission, then fine
 * location permission, then the location disclosure, and returns the matching denial result before
 * it touches telephony. The CellInfoProvider it reads from is taken from the coroutine context's
 * CoroutineTags when one is there, and is otherwise built from the system TelephonyManager. GSM
 * values are preferred, and CDMA values are the fallback.
 */
package app.inmobile

import android.content.Context
import android.telephony.TelephonyManager

import com.belnevio.MMEConstants

import kotlin.coroutines.coroutineContext

internal class CellInfoProvider2(
    private val appContext: Context,
    private val disclosureService: DisclosureService
) : DataProvider {
    override val dataIdentifiers: List<DataIdentifier> = listOf(
        CELL_ID,
        LAC,
        LONGITUDE,
        LATITUDE,
        OPERATOR_NAME
    )

    override suspend fun readSignal(signalType: DataIdentifier): Any? {
        // Coarse is checked before fine, so a caller lacking both permissions gets the coarse
        // denial result.
        if (!appContext.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            return coarseLocationDenied()
        }
        if (!appContext.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            return fineLocationDenied()
        }

        if (MMEConstants.DISCLOSURES.LOCATION.isDisclosureDenied()) {
            return locationDisclosureDenied()
        }

        // Look up a provider stored in the coroutine context before creating a new one
        val tags = coroutineContext[CoroutineTags]
        // A new provider is built when the context carries no tags or no entry under CellInfoTag.
        // A missing TelephonyManager ends the read with telephonyUnavailable().
        val cellInfo = tags?.get(CellInfoTag) as CellInfoProvider? ?: run {
            val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return telephonyUnavailable()
            val cellInfoProvider = CellInfoProvider(telephonyManager)
            tags?.put(CellInfoTag, null)
            cellInfoProvider
        }

        return when (signalType) {
            CELL_ID -> {
                // The GSM cid is used first; the CDMA base station id is used only when there is
                // no GSM identity value or its cid is null.
                cellInfo.gsmIdentity.value?.cid
                    ?: cellInfo.cdmaIdentity.value?.basestationId
            }
            LAC -> {
                cellInfo.gsmIdentity.value?.lac
                    ?: cellInfo.cdmaIdentity.value?.systemId
            }
            LATITUDE -> {
                cellInfo.locationPair.value?.first
            }
            LONGITUDE -> {
                cellInfo.locationPair.value?.second
            }
            OPERATOR_NAME -> {
                // Operator name also needs the phone-state disclosure, while the other identifiers
                // need only location.
                if (MMEConstants.DISCLOSURES.PHONE_STATE.isDisclosureDenied()) {
                    return phoneStateDisclosureDenied()
                }
                cellInfo.operatorName.value
            }
            else -> null
        }
    }

    /**
     * True only when the disclosure is explicitly set to false
     */
    private fun MMEConstants.DISCLOSURES.isDisclosureDenied(): Boolean =
        disclosureService.getDisclosures()?.get(this) == false
}
