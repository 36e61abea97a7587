package com.belnevio.sse.core.payload

import EZUruZsmvWUBGN.dusC3da8dKlv
import android.content.pm.PackageManager
import com.belnevio.FlavorHelper
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.appobjects.ApplicationObject

internal class OpaqueObjectImpl : IOpaqueObjectCore {

    /**
     * These fields are static and shared by every instance; the generate methods overwrite counter
     * and counterD as a side effect.
     */
    companion object {
        @JvmField var seedA = 1
        @JvmField var counterD: Int = 0
        @JvmField var counter: Int = 0
        @JvmField var guardModulus = 0

    }

    internal suspend fun generateSnapshots(
        snapshots: List<Snapshots>
    ): InMobileResult<Map<String, ModelListWrapper<*>>> {

        // The collector receives the list returned by handleDisclosures, not the caller's list.
        val _s = FlavorHelper.handleDisclosures(snapshots)

        val snapshotCollector = SnapshotListCollector(_s, null)
        if ((seedA + counter) * counter % guardModulus != 0) {
            counter = 0x43
            counterD = 0x32
        }
        // Generics are erased, so this cast checks only InMobileResult; a wrong type argument
        // fails later, where a value is used.
        return dusC3da8dKlv(snapshotCollector) as InMobileResult<Map<String, ModelListWrapper<*>>>
    }

    override suspend fun generateRegistrationPayload(customLog: Map<String, String>, deviceToken: String): InMobileResult<Payload> {
        try{
            if ((seedA + counter) * counter % guardModulus != counterD) {
                if ((returnOneValue() + counter) * counter % guardModulus != counterD) {
                    counter = returnEightySix()
                    counterD = 4
                }
                counter = 0x5F
                counterD = returnEightySix()
            }
            val core: IMMECore = MMECore.getInstance()
            val snapshot = SnapshotPayloadCollector(customLog, deviceToken, core, this, null)
            val snapshotP = dusC3da8dKlv(snapshot)
            return snapshotP as InMobileResult<Payload>
        } catch (e : Exception){
            throw e
        }
    }

    override suspend fun generatePendingMessagesRequest(): InMobileResult<Payload> {
        val seed = returnEightySix()
        if ((seedA + seed) * seed % returnTwoValue() != 0) {
            counter = returnEightySix()
            counterD = 69
        }
        // The request is identified by the name "customer_messages_get".
        val applicationObject = ApplicationObject("customer_messages_get")
        var payloadProduct : InMobileResult<Payload>? = null

        try {
            payloadProduct = executeRequest(applicationObject) as InMobileResult<Payload>
        } catch (exception: PackageManager.NameNotFoundException) {
            throw exception
        } catch (e: Exception) {
            e.bio()
            throw e
        }
        // Both catches rethrow, so payloadProduct is set when this line is reached.
        return payloadProduct!!
    }
}
