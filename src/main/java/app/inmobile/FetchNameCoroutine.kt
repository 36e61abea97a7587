/*
 * Looks up the value for key through the client's API core; a null core throws.
 */
package app.inmobile

class FetchNameCoroutine(private val service: InMobileClient2, private val key: String) {
    suspend operator fun invoke(): String {
        return InMobileClient2.getApiCore(service)!!.getConfigValue(key)
    }

}
