package app.inmobile

import com.belnevio.MMEConstants.Logs
import org.koin.core.Koin
import org.koin.dsl.module

/**
 * A set, so each log category appears once, whatever order it is listed in.
 */
object AppModules{val logTypes=setOf(Logs.ACCELEROMETER,Logs.BATTERY_INFO,Logs.BLUETOOTH_INFO,Logs.CAMERA_INFO,Logs.DEVICE_INFO,Logs.GRANTED_PERMISSIONS,Logs.MALWARE_INFO,Logs.NETWORK_DATA_USAGE,Logs.POWER_MANAGER,Logs.ROOT_DEEP_INFO,Logs.ROOT_INFO,Logs.SCREEN_INFO,Logs.SYSTEM_SETTINGS,Logs.TELEPHONY_INFO)

// Resolves every registered data provider from the root scope, in a fixed order
fun dataProviders(koin:Koin):List<DataProvider> = listOf(koin.get<FirstDataProvider>(),koin.get<SecondDataProvider>(),koin.get<ThirdDataProvider>(),koin.get<FourthDataProvider>(),koin.get<FifthDataProvider>(),koin.get<SixthDataProvider>(),koin.get<SeventhDataProvider>(),koin.get<EighthDataProvider>(),koin.get<NinthDataProvider>(),koin.get<TenthDataProvider>(),koin.get<EleventhDataProvider>(),koin.get<TwelfthDataProvider>(),koin.get<ThirteenthDataProvider>(),koin.get<FourteenthDataProvider>(),koin.get<FifteenthDataProvider>(),koin.get<SixteenthDataProvider>(),koin.get<SeventeenthDataProvider>(),koin.get<EighteenthDataProvider>(),koin.get<NineteenthDataProvider>(),koin.get<TwentiethDataProvider>())

/**
 * The custom getter builds a new module on every read of appModule, not one shared instance.
 */
val appModule get()=module(moduleDeclaration=AppModuleDeclaration)
}
