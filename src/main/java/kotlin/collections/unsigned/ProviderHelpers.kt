/*
 * Static helpers that each wrap a short, fixed sequence of calls. Some digest arithmetic helpers
 * sum words, pass the sum to a digest class's static member and add a further word. Others
 * register algorithm names on a ConfigurableProvider, write or check Apollo JSON arguments, build
 * serial descriptors, chain EC field element calls or build Compose vector paths. No helper keeps
 * state between calls, so they can be called in any order.
 */
package kotlin.collections.unsigned

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializer

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.digests.MD4Digest
import org.bouncycastle.crypto.digests.MD5Digest
import org.bouncycastle.crypto.digests.RIPEMD160Digest
import org.bouncycastle.crypto.digests.RIPEMD320Digest
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.pqc.crypto.xmss.DefaultXMSSMTOid
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters

/**
 * Small shared helpers used by digest, provider, serialization, JSON and vector path code.
 */
abstract class RwIKSYncBMhcgEYN {
    companion object {
        // Digest step: rotate the sum of three words, then add a fourth.
        @JvmStatic
        fun APm1Jd2Olgy7mz8SyNPhTV(a: Int, b: Int, c: Int, shift: Int, add: Int): Int =
            RIPEMD160Digest.Kyr5BSM9NcYhXjRmzQnNazqZkGKZ(a + b + c, shift) + add

        /**
         * Mutates the caller's builder and registers its whole text, including any earlier prefix,
         * as the key. For example, "Alg." plus identifier 1.2.3 registers "Alg.1.2.3" mapped to
         * value.
         */
        @JvmStatic
        fun ETTiAnb9nd(builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider,
                       value: String) {
            builder.append(identifier)
            provider.addAlgorithm(builder.toString(), value)
        }

        /**
         * Two-word variant passing a + b to the RIPEMD320 member before adding add.
         */
        @JvmStatic
        fun EhVJ8f8p2hlYlNrwPR0Q93gGvQKD(a: Int, b: Int, shift: Int, add: Int): Int =
            RIPEMD320Digest.Kyr5BSM9NcYhXjRmzQnNazqZkGKZ(a + b, shift) + add

        /**
         * The value is written through the adapter before writer's member is called with name, so
         * that call always follows the value.
         */
        @JvmStatic
        fun IK724D1DSTUdAQBhn7Q7PoahUNvdq(value: Boolean, adapter: Adapter<Boolean>, writer: JsonWriter,
                                          adapters: CustomScalarAdapters, name: String) {
            adapter.toJson(writer, adapters, value)
            writer.ZWv5c5sfwBv(name)
        }

        /**
         * Fails through Intrinsics, naming the parameter, if reader or adapters is null. Otherwise
         * it only builds the IllegalStateException, which the caller must throw.
         */
        @JvmStatic
        fun JCbCLSQdSk(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?,
                       adaptersName: String, message: String): IllegalStateException {
            Intrinsics.checkNotNullParameter(reader, readerName)
            Intrinsics.checkNotNullParameter(adapters, adaptersName)
            return IllegalStateException(message)
        }

        /**
         * The expression text only labels the failure raised when the child name is null.
         */
        @JvmStatic
        fun KDeJeVBtERO62B9ZjdrtbncJAG(identifier: String, parent: FqName, expression: String): FqName {
            val child: FqName? = parent.child(Name.identifier(identifier))
            Intrinsics.checkNotNullExpressionValue(child, expression)
            return child!!
        }

        /**
         * Returns a fresh builder holding prefix, the marker's string form and suffix, left open
         * for further appends.
         */
        @JvmStatic
        fun Kyr5BSM9NcYhXjRmzQnNazqZkGKZ(prefix: String, marker: SimpleTypeMarker, suffix: String): StringBuilder =
            StringBuilder(prefix).append(marker).append(suffix)

        /**
         * Three-word variant using the RIPEMD320 member.
         */
        @JvmStatic
        fun L0Wg51ydFveVOVI(a: Int, b: Int, c: Int, shift: Int, add: Int): Int =
            RIPEMD320Digest.Kyr5BSM9NcYhXjRmzQnNazqZkGKZ(a + b + c, shift) + add

        /**
         * Registers key mapped to prefix + suffix, so "A" and "B" give "AB". It then starts a new
         * builder from next for the caller's following entry.
         */
        @JvmStatic
        fun Lw7pqWDTaE05GIynJoKeytCLJ(prefix: String, suffix: String, provider: ConfigurableProvider, key: String,
                                      next: String): StringBuilder {
            provider.addAlgorithm(key, prefix + suffix)
            return StringBuilder(next)
        }

        /**
         * Reinterprets the element's bits as unsigned, so -1 becomes 4294967295u. An out-of-range
         * index throws before function runs.
         */
        @JvmStatic
        fun MzXKJy4gPZ42qw5NgYByKRCrUyhc(array: IntArray, index: Int, function: (UInt) -> Any?): Any? =
            function.invoke(array[index].toUInt())

        /**
         * Same registration as the helper at 108, but it also returns a new builder seeded with
         * next. The mutated builder is left behind.
         */
        @JvmStatic
        fun OC1QaoOBJgHXw6ZovFG(builder: StringBuilder, identifier: ASN1ObjectIdentifier,
                                provider: ConfigurableProvider, value: String, next: String): StringBuilder {
            builder.append(identifier)
            provider.addAlgorithm(builder.toString(), value)
            return StringBuilder(next)
        }

        /**
         * The result is only the sequence length; function takes part only in the null check.
         */
        @JvmStatic
        fun Pyvklz323MMaRai6RM(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?,
                               functionName: String): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        /**
         * Appends e.toString(), which includes the class name as well as the message, and mutates
         * the caller's builder.
         */
        @JvmStatic
        fun Q5I5GoEkeNNpngQUF0Cw(e: Exception, builder: StringBuilder): String {
            builder.append(e.toString())
            return builder.toString()
        }

        /**
         * The runtime class's fully qualified name is appended, not the declared type's.
         */
        @JvmStatic
        fun VKZMQ6pe1fbg(parameters: CipherParameters, prefix: String): String =
            prefix + parameters.javaClass.name

        /**
         * Returns the iterator after the null checks. Some sequences can be iterated only once, so
         * calling this consumes that chance.
         */
        @JvmStatic
        fun VtkM6zd8ouoKfimdZZeILZ0AgT(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?,
                                       functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        /**
         * Starts the path with moveTo, so later relative commands on this builder are measured
         * from (x, y).
         */
        @JvmStatic
        fun WGXae8Igt0HZAcjuzBXoHexWVuyI(x: Float, y: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            return builder
        }

        @JvmStatic
        fun WTn9BXncC4IUrqOLl1XBGWMHXHx(prefix: String, identifier: ASN1ObjectIdentifier, suffix: String): String =
            StringBuilder(prefix).append(identifier).append(suffix).toString()

        /**
         * HashMap.put replaces any entry already stored under key.
         */
        @JvmStatic
        fun be1tC08YMkOekxVD8kR1qoGxCIw(oid: Int, name: String, map: HashMap<String, DefaultXMSSMTOid>, key: String) {
            map.put(key, DefaultXMSSMTOid(oid, name))
        }

        /**
         * A null key is accepted, because HashMap allows one null key.
         */
        @JvmStatic
        fun cnsCjXfEq2(height: Int, layers: Int, identifier: ASN1ObjectIdentifier,
                       map: HashMap<Int?, XMSSMTParameters>, key: Int?) {
            map.put(key, XMSSMTParameters(height, layers, identifier))
        }

        /**
         * A null message appends the text "null", unlike the toString variant at 176.
         */
        @JvmStatic
        fun hY43TxKARz95Tu09v1Fl0RGzHcj8(e: Exception, builder: StringBuilder): String {
            builder.append(e.message)
            return builder.toString()
        }

        /**
         * Returns prefix + nextSuffix, so successive calls can keep the same prefix for the next
         * registration.
         */
        @JvmStatic
        fun jwyuA8UlANg16gFDRn9(prefix: String, suffix: String, provider: ConfigurableProvider, key: String,
                                nextSuffix: String): String {
            provider.addAlgorithm(key, prefix + suffix)
            return prefix + nextSuffix
        }

        /**
         * The serializer is looked up from type at run time, and lookup fails if no serializer
         * exists. The returned list is always empty.
         */
        @JvmStatic
        fun mams2DVqIJ6H9JYGl5qJl(type: Class<*>, builder: ClassSerialDescriptorBuilder, name: String,
                                  annotations: List<Annotation>, optional: Boolean): List<Any?> {
            builder.element(name, serializer(Reflection.typeOf(type)).descriptor, annotations, optional)
            return emptyList()
        }

        /**
         * Applies element's no-argument member, then passes that result through the two-argument
         * member, first with first and then with second, in that fixed order.
         */
        @JvmStatic
        fun myPVg0T8QAMYt(element: ECFieldElement, first: ECFieldElement, second: ECFieldElement): ECFieldElement =
            element.OC1QaoOBJgHXw6ZovFG().nl7G85qKlO2YrixBDqDLot70J(first).nl7G85qKlO2YrixBDqDLot70J(second)

        /**
         * Adds a relative reflective curve and then closes the subpath. The returned nodes include
         * everything added to this builder earlier, such as the moveTo from 194.
         */
        @JvmStatic
        fun n8KwtNl1Pz(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
            builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
            builder.close()
            return builder.nodes
        }

        /**
         * Unlike the other digest helpers, nothing is added after the MD4 member call.
         */
        @JvmStatic
        fun nl7G85qKlO2YrixBDqDLot70J(a: Int, b: Int, c: Int, shift: Int): Int =
            MD4Digest.n8KwtNl1Pz(a + b + c, shift)

        /**
         * index must lie within the sequence, or the lookup throws before function runs.
         */
        @JvmStatic
        fun oacV8zqleb9S8B1RKRhBz(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? =
            function.invoke(sequence[index])

        /**
         * Bytes are read as unsigned, so -1 becomes 255u.
         */
        @JvmStatic
        fun rcFkpPy2lf(array: ByteArray, index: Int, function: (UByte) -> Any?): Any? =
            function.invoke(array[index].toUByte())

        /**
         * A null flag value fails with the expression text before it is unboxed.
         */
        @JvmStatic
        fun sJ2zY5y7C7LjuURBarB(field: Flags.BooleanFlagField, flags: Int, expression: String): Boolean {
            val value: Boolean? = field.get(flags)
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value!!
        }

        /**
         * Three-word variant using the MD5 member, followed by adding add.
         */
        @JvmStatic
        fun vSA5MNB3OoIpSISqvnIW7z1j9(a: Int, b: Int, c: Int, shift: Int, add: Int): Int =
            MD5Digest.n8KwtNl1Pz(a + b + c, shift) + add

        /**
         * Two-word variant using the RIPEMD160 member, followed by adding add.
         */
        @JvmStatic
        fun xouyoJpvFs2F7RY7DZa2r6S(a: Int, b: Int, shift: Int, add: Int): Int =
            RIPEMD160Digest.Kyr5BSM9NcYhXjRmzQnNazqZkGKZ(a + b, shift) + add
    }
}
