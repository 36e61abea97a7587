/*
 * Registers SingletonComponent as a Koin singleton in a module. invoke forwards the module to a
 * numeric dispatch, whose branch 1 builds a singleton BeanDefinition with a qualifier from
 * ScopeRegistry and a SingletonFactory. It wraps the definition in a SingleInstanceFactory, passes
 * that factory to the module, and passes it to a second module method when the module's flag is
 * set. SingletonOptions are then applied through a KoinDefinition over the same module and
 * factory.
 */
package app.inmobile

import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.CNxKQ3Cl4BqCWbRiVT5h1UAH
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class ModuleDefinitionLambda(arity: Int) : Lambda<Unit?>(arity), Function1<Any?, Unit?> {

    override fun invoke(module: Any?): Unit? = dispatch(47560, module)

    companion object {
        @JvmField
        val INSTANCE = ModuleDefinitionLambda(1)

        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Unit? {
            var unit: Unit? = null
            when (id % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
                1 -> {
                    val module = args[0] as Module
                    val options = SingletonOptions.INSTANCE
                    val qualifier: StringQualifier = ScopeRegistry.KjOVaLMXND6UH5VgzkgIiZBtEAU2
                    // singleton definition of SingletonComponent in the root scope
                    val definition = BeanDefinition(
                        qualifier,
                        SingletonComponent::class,
                        SingletonFactory(2),
                        Kind.Singleton,
                        emptyList()
                    )
                    // The same factory instance goes to each module call and to the
                    // KoinDefinition, so all of them act on one registration object.
                    val factory = SingleInstanceFactory(definition)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(factory)
                    if (module.CNxKQ3Cl4BqCWbRiVT5h1UAH) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(factory)
                    }
                    KoinDefinition(module, factory).CNxKQ3Cl4BqCWbRiVT5h1UAH(options)
                }
                // Branch 1 leaves unit null, so only this re-dispatching path returns Unit; other
                // remainders return null.
                1257 -> {
                    dispatch(194961, args[0] as Module)
                    unit = Unit
                }
                else -> return null
            }
            return unit
        }
    }
}
