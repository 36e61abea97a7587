/*
 * Suspend call that uploads entries under key through mme.payloads and returns upload's result;
 * the scope is ignored.
 */
package app.inmobile

import com.belnevio.MME
import kotlinx.coroutines.CoroutineScope

class MMEPayloadSendLambda(
    val mme: MME,
    val key: String,
    val entries: List<Any?>
): suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return mme.payloads.upload(entries, key)
    }
}
