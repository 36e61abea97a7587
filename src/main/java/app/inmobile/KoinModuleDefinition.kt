/*
 * Acts as a Koin module body that registers four singleton services, each built by the shared
 * instance of its definition class.
 */
package app.inmobile

import org.koin.core.module.Module

class KoinModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each single registration yields one instance per type, shared by every injection.
        module.single<CoreService>(definition = CoreServiceDefinition.instance)
        module.single<SharedService>(definition = SharedServiceDefinition.instance)
        module.single<GlobalService>(definition = GlobalServiceDefinition.instance)
        module.single<CommonService>(definition = CommonServiceDefinition.instance)
        return Unit
    }

    companion object
    {
        @JvmStatic
        val instance: KoinModuleDefinition = KoinModuleDefinition()
    }
}
