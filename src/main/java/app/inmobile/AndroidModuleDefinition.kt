/*
 * Registers the given Context and a PackageManager as Koin singletons when invoked on a module,
 * each built from definition objects wrapping that context.
 */
package app.inmobile

import android.content.Context
import android.content.pm.PackageManager
import org.koin.core.module.Module

internal class AndroidModuleDefinition(private val context: Context) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Context>(definition = ApplicationContextDefinition(context))
        module.single<PackageManager>(definition = PackageManagerProvider(context))
    }
}
