/*
 * Builds a RootReportRepository from a Json instance and a JsonKeyProvider, each obtained through
 * the Koin scope passed to invoke.
 */
package app.inmobile

import kotlin.jvm.functions.Function2
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin `single` definition: builds the repository from the scope's Json and key provider.
class JsonServiceFactory : Function2<Scope, ParametersHolder, RootReportRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): RootReportRepository {
        // The scope call's result is cast to Json, so a value of another type throws
        // ClassCastException here.
        val json = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, kotlin.collections.unsigned.ALK19ioLr7vr.Kj8vTwBuoXR6gwNfmuV(scope, "\$this\$single", params, "it", Json::class.java), null) as Json
        val keys = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, JsonKeyProvider::class, null) as JsonKeyProvider
        // The repository takes the Json first and the key provider second.
        return RootReportRepository(json, keys)
    }
}
