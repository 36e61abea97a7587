package app.inmobile

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the [Json] instance held by [JsonSerializer2] in the given scope.
 */
internal object JsonProvider : (Scope, ParametersHolder) -> Json {
    override fun invoke(scope: Scope, params: ParametersHolder): Json {
        // Parameters are ignored; every request gets the json of the scope's JsonSerializer2.
        return scope.get<JsonSerializer2>().json
    }
}
