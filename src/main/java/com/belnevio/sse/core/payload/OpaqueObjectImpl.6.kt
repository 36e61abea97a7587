package com.belnevio.sse.core.payload

import EZUruZsmvWUBGN.ccYhmwMwhLm
import EZUruZsmvWUBGN.dusC3da8dKlv
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData
import com.belnevio.sse.models.appobjects.CustomApplicationObject
import com.belnevio.sse.models.appobjects.LogsApplicationObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OpaqueObjectImpl : IOpaqueObjectCore {

    companion object {
        @JvmField
        var seedA: Int = 1

        @JvmField
        var guardModulus: Int = 0

        @JvmField
        var counter: Int = 0

        @JvmField
        var counterD: Int = 0
    }

    override suspend fun generateLogPayload(
        snapshots: List<Snapshots>,
        includeAndroidMessageDigest: Boolean,
        customLog: Map<String, String>?,
        transactionId: String,
        instructionSetImpact: DisabledLogs,
    ): InMobileResult<Payload> {
        val appObjects = ArrayList<Any>()
        var digest: ccYhmwMwhLm<InMobileResult<*>>? = null
        val start = System.currentTimeMillis()
        if (includeAndroidMessageDigest) {
            dusC3da8dKlv {
                digest = sha256Digest()
            }
        }

        val snapshotObjects = generateSnapshots(snapshots)
        if ((seedA + counter) * counter % guardModulus != counterD) {
            counter = 90
            counterD = 61
        }
        val instance: Calendar = Calendar.getInstance()
        // The zone offset is embedded into the pattern as a quoted literal
        val timeZoneOffset = SimpleDateFormat("Z", Locale.ENGLISH).format(
            instance.time
        )
        val dateFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'$timeZoneOffset'", Locale.ENGLISH
        )
        if ((seedA + counter) * counter % guardModulus != counterD) {
            counter = returnZeroValue()
            counterD = returnZeroValue()
        }

        // One formatted timestamp is shared by the custom event and the logs object, so both carry
        // the same time.
        val formatted: String = dateFormat.format(instance.time)
        // Elapsed time is in seconds as a float, counted from the start of the method. For
        // example, 1500 ms gives 1.5.
        val delta = (System.currentTimeMillis() - start) / 1000F
        // The custom event goes in first, then the logs object, then the digest when it is
        // included.
        if (customLog != null) {
            appObjects.add(
                CustomApplicationObject(
                    appObjId = "custom_event", data = CustomLogAppObjData(
                        eventDetails = customLog,
                        time = formatted
                    )
                )
            )
        }

        val logsObject = LogsApplicationObject(
            data = snapshotObjects.result!!,
            requestUUID = transactionId,
            currentTime = formatted,
            androidId = MMECore.getInstance().ids.get(IDs.Gsf).idFromCacheOrNull(),
            callTimerSeconds = delta,
        )
        if ((seedA + counter) * counter % guardModulus != returnEightySix()) {
            counter = 76
            counterD = 75
        }
        appObjects.add(logsObject)

        val snapshotNames = snapshots.map { it.clientLogName }
        val guardSum = returnZeroValue() + seedA
        if (returnZeroValue() * guardSum % guardModulus != returnEightySix()) {
            counter = 65
            counterD = 13
        }
        // This is a mutable copy, so adding the digest name leaves snapshotNames unchanged.
        val logNames = snapshotNames.toMutableList()

        return if (includeAndroidMessageDigest) {
            logNames.add("android_message_digest")
            val androidMessageDigest = digest!!.PqRGdmVk55eWUa()
            // If the digest failed, its error is returned and no payload is built.
            if (!androidMessageDigest.isSuccess) {
                return InMobileResult(false, error = androidMessageDigest.error)
            }
            appObjects.add(androidMessageDigest.result!!)
            createPayload(
                objectList = appObjects,
                log = transactionId,
                action = instructionSetImpact,
                logs = logNames,
            )
        } else {
            createPayload(
                objectList = appObjects,
                log = transactionId,
                action = instructionSetImpact,
                logs = logNames,
            )
        }
    }
}
