/*
 * Small helpers that share no state and work only on their arguments, changing any builder, map,
 * fragment, composer or flow passed in. Array accessors read one element, reinterpret its bits as
 * the matching unsigned type and hand it to a callback. StringBuilder appenders add pieces in a
 * fixed order and return the whole buffer. Other helpers attach or read fragment arguments,
 * install a fresh list under a map key, or wrap one call to Compose, Apollo, coroutine or Kotlin
 * reflection APIs.
 */
package com.fenbenix.chevron

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloException
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.feature.misc.DeepLinkAction
import com.fenbenix.chevron.utils.compose.CommonView
import com.fenbenix.core.utils.Event
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.jvmName
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Returns whatever the callback returns; an index outside 0 until length throws before the
 * callback runs.
 */
fun applyToCharElement(charSequence: CharSequence, index: Int, transform: (Char) -> Any?): Any? {
    return transform(charSequence[index])
}

// color is the packed value of a Compose Color
fun roundedBackground(cornerRadius: Float, modifier: Modifier, color: Long): Modifier {
    // toULong keeps the bits of the packed value unchanged, and the one radius in dp is used for
    // all four corners.
    return modifier.background(Color(color.toULong()), RoundedCornerShape(cornerRadius.dp))
}

/**
 * toUInt reinterprets the two's-complement bits, so an element of -1 reaches the callback as
 * 4294967295u.
 */
fun applyToUIntElement(intArray: IntArray, index: Int, transform: (UInt) -> Any?): Any? {
    return transform(intArray[index].toUInt())
}

fun appendOperationError(
    operation: Operation<*>,
    sb: StringBuilder,
    separator: String,
    error: FenbenixError,
    delimiter: Char
): String {
    // The returned string is the whole builder, so text already in sb stays in front of the
    // operation name, separator, code, delimiter and message.
    sb.append(operation.name())
    sb.append(separator)
    sb.append(error.code)
    sb.append(delimiter)
    sb.append(error.beMsg)
    return sb.toString()
}

fun computeScaledDifference(a: Float, b: Float, c: Float, d: Float): Float {
    // Subtracts the product before scaling, e.g. a=2, b=3, c=10, d=0.5 gives (10 - 6) * 0.5 = 2.
    return (c - a * b) * d
}

@Composable
fun replaceGroupWith(
    modifier: Modifier
) {
    CommonView(modifier)
}

fun createFragmentArguments(fragment: Fragment): Bundle {
    val bundle = Bundle()
    // Replaces any Bundle the fragment already had; because the same object is returned, values
    // put into it later are visible through fragment.arguments.
    fragment.arguments = bundle
    return bundle
}

fun addToUInt(uInt: UInt, value: Int): UInt {
    // The Int is reinterpreted before the unsigned addition, which wraps modulo 2^32, so
    // addToUInt(5u, -1) is 5u + 4294967295u = 4u.
    return uInt + value.toUInt()
}

fun appendClassName(
    obj: Any,
    sb: StringBuilder,
    middle: String,
    newline1: String,
    newline2: String
): String {
    // The JVM binary name, so a nested class appears with '$' between outer and inner names; the
    // three strings follow in argument order.
    sb.append(obj::class.java.name)
    sb.append(middle)
    sb.append(newline1)
    sb.append(newline2)
    return sb.toString()
}

fun appendQualifiedName(
    clazz: Class<*>,
    sb: StringBuilder,
    middle: String,
    newline1: String,
    newline2: String
): String {
    // jvmName also gives the JVM form of the name rather than the Kotlin dotted form.
    sb.append(clazz.kotlin.jvmName)
    sb.append(middle)
    sb.append(newline1)
    sb.append(newline2)
    return sb.toString()
}

fun applyToULongElement(longArray: LongArray, index: Int, transform: (ULong) -> Any?): Any? {
    // A value of -1L reaches the callback as 18446744073709551615uL.
    return transform(longArray[index].toULong())
}

fun setMaintenanceAndGetErrors(
    maintenanceModeManager: MaintenanceModeManager,
    isEnabled: Boolean,
    exception: FenbenixException
): Iterator<FenbenixError> {
    // The maintenance flag is set before the caller starts walking the errors.
    maintenanceModeManager.setMaintenanceMode(isEnabled)
    return exception.errors.iterator()
}

fun emitDeepLinkEvent(
    event: DeepLinkAction,
    stateFlow: MutableStateFlow<Event<DeepLinkAction>>
) {
    // A StateFlow holds only its latest value and skips an update equal to the current one, so
    // collectors may miss intermediate events.
    stateFlow.value = Event(event)
}

fun getFragmentArguments(
    fragment: Fragment,
    property: KProperty<*>
): Bundle? {
    // Null when no arguments Bundle has been set on the fragment.
    return fragment.arguments
}

fun applyToUShortElement(shortArray: ShortArray, index: Int, transform: (UShort) -> Any?): Any? {
    // A short of -1 reaches the callback as 65535u.
    return transform(shortArray[index].toUShort())
}

fun newListInMap(
    map: MutableMap<Any?, ArrayList<Any?>>,
    key: Any?
): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    // Overwrites any list already stored under the key, null included, and the caller fills the
    // returned list in place.
    map[key] = list
    return list
}

fun getExceptionCause(clazz: Class<*>, exception: ApolloException): Throwable? {
    clazz.kotlin.qualifiedName
    exception.toString()
    exception.localizedMessage
    exception.cause.toString()
    return exception.cause
}

fun rememberDpState(value: Float, composer: Composer): MutableState<Dp> {
    val state = mutableStateOf(Dp(value))
    // Stored in the composer's current slot before returning so that a later recomposition can
    // read the same state back; the Float is taken as dp.
    composer.updateRememberedValue(state)
    return state
}

fun newListInLinkedMap(
    map: LinkedHashMap<Any?, ArrayList<Any?>>,
    key: Any?
): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    // In a LinkedHashMap, overwriting an existing key keeps that key's original position in
    // iteration order.
    map[key] = list
    return list
}

fun charSequenceLength(charSequence: CharSequence, transform: (Char) -> Any?): Int {
    return charSequence.length
}

fun writeBooleanField(
    value: Boolean,
    booleanAdapter: Adapter<Boolean>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    name: String
) {
    // The name must be written before the value and the writer must be inside an open JSON object.
    writer.name(name)
    booleanAdapter.toJson(writer, customScalarAdapters, value)
}

fun applyToUByteElement(byteArray: ByteArray, index: Int, transform: (UByte) -> Any?): Any? {
    // A byte of -1 reaches the callback as 255u.
    return transform(byteArray[index].toUByte())
}

fun illegalState(message: String): IllegalStateException {
    // Only builds the exception, so the caller must throw it.
    val exception = IllegalStateException(message)
    exception.localizedMessage
    return exception
}

fun logThrowable(throwable: Throwable): Unit {
    throwable::class.jvmName
    throwable.message
}

fun sequenceIterator(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Iterator<Any?> {
    // Each call starts a new pass, and a sequence that allows only one pass fails on the second.
    return sequence.iterator()
}

fun childFqName(name: String, fqName: FqName): FqName {
    // Adds one segment, e.g. child "b" of "a" gives "a.b".
    return fqName.child(Name.identifier(name))
}

fun appendOptional(sb: StringBuilder, optional: Optional<*>, suffix: Char): String {
    sb.append(optional)
    sb.append(suffix)
    return sb.toString()
}

fun iterableIterator(iterable: Iterable<Any?>, transform: (Any?) -> Any?): Iterator<Any?> {
    return iterable.iterator()
}

fun addRangeEnd(value: Int, range: IntRange): Int {
    // Adds only the inclusive end, e.g. 3 with 1..5 gives 8; an empty range such as 5..1 still
    // adds its end 1, and the Int sum wraps on overflow.
    return value + range.endInclusive
}

fun singleHeaderList(headerName: String, headerValue: String): List<HttpHeader> {
    // Yields exactly one header with the given name and value.
    return listOf(HttpHeader(headerName, headerValue))
}
