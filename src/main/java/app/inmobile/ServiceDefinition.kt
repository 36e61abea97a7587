/*
 * Koin runs invoke with the scope being resolved. It looks up eight dependencies in that scope,
 * one per class, and hands them straight to the StateManagerHelper constructor. The arity given at
 * construction goes unchanged to the Lambda base class.
 */
package app.inmobile

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that assembles a StateManagerHelper from its scope dependencies.
class ServiceDefinition(
    arity: Int,
) : Lambda<StateManagerHelper>(arity),
    Function2<Scope, ParametersHolder, StateManagerHelper> {
    /**
     * Each lookup passes null for both the parameters factory and the qualifier, so only the class
     * picks the binding. Kotlin evaluates the arguments left to right, so the lookups run in the
     * listed order, CoroutineScope first and MapHolder last. The arguments are positional, so
     * adding, removing or reordering a lookup must match the order of StateManagerHelper's
     * constructor parameters exactly.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): StateManagerHelper =
        StateManagerHelper(
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    CoroutineScope::class,
                    null,
                ),
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    CryptoService::class,
                    null,
                ),
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    RegistrationHandler::class,
                    null,
                ),
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    LogSettings::class,
                    null,
                ),
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    DeviceIdProvider::class,
                    null,
                ),
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    ConfigProvider::class,
                    null,
                ),
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    EventOwner::class,
                    null,
                ),
            scope
                .CNxKQ3Cl4BqCWbRiVT5h1UAH(
                    null,
                    MapHolder::class,
                    null,
                ),
        )
}
