/*
 * Koin factory function that builds a MessageRepository from an AuthService, an
 * OpaqueObjectService and a JsonSerializer2, each resolved from the given scope with no parameters
 * or qualifier.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory4 {
    fun createService(
        scope: Scope,
        params: ParametersHolder
    ): MessageRepository {
        // The constructor takes these arguments by position, so they must stay in this order.
        return MessageRepository(
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                null,
                AuthService::class,
                null
            ),
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                null,
                OpaqueObjectService::class,
                null
            ),
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                null,
                JsonSerializer2::class,
                null
            )
        )
    }
}
