/*
 * Builds a delta request payload by reading the malware sigfile version, having the opaque object
 * core generate a payload for the file names and delta source, then serializing a success as a
 * Payload into UTF-8 bytes. A failure keeps the generator's error.
 */
package com.belnevio.sse.core.api

import kotlinx.coroutines.CoroutineScope
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.MalwareValues
import com.belnevio.sse.models.Payload

suspend fun CoroutineScope.deltaRequestPayload(
    apiCore: ApiCoreImpl,
    fileNames: List<String>,
    deltaSource: String
): InMobileResult<ByteArray> {

    // A missing version passes on as null, but a non-null value that is not a String makes this
    // cast throw.
    val sigfileVersion = MMECore.getInstance().dataSources
        .get(DataSources.MALWARE).get(MalwareValues.SIGFILE_VERSION) as String?
    val result = apiCore.opaqueObjectCore.generateDeltaRequestPayload(fileNames, sigfileVersion, deltaSource)
    return if(result.isSuccess) {
        val serialized = MMECore.getInstance().serializer.serialize(result.result, Payload::class.java)

        InMobileResult(true, serialized.toByteArray(charset = Charsets.UTF_8), null)
    }
    else {
        InMobileResult<ByteArray>(false, null, result.error)
    }
}
