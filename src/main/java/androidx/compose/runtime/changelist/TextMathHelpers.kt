/*
 * Small helpers that build strings on StringBuilder, do Int, Long and Float arithmetic, and wrap
 * calls for protobuf size computation, Kotlin reflection, null checks, Parcel binder reading and
 * Canvas restoring. The helpers keep no state of their own and need no call order. Those that take
 * a caller's StringBuilder append to it in place, so one builder can carry text across several
 * calls before its contents are read. The arithmetic uses plain operators, so Int and Long results
 * wrap on overflow.
 */
package androidx.compose.runtime.changelist

import android.graphics.Canvas
import android.os.Parcel

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.node.LayoutNode
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.gtm.zzuq
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/**
 * The Int is appended as decimal text, so value 3 with "a", "b" and "c" adds "3abc"; nothing is
 * returned, so the caller reads the builder afterwards.
 */
fun appendFields(
    builder: StringBuilder,
    value: Int,
    first: String,
    second: String,
    third: String,
) {
    builder.append(value)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

// unsupported() always throws; the returned exception is never reached.
fun throwUnsupported(): KotlinNothingValueException {
    unsupported()
    return KotlinNothingValueException()
}

/**
 * CodedOutputStream treats value as unsigned, so the size is 1 to 5 bytes and any negative value
 * costs 5; for example, 300 takes 2 bytes, and with 1, 2 and 3 added the result is 8.
 */
fun sumUInt32Size(
    value: Int,
    first: Int,
    second: Int,
    third: Int,
): Int = CodedOutputStream.computeUInt32SizeNoTag(value) +
    first + second + third

fun mutableProperty1Of(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): KMutableProperty1<*, *> = Reflection.mutableProperty1(
    MutablePropertyReference1Impl(owner, name, signature, flags),
)

fun LayoutNode.getAggregateChildKindSet(): Int = nodes.head.aggregateChildKindSet

fun concatStringsToString(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * A null value appears as the text "null".
 */
fun prefixedToString(
    value: Any?,
    prefix: String,
): String = StringBuilder(prefix).append(value).toString()

/**
 * For example, three items with multiplier 4 and offset 2 give 14; a large product wraps past Int.
 */
fun scaledListSizePlus(
    list: List<*>,
    multiplier: Int,
    offset: Int,
): Int = list.size * multiplier + offset

fun appendClassNameAndStrings(
    type: Class<*>,
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
): String {
    builder.append(type.name)
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * The receiver Parcel is recycled once the binder is read, so callers must not use it afterwards.
 */
fun Parcel.readWrapper(): IObjectWrapper? {
    val wrapper = IObjectWrapper.Stub.asInterface(readStrongBinder())
    recycle()
    return wrapper
}

// Appends the string before the char.
fun concatWithChar(prefix: String, suffix: Char, middle: String): String = StringBuilder(prefix)
    .append(middle)
    .append(suffix)
    .toString()

/**
 * The multiply happens before the truncating integer division, so 7, 3, 2 and 1 give 21 / 2 = 10,
 * plus 1 is 11; divisor 0 throws ArithmeticException.
 */
fun scaleAndOffset(
    value: Int,
    factor: Int,
    divisor: Int,
    offset: Int,
): Int = value * factor / divisor + offset

/**
 * The AtProtobuf annotation is attached before build, so the built descriptor carries it.
 */
fun buildFieldDescriptor(
    atProtobuf: AtProtobuf,
    builder: FieldDescriptor.Builder,
): FieldDescriptor {
    builder.withProperty(atProtobuf.build())
    return builder.build()
}

/**
 * Both parameters are checked before nextString is called, and each check throws for null with the
 * given name in its message.
 */
fun readNonNullString(
    reader: JsonReader?,
    readerName: String,
    adapters: CustomScalarAdapters?,
    adaptersName: String,
): String {
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(adapters, adaptersName)
    val value = reader!!.nextString()
    Intrinsics.checkNotNull(value)
    return value!!
}

/**
 * A null fragment appears as "null"; otherwise Fragment's toString supplies the text.
 */
fun concatFragment(prefix: String, fragment: Fragment?, suffix: String): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

/**
 * Long.hashCode folds the high and low 32 bits by XOR, so value 5 with offset 1 and factor 31
 * gives 6 * 31 = 186.
 */
fun hashLongMix(offset: Int, factor: Int, value: Long): Int = (value.hashCode() + offset) * factor

fun appendExceptionLabel(
    recycler: RecyclerView,
    builder: StringBuilder,
): String {
    builder.append(recycler.exceptionLabel())
    return builder.toString()
}

fun newBuilderConcat(
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
): StringBuilder = StringBuilder(first)
    .append(second)
    .append(third)
    .append(fourth)
    .append(fifth)

/**
 * Only value is checked, and expression names it in the failure message; value is never appended,
 * and the returned builder is empty.
 */
fun newCheckedBuilder(
    value: String?,
    expression: String,
): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}

fun appendFourStrings(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
    fourth: String,
) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Offset 1 removes the last element, and size 5 with offset 2 removes index 3; offset 0 or an
 * offset above size gives an index out of range.
 */
fun <T> MutableVector<T>.removeFromEnd(offset: Int): T = removeAt(size - offset)

/**
 * Works like appendFields but returns the builder's whole contents, including any text appended
 * before this call.
 */
fun appendAndBuild(
    builder: StringBuilder,
    value: Int,
    first: String,
    second: String,
    third: String,
): String {
    builder.append(value)
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun appendFourAndBuild(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
    fourth: String,
): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun concatFourStrings(
    first: String,
    second: String,
    third: String,
    fourth: String,
): String = StringBuilder(first)
    .append(second)
    .append(third)
    .append(fourth)
    .toString()

/**
 * For example, base 2, factor 3, total 10 and multiplier 0.5 give (10 - 6) * 0.5 = 2.
 */
fun scaleDifference(
    base: Float,
    factor: Float,
    total: Float,
    multiplier: Float,
): Float = (total - base * factor) * multiplier

fun hashListMix(list: List<*>, offset: Int, factor: Int): Int = (list.hashCode() + offset) * factor

/**
 * For example, 2, 3, 4 and 5 give 6 + 4 + 5 = 15, and overflow wraps without error.
 */
fun longArithmetic(first: Long, second: Long, third: Long, fourth: Long): Long = first * second + third + fourth

/**
 * A malformed dotted identifier makes the constructor throw, and intern returns one shared
 * instance for equal identifiers.
 */
fun toObjectIdentifier(identifier: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(identifier)
    .intern()

fun sumVarintSizes(
    value: Int,
    first: Int,
    second: Int,
): Int = zzuq.zzD(value) + first + second

/**
 * Restores [canvas] to [saveCount], bracketed by the inline finally markers.
 */
fun restoreCanvasSafely(
    startMarker: Int,
    canvas: Canvas,
    saveCount: Int,
    endMarker: Int,
) {
    InlineMarker.finallyStart(startMarker)
    canvas.restoreToCount(saveCount)
    InlineMarker.finallyEnd(endMarker)
}
