/*
 * Turns the given data items into (item, value) pairs. It holds the registration's mutex for the
 * whole resolution, so collections sharing a registration run one at a time.
 */
package app.inmobile

import kotlinx.coroutines.sync.Mutex

class PayloadCollector(
    @JvmField val source: ProviderRegistration?,
    @JvmField val items: List<DataIdentifier>,
    @JvmField val dataManager: DataResolver,
) {
    suspend fun collect(): List<Pair<DataIdentifier, Any?>> {
        val provider = this.source
        // Without a registration every item is paired with the default value.
        if (provider == null) {
            return this.items.map { item -> Pair(item, DefaultValue.value) }
        }
        val stateMutex = provider.dispatch(34121) as Mutex
        stateMutex.lock()
        try {
            val dataFn = provider.dispatch(7315) as DataProvider
            @Suppress("UNCHECKED_CAST")
            return DataResolver.resolveSources(221772, this.dataManager, this.items, dataFn) as List<Pair<DataIdentifier, Any?>>
        } finally {
            // Unlocking in finally releases the mutex even when resolution throws.
            stateMutex.unlock()
        }
    }
}
