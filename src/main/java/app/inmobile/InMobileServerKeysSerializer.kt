/*
 * Serializes InMobileServerKeys with kotlinx.serialization as a structure of six required string
 * fields, in the order DESCRIPTOR lists them. Each KSerializer member passes a fixed key to
 * dispatch, and the remainder selects one of several branches: decoding, encoding, the child
 * serializers, the descriptor, or the empty type-parameter array. Two further branches forward a
 * Decoder, or an Encoder with a value, back into dispatch under another key. Decoding collects the
 * six strings into locals, together with a bitmask of which ones were seen. It then passes mask
 * and values to the InMobileServerKeys constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.inmobile

import com.belnevio.InMobileServerKeys
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object InMobileServerKeysSerializer : GeneratedSerializer<InMobileServerKeys> {
    /**
     * Element order fixes the indices 0 to 5 used when decoding and the mask bits 0x1 to 0x20.
     * Every element is added as non-optional.
     */
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.belnevio.InMobileServerKeys", this, 6).apply {
            addElement("encryptionPubKey", false)
            addElement("encryptionPubKeyType", false)
            addElement("signature", false)
            addElement("signatureType", false)
            addElement("signingPubKey", false)
            addElement("signingPubKeyType", false)
        }

    // Routes the serializer operations through the obfuscated dispatch key.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        var outcome: Any? = null
        when (i % (DispatchSeed.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> {
                val decoder = args[0] as Decoder
                val serialDescriptor = descriptor
                val compositeDecoder = decoder.beginStructure(serialDescriptor)
                var encryptionPubKey: String? = null
                var encryptionPubKeyType: String? = null
                var signature: String? = null
                var signatureType: String? = null
                var signingPubKey: String? = null
                var signingPubKeyType: String? = null
                var bitMask = 0
                // In sequential mode the format delivers every element in index order. So all six
                // are read directly and the mask is set to 0x3F, meaning all six bits are set.
                if (compositeDecoder.decodeSequentially()) {
                    encryptionPubKey = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    encryptionPubKeyType = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    signature = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                    signatureType = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    signingPubKey = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    signingPubKeyType = compositeDecoder.decodeStringElement(serialDescriptor, 5)
                    bitMask = 0x3F
                } else {
                    // Otherwise elements may arrive in any order or be missing. The loop ends when
                    // decodeElementIndex returns -1, the decode-done marker.
                    var decoding = true
                    while (decoding) {
                        // Any index outside 0 to 5 throws UnknownFieldException.
                        when (val index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                            -1 -> decoding = false
                            0 -> {
                                encryptionPubKey = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                                // Each field sets only its own bit. For example, reading just
                                // indices 0 and 2 leaves the mask at 0x1 or 0x4 = 0x5, and the
                                // other four locals stay null.
                                bitMask = (bitMask or 0x1)
                            }
                            1 -> {
                                encryptionPubKeyType = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                                bitMask = (bitMask or 0x2)
                            }
                            2 -> {
                                signature = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                                bitMask = (bitMask or 0x4)
                            }
                            3 -> {
                                signatureType = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                                bitMask = (bitMask or 0x8)
                            }
                            4 -> {
                                signingPubKey = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                                bitMask = (bitMask or 0x10)
                            }
                            5 -> {
                                signingPubKeyType = compositeDecoder.decodeStringElement(serialDescriptor, 5)
                                bitMask = (bitMask or 0x20)
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                // endStructure must follow the last element read so the format can close the
                // structure.
                compositeDecoder.endStructure(serialDescriptor)
                // The mask comes first, then the six values in element order, with null for any
                // field that was absent.
                outcome = InMobileServerKeys(
                    bitMask,
                    encryptionPubKey,
                    encryptionPubKeyType,
                    signature,
                    signatureType,
                    signingPubKey,
                    signingPubKeyType,
                    null,
                )
            }
            2 -> {
                val encoder = args[0] as Encoder
                val value = args[1] as InMobileServerKeys
                val serialDescriptor = descriptor
                val compositeEncoder = encoder.beginStructure(serialDescriptor)
                // Field writing is left to the generated write$Self. It is framed by
                // beginStructure and endStructure on the same descriptor.
                InMobileServerKeys.`write$Self`(value, compositeEncoder, serialDescriptor)
                compositeEncoder.endStructure(serialDescriptor)
            }
            // All six elements use the plain String serializer, matching the six
            // decodeStringElement calls.
            208 -> outcome = Array<KSerializer<*>>(6) { StringSerializer }
            // Forwards a Decoder to dispatch under another key and returns whatever that call
            // decodes.
            393 -> outcome = dispatch(238827, args[0] as Decoder) as InMobileServerKeys?
            743 -> outcome = DESCRIPTOR
            // Forwards an Encoder and value under another key. outcome stays null, since encoding
            // produces nothing.
            2024 -> dispatch(114541, args[0] as Encoder, args[1] as InMobileServerKeys)
            // InMobileServerKeys has no type parameters, so this branch yields an empty array.
            2264 -> outcome = EMPTY_SERIALIZER_ARRAY
            else -> return null
        }
        // Encoding branches leave outcome null. An unmatched remainder returns null earlier.
        return outcome
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return dispatch(231723) as Array<KSerializer<*>>
    }

    override fun deserialize(decoder: Decoder): InMobileServerKeys {
        return dispatch(178294, decoder) as InMobileServerKeys
    }

    override val descriptor: SerialDescriptor
        get() = dispatch(73853) as SerialDescriptor

    override fun serialize(encoder: Encoder, value: InMobileServerKeys) {
        dispatch(75134, encoder, value)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return dispatch(216720) as Array<KSerializer<*>>
    }
}
