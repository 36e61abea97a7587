package app.inmobile

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds an [AppObjectHolder] from the [ServiceImpl] and the [Context].
 */
class ProviderFactoryLambda(arity: Int) : Lambda<Any?>(arity), Function2<Scope, ParametersHolder, Any?> {

    /**
     * Both dependencies come from the Koin scope on every call; the parameters holder is ignored.
     */
    override fun invoke(ps1: Scope, ps2: ParametersHolder): Any? =
        AppObjectHolder(ps1.get<ServiceImpl>(), ps1.get<Context>())
}
