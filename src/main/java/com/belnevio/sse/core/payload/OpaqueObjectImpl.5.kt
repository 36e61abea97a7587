package com.belnevio.sse.core.payload

import android.content.pm.PackageManager
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.appobjectdata.DeltaAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.SigFileAppObjData
import com.belnevio.sse.models.appobjects.ApplicationObject

/**
 * Implementation of [IOpaqueObjectCore].
 */
internal class OpaqueObjectImpl(
    private val signingCore: ISigningCore,
    private val encryptionCore: IEncryptionCore,
    private val encodingCore: IEncodingCore,
    private val nonceCore: INonceCore,
    private val disabled: DisabledLogs,
    private val logger: ILogger,
    private val dataDao: IDataDao,
    private val wrapper: WrappedDao,
) : IOpaqueObjectCore {

    override suspend fun generateDeltaRequestPayload(
        requestList: List<String>,
        fromVersion: String?,
        toVersion: String?,
    ): InMobileResult<Payload> {
        val appObjs: MutableList<ApplicationObject> = mutableListOf()
        // Each entry yields one request_delta object, duplicates included. Unrecognised types are
        // still sent, with an empty type id, and every object shares the same version range.
        requestList.forEach { requestType ->
            val requestTypeId = when (requestType) {
                "LOG_CONFIG" -> "log_config"
                "MW_SIG", "malware" -> "MalwareSigfile"
                "ROOT_SIG", "root" -> "root"
                else -> ""
            }
            appObjs.add(
                ApplicationObject(
                    "request_delta",
                    DeltaAppObjData(requestTypeId, fromVersion, toVersion)
                )
            )
        }
        // An empty request list still dispatches, with no application objects.
        return dispatchRequest(appObjects = appObjs)
    }

    override suspend fun generateListRequestPayload(
        requestList: List<String>,
        version: String?,
    ): InMobileResult<Payload> {
        val localList = mutableListOf<String?>()
        // Unrecognised types map to null and are dropped below, so they yield no object. "MW_SIG"
        // and "malware" send "malware" here, not the "MalwareSigfile" id used for deltas.
        requestList.forEach { requestType ->
            val requestTypeId = when (requestType) {
                "LOG_CONFIG" -> "log_config"
                "MW_SIG", "malware" -> "malware"
                "ROOT_SIG", "root" -> "root"
                else -> null
            }
            localList.add(requestTypeId)
        }
        val handledList = localList.filterNotNull()
        val appObjs = mutableListOf<ApplicationObject>()
        // The version is attached only when the caller passed exactly one type. The check uses the
        // input size, so ["X", "root"] sends "root" without a version.
        handledList.forEach { requestType ->
            appObjs.add(
                ApplicationObject(
                    "request",
                    SigFileAppObjData(requestType, if (requestList.size == 1) version else null)
                )
            )
        }
        return dispatchRequest(appObjects = appObjs)
    }

    override suspend fun generateCustomerResponsePayload(
        confirmationId: String?,
        response: String?,
        eventId: String?,
        priority: String?,
    ): InMobileResult<Payload> {
        val appObjData =
            InAuthenticateAppObjData(
                confirmationId = confirmationId,
                response = response,
                logLevel = priority,
                eventId = eventId
            )
        val appObject = ApplicationObject(
            "acknowledge_inauthenticate_message", appObjData
        )
        var result: InMobileResult<Payload>? = null
        try {
            result = dispatchRequest(appObject)
        } catch (e: PackageManager.NameNotFoundException) {
            // not handled here; passed on to the caller
            throw e
        } catch (e: Exception) {
            e.bio()
            throw e
        }
        return result!!
    }
}
