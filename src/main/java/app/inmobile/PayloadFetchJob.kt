package app.inmobile

import com.belnevio.MME
import kotlinx.coroutines.CoroutineScope

/**
 * A payload fetch job.
 *
 * This class represents a job that fetches a payload from the [MME].
 */
class PayloadFetchJob(private val mme: MME, private val payload: Map<*, *>, private val key: String) {

     /**
     * Fetches the desired payload in Byte Array format from the [MME].
     *
     * @param scope The [CoroutineScope] that the job will be placed in.
     */
    suspend operator fun invoke(scope: CoroutineScope): ByteArray {
        // The scope argument is unused, so this runs in the caller's coroutine and any exception
        // from getPayload reaches the caller.
        return mme.payloads.getPayload(key, payload, true)
    }
}
