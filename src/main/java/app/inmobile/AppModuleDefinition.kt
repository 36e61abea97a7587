package app.inmobile

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf

// Registers the app's singletons in the Koin root scope.
object AppModuleDefinition : Function1<Module, Unit> {

    /**
     * Each registration creates one shared instance per Koin context, built on first request, so
     * the order of these lines does not decide construction order.
     */
    override fun invoke(module: Module) {
        module.single {
            // The window spans the hour before first resolution: start is now minus 3600000 ms, so
            // at 10,000,000 ms start is 6,400,000. It stays fixed afterwards.
            MalwareLogFetcher(hashMapOf("start_time" to (System.currentTimeMillis() - 3600000L).toString(), "end_time" to System.currentTimeMillis().toString()))
        }
        // singleOf takes the constructor reference and fills its parameters from other definitions
        // in this module.
        module.singleOf(::SensorReader)
        module.singleOf(::SingletonBean3)
        module.singleOf(::UidSeedProvider)
        module.singleOf(::ContextHolder2)
        module.singleOf(::BluetoothInfoProvider)
        module.singleOf(::SingletonBean7)
        module.singleOf(::DeviceIdentifierProvider)
        module.singleOf(::DataRepository)
        module.singleOf(::DisplayInfoProvider)
        module.singleOf(::FridaDetector)
        module.singleOf(::LogSourceProvider)
        module.singleOf(::LogArrayProvider)
        module.singleOf(::NetworkStateSource)
        module.singleOf(::SingletonBean15)
        module.singleOf(::RootReportRepository)
        module.singleOf(::ObjectPool)
        module.singleOf(::ContextHolder)
        module.singleOf(::ContextHolder4)
        module.singleOf(::StateMachine)
    }
}
