/*
 * Fetches the JSON key provider from the helper on each call, runs it with the stored flag, and
 * returns its untyped result.
 */
package app.inmobile

class KeysRefresher(
    private val stateManagerHelper: StateManagerHelper,
    private val unmaintained: Boolean
) {
    suspend fun execute(): Any? {
        val provider = stateManagerHelper.getJsonKeyProvider()
        return provider.execute(unmaintained)
    }
}
