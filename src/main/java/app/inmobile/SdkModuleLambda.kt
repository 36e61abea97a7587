/*
 * Fills a Koin Module with ten singleton definitions, one per SDK component, when it is invoked.
 * Each definition follows the same steps: wrap its builder in a BeanDefinition with the shared
 * first argument, Kind.Singleton and no secondary types, wrap that in a SingleInstanceFactory, and
 * register it on the module. Next comes an optional second module call that depends on one flag.
 * Finally a KoinDefinition is built, and for seven of the ten a further call is chained onto it.
 * invoke enters through dispatch, so which branch runs depends on the runtime seed.
 */
package app.inmobile

import com.belnevio.MME
import com.belnevio.MMEController
import com.belnevio.MMEWrapper
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.CNxKQ3Cl4BqCWbRiVT5h1UAH
import org.koin.core.registry.ScopeRegistry

class SdkModuleLambda(i: Int) : Lambda<Any?>(i), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return dispatch(103611, p1)
    }

    companion object {
        /**
         * One shared instance with arity 1, matching invoke's single Module argument.
         */
        @JvmField
        val instance = SdkModuleLambda(1)

        // Routes each call by its key taken modulo the runtime dispatch seed;
        // the main branch registers every singleton of the module.
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Unit? {
            var unit: Unit? = null
            when (i % (DispatchKeys.dispatchSeed() xor 0x8ee9ef5c.toInt())) {
                1 -> {
                    // os[0] must be a Module; any other argument throws ClassCastException before
                    // any registration happens.
                    val module = os[0] as Module
                    val instance = MmeDefinition.instance
                    // Every definition below is built with this same first argument and the same
                    // Singleton kind, so all ten share one qualifier.
                    val qualifier = ScopeRegistry.KjOVaLMXND6UH5VgzkgIiZBtEAU2
                    val kind = Kind.Singleton
                    // An empty list binds each definition only to its own class, with no extra
                    // types it can be looked up by.
                    val list = emptyList<KClass<*>>()
                    val orCreateKotlinClass = MME::class
                    // BeanDefinition takes the shared qualifier, the KClass the singleton is
                    // registered as, the object that builds it, its kind and its secondary types.
                    // Here MmeDefinition.instance is the builder.
                    val factory: BeanDefinition<MME?> = BeanDefinition<MME?>(
                        qualifier,
                        orCreateKotlinClass, instance,
                        kind,
                        list
                    )
                    // SingleInstanceFactory keeps the built object after its first creation, so
                    // later lookups of MME share one instance.
                    val instanceFactory: SingleInstanceFactory<MME?> =
                        SingleInstanceFactory<MME?>(factory)
                    // Registration on the module happens before the flag is read. The factory
                    // built here is the one passed both to the conditional call and to
                    // KoinDefinition.
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory)
                    // The flag is read once, here, and this one value decides the conditional call
                    // for all ten factories. Because it is a local val, a change to the module's
                    // flag during the later registrations has no effect.
                    val z = module.CNxKQ3Cl4BqCWbRiVT5h1UAH
                    if (z) {
                        // When the flag is set, the same factory also goes to this second module
                        // call, right after its registration.
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory)
                    }
                    // The KoinDefinition for each of the first three components is built and
                    // dropped with no further call, unlike the seven that follow.
                    KoinDefinition<MME?>(module, instanceFactory)
                    // MMEController and MMEWrapper repeat the MME steps with their own builder
                    // object and class, and each gets a fresh empty list.
                    val instance1 = MmeControllerDefinition.instance
                    val list1 = emptyList<KClass<*>>()
                    val orCreateKotlinClass1 = MMEController::class
                    val factory1: BeanDefinition<MMEController?> =
                        BeanDefinition<MMEController?>(
                            qualifier,
                            orCreateKotlinClass1,
                            instance1, kind, list1
                        )
                    val instanceFactory1: SingleInstanceFactory<MMEController?> =
                        SingleInstanceFactory<MMEController?>(factory1)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory1)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory1)
                    }
                    KoinDefinition<MMEController?>(module, instanceFactory1)
                    val instance2 = MmeWrapperDefinition.instance
                    val list2 = emptyList<KClass<*>>()
                    val orCreateKotlinClass2 = MMEWrapper::class
                    val factory2: BeanDefinition<MMEWrapper?> =
                        BeanDefinition<MMEWrapper?>(
                            qualifier,
                            orCreateKotlinClass2,
                            instance2,
                            kind,
                            list2
                        )
                    val instanceFactory2: SingleInstanceFactory<MMEWrapper?> =
                        SingleInstanceFactory<MMEWrapper?>(factory2)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory2)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory2)
                    }
                    KoinDefinition<MMEWrapper?>(module, instanceFactory2)
                    // From here on, each builder is a new object constructed with 2, and each
                    // KoinDefinition gets one trailing call. The options object read at the start
                    // of a block is used only as that call's argument.
                    val instance3 = BridgeOptions.instance
                    // The object that builds MmeSuspendableBridge is a NetworkingFactory.
                    val networkingFactory1 = NetworkingFactory(2)
                    val list3 = emptyList<KClass<*>>()
                    val orCreateKotlinClass3 = MmeSuspendableBridge::class
                    val factory3: BeanDefinition<MmeSuspendableBridge?> =
                        BeanDefinition<MmeSuspendableBridge?>(
                            qualifier,
                            orCreateKotlinClass3,
                            networkingFactory1,
                            kind,
                            list3
                        )
                    val instanceFactory3: SingleInstanceFactory<MmeSuspendableBridge?> =
                        SingleInstanceFactory<MmeSuspendableBridge?>(
                            factory3
                        )
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory3)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory3)
                    }
                    // The trailing call receives BridgeOptions.instance, read before the
                    // definition was built.
                    KoinDefinition<MmeSuspendableBridge?>(module, instanceFactory3)
                        .CNxKQ3Cl4BqCWbRiVT5h1UAH(instance3)
                    val instance4 = PayloadSenderOptions.instance
                    val payloadSenderDefinition = PayloadSenderDefinition(2)
                    val list4 = emptyList<KClass<*>>()
                    val orCreateKotlinClass4 = PayloadSender::class
                    val factory4: BeanDefinition<PayloadSender?> =
                        BeanDefinition<PayloadSender?>(
                            qualifier,
                            orCreateKotlinClass4,
                            payloadSenderDefinition, kind, list4
                        )
                    val instanceFactory4: SingleInstanceFactory<PayloadSender?> =
                        SingleInstanceFactory<PayloadSender?>(factory4)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory4)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory4)
                    }
                    // Same pattern as above, with PayloadSenderOptions.instance as the trailing
                    // argument.
                    KoinDefinition<PayloadSender?>(module, instanceFactory4)
                        .CNxKQ3Cl4BqCWbRiVT5h1UAH(instance4)
                    val instance5 = NetworkingOptions.instance
                    val networkingDefinition1 = NetworkingDefinition(2)
                    val list5 = emptyList<KClass<*>>()
                    val orCreateKotlinClass5 = SuspendableNetworking::class
                    val factory5: BeanDefinition<SuspendableNetworking?> =
                        BeanDefinition<SuspendableNetworking?>(
                            qualifier,
                            orCreateKotlinClass5,
                            networkingDefinition1, kind, list5
                        )
                    val instanceFactory5: SingleInstanceFactory<SuspendableNetworking?> =
                        SingleInstanceFactory<SuspendableNetworking?>(factory5)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory5)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory5)
                    }
                    // Same pattern, with NetworkingOptions.instance as the trailing argument.
                    KoinDefinition<SuspendableNetworking?>(module, instanceFactory5)
                        .CNxKQ3Cl4BqCWbRiVT5h1UAH(instance5)
                    val instance6 = ControllerOptions.instance
                    val controllerDefinition = ControllerDefinition(2)
                    val list6 = emptyList<KClass<*>>()
                    val orCreateKotlinClass6 = SuspendableMMEController::class
                    val factory6: BeanDefinition<SuspendableMMEController?> =
                        BeanDefinition<SuspendableMMEController?>(
                            qualifier,
                            orCreateKotlinClass6,
                            controllerDefinition,
                            kind,
                            list6
                        )
                    val instanceFactory6: SingleInstanceFactory<SuspendableMMEController?> =
                        SingleInstanceFactory<SuspendableMMEController?>(
                            factory6
                        )
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory6)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory6)
                    }
                    // Same pattern, with ControllerOptions.instance as the trailing argument.
                    KoinDefinition<SuspendableMMEController?>(
                        module,
                        instanceFactory6
                    ).CNxKQ3Cl4BqCWbRiVT5h1UAH(instance6)
                    val instance7 = WrapperAdapterOptions.instance
                    val mmeWrapperAdapterDefinition = MMEWrapperAdapterDefinition(2)
                    val list7 = emptyList<KClass<*>>()
                    val orCreateKotlinClass7 = MMEWrapperAdapter::class
                    val factory7: BeanDefinition<MMEWrapperAdapter?> =
                        BeanDefinition<MMEWrapperAdapter?>(
                            qualifier,
                            orCreateKotlinClass7,
                            mmeWrapperAdapterDefinition, kind, list7
                        )
                    val instanceFactory7: SingleInstanceFactory<MMEWrapperAdapter?> =
                        SingleInstanceFactory<MMEWrapperAdapter?>(factory7)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory7)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory7)
                    }
                    // Same pattern, with WrapperAdapterOptions.instance as the trailing argument.
                    KoinDefinition<MMEWrapperAdapter?>(module, instanceFactory7)
                        .CNxKQ3Cl4BqCWbRiVT5h1UAH(instance7)
                    // BiometricAuthClient has no options object, so its trailing call gets null,
                    // as does the call for PayloadUploader2 below.
                    val biometricAuthDefinition: BiometricAuthDefinition =
                        BiometricAuthDefinition(2)
                    val list8 = emptyList<KClass<*>>()
                    val orCreateKotlinClass8 = BiometricAuthClient::class
                    val factory8: BeanDefinition<BiometricAuthClient?> =
                        BeanDefinition<BiometricAuthClient?>(
                            qualifier,
                            orCreateKotlinClass8,
                            biometricAuthDefinition, kind, list8
                        )
                    val instanceFactory8: SingleInstanceFactory<BiometricAuthClient?> =
                        SingleInstanceFactory<BiometricAuthClient?>(factory8)
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory8)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory8)
                    }
                    KoinDefinition<BiometricAuthClient?>(module, instanceFactory8)
                        .CNxKQ3Cl4BqCWbRiVT5h1UAH(null)
                    // PayloadUploader2 is built by a TokenWrapperFactory and is the last of the
                    // ten registrations.
                    val tokenWrapperFactory: TokenWrapperFactory = TokenWrapperFactory(2)
                    val list9 = emptyList<KClass<*>>()
                    val orCreateKotlinClass9 = PayloadUploader2::class
                    val factory9: BeanDefinition<PayloadUploader2?> =
                        BeanDefinition<PayloadUploader2?>(
                            qualifier,
                            orCreateKotlinClass9,
                            tokenWrapperFactory, kind, list9
                        )
                    val instanceFactory9: SingleInstanceFactory<PayloadUploader2?> =
                        SingleInstanceFactory<PayloadUploader2?>(
                            factory9
                        )
                    module.CNxKQ3Cl4BqCWbRiVT5h1UAH(instanceFactory9)
                    if (z) {
                        module.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(instanceFactory9)
                    }
                    KoinDefinition<PayloadUploader2?>(
                        module, instanceFactory9
                    ).CNxKQ3Cl4BqCWbRiVT5h1UAH(null)
                }

                // Re-enters dispatch with key 7312 and the same Module, discards that result, and
                // returns Unit. If branch 1 is reached directly, unit stays null, so the return
                // value is Unit only along this path.
                1257 -> {
                    // This cast throws ClassCastException if the argument is not a Module.
                    dispatch(7312, os[0] as Module)
                    unit = Unit
                }
            }
            // Null for any remainder other than 1257, including the registration branch.
            return unit
        }
    }
}
