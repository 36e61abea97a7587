/*
 * Acts as one single-argument function whose behaviour is chosen by the integer kind: invoke casts
 * the argument to the type that kind expects, then runs that kind's body. Most kinds only perform
 * the cast. Kind 13 fills an ACRA core configuration builder and uses a kind 14 instance to set up
 * an HTTP sender builder before turning it into a sender configuration by reflection. Other kinds
 * rethrow the argument, refresh a remote resource or hand the argument to serializer helpers.
 */
package kotlinx.serialization.descriptors

import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodInteractions

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.reflect.KClass

import kotlinx.serialization.builtins.InstantComponentSerializer

import org.acra.config.CoreConfigurationBuilder
import org.acra.config.HttpSenderConfiguration
import org.acra.config.HttpSenderConfigurationBuilder
import org.acra.data.StringFormat
import org.acra.sender.HttpSender
import org.koin.ext.wST6vN92AveYnL25BxEon

import tech.belbedex.advertisingsdk.AdvertisingSDKContextProvider
import tech.belbedex.advertisingsdk.BuildConfig
import tech.belbedex.advertisingsdk.remoteconfig.core.RemoteConfig
import tech.belbedex.advertisingsdk.remoteconfig.core.RemoteResource

// Several small lambdas merged into one class; kind selects the body.
class UdQ9PmRgex(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Both arguments are ignored, so this constructor always gives kind 18, which rethrows its
     * argument as an Exception.
     */
    constructor(resource: RemoteResource, other: UdQ9PmRgex) : this(18)

    /**
     * Any kind outside 0 to 19 reaches the else branch, which requires the argument to be a
     * KClass.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> DWFROFO3pT2JW4bpSeR1NuVD4S4T(p1 as ClassSerialDescriptorBuilder)
        // Kinds 1 to 12 and 16 only cast and return Unit, so they do nothing but still fail when
        // given an argument of another type.
        1 -> { p1 as String; Unit }
        2 -> { p1 as String; Unit }
        3 -> { p1 as String; Unit }
        4 -> { p1 as String; Unit }
        5 -> { p1 as AddPayMethodInteractions; Unit }
        6 -> { p1 as AddPayMethodInteractions; Unit }
        7 -> { p1 as String; Unit }
        8 -> { p1 as String; Unit }
        9 -> { p1 as String; Unit }
        10 -> { p1 as String; Unit }
        11 -> { p1 as String; Unit }
        12 -> { p1 as String; Unit }
        13 -> {
            val app = AdvertisingSDKContextProvider.application

            p1 as CoreConfigurationBuilder
            val coreProperties = CoreConfigurationBuilder.cYytn4md9SG
            // Each delegate call gets the builder plus a fixed entry of the shared property array,
            // and that index must match the property the delegate stands for.
            p1.ebhKlYJuzwVWncFZJwUH.setValue(p1, coreProperties[14], BuildConfig::class.java)
            p1.tfwwHqnQVgvHdyFJV.setValue(p1, coreProperties[24], StringFormat.JSON)
            p1.SsdFKTPG3PLsNh.setValue(p1, coreProperties[7], true)
            // A kind 14 instance fills the fresh sender builder below with its initial values.
            val initializer = UdQ9PmRgex(14)
            val pluginConfigurations = p1.TZSAwLDCTKuyVlP
            // The current plugin list is read first so the new configuration is added to it
            // instead of replacing it; null means no plugins yet.
            val configurations = pluginConfigurations.getValue(p1, coreProperties[27]) as List<*>?
            val httpSenderBuilder = HttpSenderConfigurationBuilder()
            initializer.invoke(httpSenderBuilder)
            // The check runs after the initializer, and kind 14 always assigns uri, so it only
            // fails if that branch changes.
            if (httpSenderBuilder.uri == null) {
                throw IllegalStateException("uri must be assigned.")
            }
            // getConstructor throws NoSuchMethodException if these parameter types stop matching a
            // public constructor.
            val booleanType = Boolean::class.javaPrimitiveType
            val intType = Int::class.javaPrimitiveType
            // Built through the synthetic default-arguments constructor (bit field + marker at the end)
            val constructor = HttpSenderConfiguration::class.java.getConstructor(
                booleanType, String::class.java, String::class.java, String::class.java,
                HttpSender.Method::class.java, intType, intType, booleanType,
                Class::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                booleanType, List::class.java, Map::class.java, intType,
                DefaultConstructorMarker::class.java
            )
            val senderProperties = HttpSenderConfigurationBuilder.NMl5XCYp0YbkO
            // Values must follow the constructor's parameter order. Nullable Boolean and Int
            // values fall back to false and 0 because primitive parameters cannot take null. The
            // builder's wST6vN92AveYnL25BxEon value fills the last int slot, and null fills the
            // marker slot.
            val arguments = arrayOf<Any?>(
                httpSenderBuilder.DWFROFO3pT2JW4bpSeR1NuVD4S4T.getValue(httpSenderBuilder, senderProperties[0]) as Boolean? ?: false,
                httpSenderBuilder.uri,
                httpSenderBuilder.Uq3Xnow2m8IaYiWKzwGlwZInKQ.getValue(httpSenderBuilder, senderProperties[1]),
                httpSenderBuilder.KYUpu9Z1PTFLileNEfLBo.getValue(httpSenderBuilder, senderProperties[2]),
                httpSenderBuilder.lLLWCytjdlqXy7saU9wHgHKJt4cr.getValue(httpSenderBuilder, senderProperties[3]),
                httpSenderBuilder.PLFwAtr02i.getValue(httpSenderBuilder, senderProperties[4]) as Int? ?: 0,
                httpSenderBuilder.B0Jcr52iVCbWjtxJcKZeEeXc5.getValue(httpSenderBuilder, senderProperties[5]) as Int? ?: 0,
                httpSenderBuilder.SsdFKTPG3PLsNh.getValue(httpSenderBuilder, senderProperties[6]) as Boolean? ?: false,
                httpSenderBuilder.b51iuqjdYa6MO11n.getValue(httpSenderBuilder, senderProperties[7]),
                httpSenderBuilder.Copvuo1oAXeLkl9oW.getValue(httpSenderBuilder, senderProperties[8]),
                httpSenderBuilder.wggd78sqSmKKmDBj1cbhKZ.getValue(httpSenderBuilder, senderProperties[9]),
                httpSenderBuilder.mPQXfsXGud2Wamg.getValue(httpSenderBuilder, senderProperties[10]),
                httpSenderBuilder.ZjZonOKHs5l4bVVRxiH.getValue(httpSenderBuilder, senderProperties[11]) as Boolean? ?: false,
                httpSenderBuilder.qY6byQFSL8deTcRb3.getValue(httpSenderBuilder, senderProperties[12]),
                httpSenderBuilder.ebhKlYJuzwVWncFZJwUH.getValue(httpSenderBuilder, senderProperties[13]),
                httpSenderBuilder.wST6vN92AveYnL25BxEon,
                null
            )
            // If the constructor itself throws, newInstance wraps the error in an
            // InvocationTargetException.
            val configuration: HttpSenderConfiguration = constructor.newInstance(*arguments)
            // For example, an existing list [a] becomes [a, configuration], and a null list
            // becomes [configuration].
            pluginConfigurations.setValue(
                p1,
                coreProperties[27],
                configurations?.plus(configuration) ?: listOf(configuration)
            )
        }
        14 -> {
            val app = AdvertisingSDKContextProvider.application

            p1 as HttpSenderConfigurationBuilder
            // Property index 0 is never set here, so kind 13 reads it as null and passes false.
            p1.uri = "null"
            val senderProperties = HttpSenderConfigurationBuilder.NMl5XCYp0YbkO
            p1.Uq3Xnow2m8IaYiWKzwGlwZInKQ.setValue(p1, senderProperties[1], "null")
            p1.KYUpu9Z1PTFLileNEfLBo.setValue(p1, senderProperties[2], "null")
            // The method is always POST.
            p1.lLLWCytjdlqXy7saU9wHgHKJt4cr.setValue(p1, senderProperties[3], HttpSender.Method.POST)
        }
        // An argument that is not a Throwable fails the cast with ClassCastException instead of
        // being thrown.
        15 -> throw (p1 as Throwable)
        16 -> { p1 as RemoteConfig; Unit }
        17 -> {
            val remoteResource = p1 as RemoteResource
            // Both repositories must be set, or check fails with an IllegalStateException carrying
            // the given message.
            checkNotNull(remoteResource.localRepository) { "Local Repository not initialized" }
            checkNotNull(remoteResource.remoteRepository) { "Remote Repository not initialized" }
            val resourceName: String? = null
            check(!resourceName!!.isBlank()) { "Resource name cannot be blank" }
            remoteResource.repository().refresh(resourceName)
            Unit
        }
        // Unlike kind 15, the argument must be an Exception.
        18 -> throw p1 as Exception
        // Kind 19 passes the descriptor builder to InstantComponentSerializer, while kind 0 passes
        // it to a local function.
        19 -> InstantComponentSerializer.wST6vN92AveYnL25BxEon(p1 as ClassSerialDescriptorBuilder)
        else -> wST6vN92AveYnL25BxEon(p1 as KClass<*>)
    }
}
