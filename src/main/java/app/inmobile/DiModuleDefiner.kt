/*
 * Fills a Koin module with two singleton definitions: ConfigStore, built by a ConfigStoreFactory,
 * and Json, built by JsonFactory's shared instance. invoke passes the module to defineModules,
 * which picks its branch from the remainder of the operation code divided by the
 * DispatchKey-derived value. Each definition is a BeanDefinition wrapped in a
 * SingleInstanceFactory and added to the module. When the module's flag read into isCreatedAtStart
 * is set, the factory is also passed to a second module call.
 */
package app.inmobile

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import kotlinx.serialization.json.Json

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.CNxKQ3Cl4BqCWbRiVT5h1UAH
import org.koin.core.registry.ScopeRegistry

class DiModuleDefiner(arity: Int) : Lambda<Any?>(arity), Function1<Module, Any?> {
    override fun invoke(p1: Module): Any? {
        return defineModules(242520, p1)
    }
    companion object {
        /**
         * A shared instance with arity 1, matching the single Module argument of Function1.
         */
        val instance = DiModuleDefiner(1)
        fun defineModules(i: Int, vararg os: Any?): Unit? {
            // The operation code is reduced by the dispatch key to pick a branch.
            return when (i % (DispatchKey.value() xor 0x8ee9ef5c.toInt())) {
                1 -> {
                    val module = os[0] as Module
                    val configStoreBuilder = ConfigStoreFactory(2)
                    // Both definitions use the same scope qualifier and Kind, so they live in the
                    // same registry scope.
                    val scopeQualifier = ScopeRegistry.KjOVaLMXND6UH5VgzkgIiZBtEAU2
                    // Singleton means Koin creates each definition once and reuses it on later
                    // lookups.
                    val kind = Kind.Singleton
                    val configStoreDefinition =
                        BeanDefinition(
                            scopeQualifier,
                            ConfigStore::class,
                            configStoreBuilder,
                            kind,
                            emptyList(),
                        )
                    val instanceFactory = SingleInstanceFactory(configStoreDefinition)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory)
                    // The flag is read once, here, and reused for both definitions, so both take
                    // the same path.
                    val isCreatedAtStart = module.CNxKQ3Cl4BqCWbRiVT5h1UAH
                    if (isCreatedAtStart) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory)
                    }
                    KoinDefinition(module, instanceFactory).CNxKQ3Cl4BqCWbRiVT5h1UAH(null)
                    val jsonBuilder = JsonFactory.instance
                    val jsonDefinition =
                        BeanDefinition(
                            scopeQualifier,
                            Json::class,
                            jsonBuilder,
                            kind,
                            emptyList(),
                        )
                    // A separate factory per definition keeps one cached instance per type.
                    val jsonInstanceFactory = SingleInstanceFactory(jsonDefinition)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(jsonInstanceFactory)
                    if (isCreatedAtStart) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(jsonInstanceFactory)
                    }
                    KoinDefinition(module, jsonInstanceFactory)
                    // This branch returns null rather than Unit.
                    null
                }
                // Calls back in with another code and reports Unit whatever that call returned.
                1257 -> {
                    defineModules(87733, os[0] as Module)
                    Unit
                }
                else -> null
            }
        }
    }
}
