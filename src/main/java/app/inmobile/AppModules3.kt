/*
 * Builds the Koin dependency modules and installs them into a KoinApplication. The core set is a
 * module made from the given context, a default module, one module picked by the running Android
 * API level, and a logging module. After the core set, a list of modules from ConfigProvider2 is
 * added. moduleForCase maps four selector numbers to prebuilt modules.
 */
package app.inmobile

import android.content.Context
import android.os.Build
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules3 {
    fun createContextModule(context: Context): Module = module(AndroidModuleDefinition(context))

    val contextModule: Module = module(ModuleDefinitionLambda.instance)
    val networkModule: Module = module(NetworkModuleDefs)
    val koinModule: Module = module(KoinModuleDefinition.instance)
    val cryptoModule: Module = module(DiModuleDefiner.instance)
    val sensorModule: Module = module(CoroutineScopeModule)
    val deviceModule: Module = module(RuntimeInfoModule.instance)
    val defaultModule: Module = module(ModuleSetup)
    val loggingModule: Module = module(SdkModuleLambda)

    /**
     * Selectors 10 to 13 return a module; any other value returns null.
     */
    fun moduleForCase(selector: Int): Module? =
        when (selector) {
            10 -> sensorModule
            11 -> deviceModule
            12 -> cryptoModule
            13 -> koinModule
            else -> null
        }

    // API levels 18 to 23 get the context module, all others the network module.
    private fun sdkModule(sdkInt: Int): Module =
        if (sdkInt < 18 || sdkInt > 23) networkModule else contextModule

    fun KoinApplication.configureModules(context: Context) {
        val coreModules = mutableListOf<Module>().apply {
            add(createContextModule(context))
            add(defaultModule)
            add(sdkModule(Build.VERSION.SDK_INT))
            add(loggingModule)
        }.toList()

        // Core modules load first and the dispatched list second, so the dispatched modules always
        // come after them.
        modules(coreModules)
        val dynamicModules = ConfigProvider2.dispatch(26809) as List<Module>
        modules(dynamicModules)
    }
}
