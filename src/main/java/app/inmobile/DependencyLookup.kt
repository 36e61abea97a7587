/*
 * Exposes a Koin root-scope lookup of ClientService as a no-argument function.
 */
package app.inmobile

import org.koin.core.qualifier.Qualifier

/**
 * Both constructor arguments reach the lookup unchanged, and either may be null.
 */
class DependencyLookup(
    private val qualifier: Qualifier? = null,
    private val defaultValue: (() -> Any)? = null
) : () -> Any? {

    // Resolves the client from the root scope
    override fun invoke(): Any? =
        KoinManager.getKoin(KoinManager.instance).scopeRegistry.rootScope
            .CNxKQ3Cl4BqCWbRiVT5h1UAH(defaultValue, ClientService::class, qualifier)
}
