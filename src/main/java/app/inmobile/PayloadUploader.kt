/*
 * Suspending task that sends a payload, statuses and permission data through the client's payload
 * service.
 */
package app.inmobile

import com.belnevio.MME
import kotlinx.coroutines.CoroutineScope

class PayloadUploader(
  private val mmeClient: MME,
  private val headers: List<String>?,
  private val payload: Map<String, *>,
  private val statuses: String,
  private val dataToSend: Map<String, DevicePermissionStatus4?>
) : suspend (CoroutineScope) -> Response? {

  override suspend fun invoke(scope: CoroutineScope): Response? {
    val payloadService = mmeClient.getPayloads()
    // A null header list passes on as null; otherwise the client's API helper converts it to a
    // set.
    val headerSet = headers?.let { mmeClient.getApiHelper().toSet(it) }
    return payloadService.send(headerSet, payload, statuses, dataToSend)
  }
}
