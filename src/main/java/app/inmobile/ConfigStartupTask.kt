/*
 * Resolves the InMobileClient from Koin's root scope and starts it, reporting a failed lookup and
 * a failed start separately instead of throwing.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

internal class ConfigStartupTask(private val scope: CoroutineScope) {
  suspend fun run() {
    val client: InMobileClient? =
      runCatching {
          KoinManager.koin.rootScope.get<InMobileClient>()
        }
        .getOrElse {
          ErrorReporter.report(
            ServiceRegistry.requirements,
            it,
            BiometricUnavailableMessage,
          )
          // A null client makes the start call below a no-op.
          null
        }
    runCatching { client?.start() }
      .onFailure { ErrorReporter.report(ServiceRegistry.requirements, it, FingerprintInitWarning) }
  }
}
