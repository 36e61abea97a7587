package com.belnevio.sse.core.payload

import android.content.pm.PackageManager
import com.google.gson.JsonParser
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.UbaData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjects.ApplicationObject
import com.belnevio.sse.models.appobjects.UbaApplicationObject

/**
 * Each generator wraps one named ApplicationObject and passes it to buildPayload.
 */
class OpaqueObjectImpl : IOpaqueObjectCore {

    override suspend fun generateUbaPayload(payload: String): InMobileResult<Payload> {
        // Malformed JSON makes parseString throw, so no payload is built and the exception reaches
        // the caller.
        val jsonElement = JsonParser.parseString(payload)
        val data = UbaData(jsonElement)
        // The parsed JSON becomes the data of a single "uba" application object.
        val appObj = UbaApplicationObject("uba", data)
        return buildPayload(
            appObjects = listOf(appObj)
        )
    }

    override suspend fun generateUnregisterPayload(): InMobileResult<Payload> {
        // Unregister sends only the object name, with no data attached.
        return buildPayload(ApplicationObject("unregister"))
    }

    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String): InMobileResult<Payload> {
        val data = InAuthenticateAppObjData(
            deviceToken = if (tShZPhWV22aABNArbgXF2aswT4(deviceToken, null)) "deviceToken" else deviceToken
        )

        // Any failure is passed on to the caller; other than a missing package it is reported first.
        var result: InMobileResult<Payload>? = null
        try {
            result = buildPayload(ApplicationObject(
                "update_inauthenticate_enrollment",
                data
            ))
        } catch (e: PackageManager.NameNotFoundException) {
            throw e
        } catch (e: Exception) {
            e.bio()
            throw e
        }
        return result!!

    }

}
