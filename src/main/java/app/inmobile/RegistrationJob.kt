package app.inmobile

import com.belnevio.InvalidParameterException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * A registration job.
 *
 * This class represents a job that registers the client using what is given to it. If no register URL was provided
 * during setup, an [InvalidParameterException] is thrown. When auth live is enabled, the stored signatures are
 * returned instead of registering.
 */

class RegistrationJob(private val setup: InMobileClient, private val headers: Map<*, *>, private val verify: Boolean, private val endpoint: String) {
    /**
     * Registers the desired client.
     *
     * @param scope The [CoroutineScope] that the job will be placed in.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<*, *> {
        // With auth live enabled no network call is made, and each missing stored value comes back
        // as the literal "Error" instead of null.
        if (setup.getStateManager().isAuthLiveEnabled()) {
            return mapOf(
                "root" to (setup.getStorage().get("ROOT_SIG") ?: "Error"),
                "malware" to (setup.getStorage().get("MW_SIG") ?: "Error"),
                "LOG_CONFIG".lowercase(Locale.ROOT) to (setup.getStorage().get("LOG_CONFIG") ?: "Error")
            )
        } else {
            // The inner return leaves invoke directly, so the elvis throw happens only when
            // getRegisterURL() is null.
            return setup.getStateManager().getConfig().getRegisterURL()?.let { url ->
                val payload = setup.getPayloads().getPayload(endpoint, headers, verify)
                val raw = setup.getNetworking().post(payload, url)
                return setup.getPayloads().deserializePayloadMap(raw)
            } ?: throw InvalidParameterException("No register URL provided during setup.")
        }
    }
}
