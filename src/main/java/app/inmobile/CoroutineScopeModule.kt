/*
 * Registers a singleton CoroutineScope definition, built by ScopeProvider.instance, into the Koin
 * module passed in.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object CoroutineScopeModule {
    fun defineModule(koinModule: Module) {
        val beanDef = BeanDefinition(
            ScopeRegistry.KjOVaLMXND6UH5VgzkgIiZBtEAU2,
            CoroutineScope::class,
            ScopeProvider.instance,
            Kind.Singleton,
            emptyList(),
        )
        // SingleInstanceFactory keeps the one instance it creates, which matches Kind.Singleton
        // above.
        val factory = SingleInstanceFactory(beanDef)
        koinModule.CNxKQ3Cl4BqCWbRiVT5h1UAH(factory)
        // The factory is always handed to the module's CNxKQ3Cl4BqCWbRiVT5h1UAH, and also to
        // hPQQsnFFwQoKPLZyA7Lv7qbNCSH only when the module's CNxKQ3Cl4BqCWbRiVT5h1UAH flag is
        // true.
        if (koinModule.CNxKQ3Cl4BqCWbRiVT5h1UAH) koinModule.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(factory)
        KoinDefinition(koinModule, factory)
    }
}
