/*
 * Converts InMobileConfig to and from any kotlinx.serialization format, in the form the
 * serialization plugin generates. The descriptor lists seven elements: accountID and serverKeys
 * are required and the other five are optional. Each KSerializer override calls dispatch, whose
 * branches return the descriptor or serializer arrays or run the encode or decode logic. Encoding
 * hands the value to InMobileConfig's write$Self. Decoding collects the fields plus a bit mask of
 * the ones that appeared and passes both to InMobileConfig's synthetic constructor.
 */
package app.inmobile

import com.belnevio.InMobileConfig
import com.belnevio.InMobileServerKeys

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InMobileConfigSerializer : GeneratedSerializer<InMobileConfig> {
    /**
     * Element order fixes the indices 0 to 6 used by childSerializers and by both decode paths, so
     * any reorder or insertion must change all three together. The second addElement argument
     * marks the element as optional.
     */
    @JvmField
    val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.belnevio.InMobileConfig",
        this,
        7
    ).apply {
        addElement("accountID", false)
        addElement("serverKeys", false)
        addElement("appID", true)
        addElement("advertisingID", true)
        addElement("registerURL", true)
        addElement("logURL", true)
        addElement("sigListUpdateInterval", true)
    }

    /**
     * Fetched through dispatch on every access, so the encode and decode branches read it once
     * into a local.
     */
    override val descriptor: SerialDescriptor
        get() = dispatch(78727) as SerialDescriptor

    // Every serializer entry point is routed through this key-based switch.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (SwitchKey.value() xor 0x8ee9ef5c.toInt())) {
            // Array positions must match the descriptor indices. The nullable wrappers let the
            // optional string and Int fields hold null.
            208 -> arrayOf<KSerializer<*>>(
                String.serializer(),
                InMobileServerKeysSerializer,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable
            )
            // Forwards the encoder and value to another dispatch key and returns null, since
            // encoding yields no result.
            2024 -> {
                dispatch(165718, os[0] as Encoder, os[1] as InMobileConfig)
                null
            }
            // InMobileConfig has no type parameters, so the array is empty.
            2264 -> EMPTY_SERIALIZER_ARRAY
            743 -> pluginDescriptor
            // Forwards the decoder to another dispatch key, and the result may be null.
            393 -> dispatch(124288, os[0] as Decoder) as InMobileConfig?
            2 -> {
                val encoder = os[0] as Encoder
                val value = os[1] as InMobileConfig
                val descriptor = this.descriptor
                // beginStructure, write$Self and endStructure must run in this order, because the
                // composite encoder returned by beginStructure is the one that must be closed.
                encoder.beginStructure(descriptor).also { output ->
                    InMobileConfig.`write$Self`(value, output, descriptor)
                }.endStructure(descriptor)
                null
            }
            1 -> {
                val decoder = os[0] as Decoder
                val descriptor = this.descriptor
                val input = decoder.beginStructure(descriptor)
                var complete = false
                var index = 0
                var accountID: String? = null
                var serverKeys: InMobileServerKeys? = null
                var appID: String? = null
                var advertisingID: String? = null
                var registerURL: String? = null
                var logURL: String? = null
                var sigListUpdateInterval: Int? = null
                // A format that decodes sequentially supplies every element in descriptor order,
                // so each index is read exactly once. The mask is set to 127, which has all seven
                // low bits set.
                if (input.decodeSequentially()) {
                    index = 127
                    accountID = input.decodeStringElement(descriptor, 0)
                    // A null previous value means nothing earlier is merged into the result.
                    serverKeys = input.decodeSerializableElement(
                        descriptor,
                        1,
                        InMobileServerKeysSerializer,
                        null
                    )
                    appID = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        null
                    ) as String?
                    advertisingID = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        null
                    ) as String?
                    registerURL = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        null
                    ) as String?
                    logURL = input.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        null
                    ) as String?
                    sigListUpdateInterval = input.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Int.serializer(),
                        null
                    ) as Int?
                } else {
                    // Other formats return element indices in any order until DECODE_DONE. Each
                    // hit ORs bit (1 shl index) into the mask. For example, input that holds only
                    // accountID and logURL gives 1 or 32 = 33.
                    do {
                        val elementIndex = input.decodeElementIndex(descriptor)
                        // DECODE_DONE ends the loop, and any index outside 0 to 6 raises
                        // UnknownFieldException.
                        when (elementIndex) {
                            CompositeDecoder.DECODE_DONE -> complete = true
                            0 -> {
                                index = index or 1
                                accountID = input.decodeStringElement(descriptor, 0)
                            }
                            1 -> {
                                index = index or 2
                                // The current value is passed as the previous one, so a repeated
                                // element can be merged with what was read before.
                                serverKeys = input.decodeSerializableElement(
                                    descriptor,
                                    1,
                                    InMobileServerKeysSerializer,
                                    serverKeys
                                )
                            }
                            2 -> {
                                index = index or 4
                                appID = input.decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    String.serializer(),
                                    appID
                                ) as String?
                            }
                            3 -> {
                                index = index or 8
                                advertisingID = input.decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    String.serializer(),
                                    advertisingID
                                ) as String?
                            }
                            4 -> {
                                index = index or 16
                                registerURL = input.decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    String.serializer(),
                                    registerURL
                                ) as String?
                            }
                            5 -> {
                                index = index or 32
                                logURL = input.decodeNullableSerializableElement(
                                    descriptor,
                                    5,
                                    String.serializer(),
                                    logURL
                                ) as String?
                            }
                            6 -> {
                                index = index or 64
                                sigListUpdateInterval = input.decodeNullableSerializableElement(
                                    descriptor,
                                    6,
                                    Int.serializer(),
                                    sigListUpdateInterval
                                ) as Int?
                            }
                            else -> throw UnknownFieldException(elementIndex)
                        }
                    } while (!complete)
                }
                // The structure is closed on both paths before the object is built.
                input.endStructure(descriptor)
                // The seen-fields mask lets the generated constructor apply defaults for missing optional fields.
                InMobileConfig(
                    index,
                    accountID,
                    serverKeys,
                    appID,
                    advertisingID,
                    registerURL,
                    logURL,
                    sigListUpdateInterval,
                    null
                )
            }
            else -> null
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        dispatch(107436) as Array<kotlinx.serialization.KSerializer<*>>

    /**
     * The result of dispatch is cast to non-null InMobileConfig, so a null return fails here.
     */
    override fun deserialize(decoder: Decoder): InMobileConfig =
        dispatch(36948, decoder) as InMobileConfig

    override fun serialize(encoder: Encoder, value: InMobileConfig) {
        dispatch(116563, encoder, value)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        dispatch(204535) as Array<kotlinx.serialization.KSerializer<*>>
}
