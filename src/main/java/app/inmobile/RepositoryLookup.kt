/*
 * Gives callers the SdkClient held by the current Koin application, failing clearly if it cannot
 * be resolved.
 */
package app.inmobile

import com.belnevio.InMobileFailedException

object RepositoryLookup : () -> SdkClient {
    override fun invoke(): SdkClient {
        return getInstance()
    }

    private fun getInstance(): SdkClient =
        SdkClient.lazyFactory
            .runCatching {
                KoinManager.current().koinApplication.koin.resolveInstance(
                    null,
                    SdkClient::class,
                    null,
                ) as SdkClient
            }.getOrElse { e ->
                SdkLogger.reportFailure(e, ImplNotFoundMessage)
                // Any resolution failure is reported first, then replaced by an exception that
                // tells the caller to run setup.
                throw InMobileFailedException("InMobile.setup() needs to be called before using InMobile.")
            }
}
