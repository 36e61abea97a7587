/*
 * Keeps a fixed set of log types and two stateless helpers for a Koin container. getComponents
 * calls CNxKQ3Cl4BqCWbRiVT5h1UAH on the root scope of the given Koin once for each of seven
 * component classes and returns the results as a list. getModuleDefinition hands
 * AppModule.INSTANCE to the top-level CNxKQ3Cl4BqCWbRiVT5h1UAH and returns the Module it gets
 * back.
 */
package app.inmobile

import com.belnevio.MMEConstants
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.CNxKQ3Cl4BqCWbRiVT5h1UAH

object AppModules2 {
    /**
     * Holds 24 distinct MMEConstants.Logs values listed alphabetically; setOf keeps this insertion
     * order when iterating, and a repeated entry would be stored once.
     */
    val LOG_TYPES: Set<MMEConstants.Logs> = setOf(
        MMEConstants.Logs.ACCELEROMETER,
        MMEConstants.Logs.ANDROID_MESSAGE_DIGEST,
        MMEConstants.Logs.APP_ACTIVITY_HISTORY,
        MMEConstants.Logs.AUGMENTED_DEVICE_INFO,
        MMEConstants.Logs.BATTERY_INFO,
        MMEConstants.Logs.BLUETOOTH_INFO,
        MMEConstants.Logs.CAMERA_INFO,
        MMEConstants.Logs.DEVICE_ACCESS,
        MMEConstants.Logs.DEVICE_INFO,
        MMEConstants.Logs.GPS_LOCATION,
        MMEConstants.Logs.GPS_POLLING_LOCATION,
        MMEConstants.Logs.GRANTED_PERMISSIONS,
        MMEConstants.Logs.MALWARE_INFO,
        MMEConstants.Logs.NETWORK_DATA_USAGE,
        MMEConstants.Logs.POWER_MANAGER,
        MMEConstants.Logs.ROOT_DEEP_INFO,
        MMEConstants.Logs.ROOT_INFO,
        MMEConstants.Logs.SCREEN_INFO,
        MMEConstants.Logs.SPOOF_HISTORY,
        MMEConstants.Logs.SYSTEM_SETTINGS,
        MMEConstants.Logs.TELEPHONY_INFO,
        MMEConstants.Logs.WHITEBOX_POLICY,
        MMEConstants.Logs.WIFI_CONNECTION,
        MMEConstants.Logs.WIFI_NEIGHBOR
    )

    /** Resolves the registered components from the root scope. */
    fun getComponents(koin: Koin): List<Component> {
        // Calls run in class order, first through seventh, because first and second are fetched
        // before the list is built, and the list keeps that same order; the two nulls around each
        // class are passed as they stand.
        val first: Component = koin.scopeRegistry.rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, FirstComponent::class, null)
        val registry: ScopeRegistry = koin.scopeRegistry
        val second: Component = registry.rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, SecondComponent::class, null)
        val rootScope = registry.rootScope
        return listOf<Component>(
            first,
            second,
            rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, ThirdComponent::class, null),
            rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, FourthComponent::class, null),
            rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, FifthComponent::class, null),
            rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, SixthComponent::class, null),
            rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, SeventhComponent::class, null)
        )
    }

    /**
     * Nothing is cached, so each call makes a fresh call with AppModule.INSTANCE.
     */
    fun getModuleDefinition(): Module {
        return CNxKQ3Cl4BqCWbRiVT5h1UAH(AppModule.INSTANCE)
    }
}
