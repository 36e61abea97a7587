package app.inmobile

import com.belnevio.MMENetworking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition. The parameters are ignored, and an MMENetworking must already be registered in
 * the scope or resolution throws.
 */
class NetworkingDefinition : (Scope, ParametersHolder) -> SuspendableNetworking {

    /**
     * Constructs a [SuspendableNetworking] instance using the [MMENetworking] dependency
     * provided by the [scope].
     *
     * @param scope Current scope
     * @param parameters Current [ParametersHolder]
     * @return [SuspendableNetworking]
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuspendableNetworking {
        val networking = scope.get<MMENetworking>()
        return SuspendableNetworking(networking)
    }
}
