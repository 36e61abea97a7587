/*
 * Koin factory that builds an InMobileClient from five dependencies it fetches from the given
 * scope by type.
 */
package app.inmobile

import com.belnevio.MMENetworking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BiometricAuthDefinition : Function2<Scope, ParametersHolder, InMobileClient> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InMobileClient {
        // Each scope.get resolves by declared type, so every one of these types must be registered
        // in the scope or creation fails.
        val sdkController: SdkController = scope.get()
        val uploadClient: UploadClient = scope.get()
        val networking: MMENetworking = scope.get()
        val sharedPrefs: PayloadUploader = scope.get()
        val keyValueDecoder: StateManagerHelper = scope.get()
        // Arguments are positional, so this order must match InMobileClient's constructor
        // parameters.
        return InMobileClient(
            sdkController, 
            uploadClient, 
            networking, 
            sharedPrefs, 
            keyValueDecoder
        )
    }
}
