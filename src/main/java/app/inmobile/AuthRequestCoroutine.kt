/*
 * Captures an authentication request and, when run, forwards its key, parameters and refresh flag
 * to authenticate unchanged.
 */
package app.inmobile

class AuthRequestCoroutine(
    private val cacheKey: String,
    private val params: Map<String, String?>,
    private val forceRefresh: Boolean,
    private val authManager: PayloadUploader,
) {
    suspend fun run(): Any? {
        return authManager.authenticate(cacheKey, params, forceRefresh)
    }
}
