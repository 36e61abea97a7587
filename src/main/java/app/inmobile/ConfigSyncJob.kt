/*
 * Sends the collected signal flags as payload envelopes. MW_SIG goes first in its own batch, then
 * any remaining flags go together in a second batch. Each batch is registered, uploaded with the
 * tag and sent through the repository. The flag set is mutated here, so the caller's set loses
 * MW_SIG.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

internal class ConfigSyncJob(
    private val flags: MutableSet<String>,
    private val repository: RefreshRepository,
    private val tag: String
) {
    private var hasAllSignals = false

    suspend fun state(scope: CoroutineScope) {
        // This is checked before MW_SIG is removed below, so the final dispatch depends on the set
        // as it was passed in.
        hasAllSignals = flags.containsAll(listOf("MW_SIG", "ROOT_SIG", "LOG_CONFIG"))

        if (flags.contains("MW_SIG")) {
            repository.getPayloads()
                .suspendRegister(listOf("MW_SIG"))
                .let { envelope ->
                    repository.getNetwork().uploadPayload(envelope, tag)
                }
                .let { envelope ->
                    repository.getPayloads().send(envelope)
                }
            flags.remove("MW_SIG")
        }

        if (flags.isEmpty()) return

        repository.getPayloads()
            .suspendRegister(flags)
            .let { envelope ->
                repository.getNetwork().uploadPayload(envelope, tag)
            }
            .let { envelope ->
                repository.getPayloads().send(envelope)
            }

        if (hasAllSignals) {
            repository.getStateManager().dispatch(185224)
        }
    }
}
