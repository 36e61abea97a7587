/*
 * Suspend block that loads config entry 73116 from its holder and casts it to String?.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

class StringFetchLambda(
    private val owner: ConfigHolder
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // A non-null result that is not a String throws ClassCastException.
        return ConfigHolder.loadConfig(73116, owner) as String?
    }
}
