/*
 * Collects standalone helpers that each do one small step: appending values to a StringBuilder and
 * returning its text, posting a value wrapped in Event to a MutableLiveData, creating and
 * attaching a fresh Bundle or list, and adding integers together. No helper keeps state of its
 * own; each works only on its arguments, so they can be called in any order. Several check
 * arguments with Intrinsics, which throws when a value is null and puts the passed string in the
 * message as the argument's name.
 */
@file:JvmName("RwIKSYncBMhcgEYN")

package com.google.android.gms.internal.gtm

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.firebase.perf.util.Timer
import com.google.protobuf.CodedOutputStream
import com.salesforce.marketingcloud.internal.m
import com.fenbenix.chevron.feature.misc.DeepLinkAction
import com.fenbenix.core.utils.Event

import java.io.IOException
import java.text.NumberFormat
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.jvmName

import org.bouncycastle.asn1.ASN1Sequence
import org.json.JSONObject

/**
 * Reads ss[i] and hands its bits to function as an unsigned value, so -1 arrives as 65535; an
 * index out of range throws ArrayIndexOutOfBoundsException.
 */
fun jwyuA8UlANg16gFDRn9(ss: ShortArray, i: Int, function: (UShort) -> Any?): Any? = function(ss.get(i).toUShort());

/**
 * Appends the element count after whatever builder already holds, so "n=" and three elements give
 * "n=3"; builder stays changed.
 */
fun myPVg0T8QAMYt(sequence: ASN1Sequence, builder: StringBuilder): String = builder.append(sequence.size()).toString();

fun VtkM6zd8ouoKfimdZZeILZ0AgT(c: Class<*>, builder: StringBuilder, s: String, s1: String, s2: String): String = builder.append(c.kotlin.jvmName).append(s).append(s1).append(s2).toString();

/**
 * Both checks run before the iterator is taken, so a null iterable fails in the check, named by s,
 * not at the !!.
 */
fun IK724D1DSTUdAQBhn7Q7PoahUNvdq(iterable: Iterable<*>?, s: String, function: ((Any?) -> Any?)?, s1: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, s);
    Intrinsics.checkNotNullParameter(function, s1);
    return iterable!!.iterator();
}

fun vSA5MNB3OoIpSISqvnIW7z1j9(i: Int, i1: Int, i2: Int, i3: Int): Int = CodedOutputStream.L0Wg51ydFveVOVI(i) + i1 + i2 + i3;

// Keeps the plain JVM name, which the UInt parameter would otherwise mangle.
@JvmName("JCbCLSQdSk")
fun JCbCLSQdSk(ui: UInt?, i: Int): Int = ui!!.toInt() + i;

fun KDeJeVBtERO62B9ZjdrtbncJAG(property: KProperty<*>, builder: StringBuilder, s: String): String = builder.append(property.name).append(s).toString();

/**
 * Grouping and locale follow the given format, so a US instance turns 1234 into "1,234"; name
 * serves only the null-check message.
 */
fun Kyr5BSM9NcYhXjRmzQnNazqZkGKZ(i: Int, format: NumberFormat, name: String): String {
    val s1 = format.format(i);
    Intrinsics.checkNotNullExpressionValue(s1, name);
    return s1;
}

/**
 * postValue delivers later on the main thread, and several posts before delivery leave only the
 * last one.
 */
fun L0Wg51ydFveVOVI(unit: Unit, data: MutableLiveData<Event<Unit>>) = data.postValue(Event(unit));

/**
 * i is only the starting capacity; the text grows past it if needed.
 */
fun Lw7pqWDTaE05GIynJoKeytCLJ(i: Int, first: String, second: String, third: String): String = StringBuilder(i).append(first).append(second).append(third).toString();

/**
 * The set is backed by a ConcurrentHashMap, so several threads can change it without outside
 * locking, and null elements are refused.
 */
fun xouyoJpvFs2F7RY7DZa2r6S(): MutableSet<Any> {
    return Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>());
}

/**
 * The exception is returned, not thrown; the caller must throw it.
 */
fun MzXKJy4gPZ42qw5NgYByKRCrUyhc(s: String): IllegalStateException {
    val e: IllegalStateException = IllegalStateException(s);
    e.getLocalizedMessage();
    return e;
}

/**
 * Adds the range's last value, so 3 and 1..10 give 13; an Int overflow wraps without error.
 */
fun WGXae8Igt0HZAcjuzBXoHexWVuyI(i: Int, range: IntRange): Int = i + range.endInclusive;

fun mams2DVqIJ6H9JYGl5qJl(builder: StringBuilder, optional: Optional<*>, c: Char): String = builder.append(optional).append(c).toString();

fun EhVJ8f8p2hlYlNrwPR0Q93gGvQKD(action: DeepLinkAction, data: MutableLiveData<Event<DeepLinkAction>>) = data.postValue(Event(action));

/**
 * Any list already under key is replaced by this empty one; the caller fills the returned list in
 * place.
 */
fun ETTiAnb9nd(map: LinkedHashMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
    var value: ArrayList<Any> = ArrayList<Any>();
    map.put(key, value);
    return value;
}

/**
 * Replaces any earlier arguments; since the same Bundle is attached, values put into it afterwards
 * reach the fragment.
 */
fun oacV8zqleb9S8B1RKRhBz(fragment: Fragment): Bundle {
    val bundle = Bundle();
    fragment.setArguments(bundle);
    return bundle;
}

/**
 * A null s becomes the text "null", so it counts as 4: i = 2 gives 6.
 */
fun Pyvklz323MMaRai6RM(i: Int, s: String?): Int = s.toString().length + i;

fun VKZMQ6pe1fbg(i: Int, s: String): String = StringBuilder(i).append(s).toString();

/**
 * The puts run in order, so when key equals otherKey, otherValue is what remains.
 */
fun APm1Jd2Olgy7mz8SyNPhTV(value: Int, map: HashMap<String, Int>, key: String, otherValue: Int, otherKey: String) {
    map.put(key, value);
    map.put(otherKey, otherValue);
}

/**
 * A null message appends the text "null".
 */
fun OC1QaoOBJgHXw6ZovFG(e: IOException, builder: StringBuilder): String = builder.append(e.message).toString();

/**
 * optString gives an empty string for a missing key, and that value is passed through m.b.
 */
fun cnsCjXfEq2(obj: JSONObject, key: String, name: String): String {
    val s2 = obj.optString(key);
    Intrinsics.checkNotNullExpressionValue(s2, name);
    return m.b(s2);
}

fun rcFkpPy2lf(fragment: Fragment?, name: String, property: KProperty<*>?, otherName: String): Bundle? {
    Intrinsics.checkNotNullParameter(fragment, name);
    Intrinsics.checkNotNullParameter(property, otherName);
    return fragment!!.getArguments();
}

/**
 * s comes first, then i1 in decimal, so "id" and 7 give "id7".
 */
fun WTn9BXncC4IUrqOLl1XBGWMHXHx(i: Int, i1: Int, s: String): String = StringBuilder(i).append(s).append(i1).toString();

/**
 * javaClass gives the runtime class, so a subclass instance shows the subclass name.
 */
fun n8KwtNl1Pz(o: Any, builder: StringBuilder, s: String, s1: String, s2: String): String = builder.append(o.javaClass.name).append(s).append(s1).append(s2).toString();

/**
 * Sets the single built argument, then list, and only then builds the field, so both inputs are in
 * place first; the result holds one field.
 */
fun sJ2zY5y7C7LjuURBarB(builder: CompiledArgument.Builder, builder1: CompiledField.Builder, list: List<*>): List<*> {
    builder1.nl7G85qKlO2YrixBDqDLot70J(listOf<CompiledArgument>(builder.nl7G85qKlO2YrixBDqDLot70J()));
    builder1.Pyvklz323MMaRai6RM(list);
    return listOf<CompiledField>(builder1.vSA5MNB3OoIpSISqvnIW7z1j9());
}

/**
 * Reads the elapsed time from timer in microseconds and hands it to builder before otherBuilder
 * goes to the utility.
 */
fun hY43TxKARz95Tu09v1Fl0RGzHcj8(timer: Timer, builder: NetworkRequestMetricBuilder, otherBuilder: NetworkRequestMetricBuilder) {
    val durationMicros = timer.durationMicros;
    builder.Q5I5GoEkeNNpngQUF0Cw(durationMicros);
    NetworkRequestMetricBuilderUtil.Pyvklz323MMaRai6RM(otherBuilder);
}

/**
 * Returns the cause, null when none was set; e.cause.toString() then yields "null" instead of
 * throwing.
 */
fun be1tC08YMkOekxVD8kR1qoGxCIw(c: Class<*>, e: ApolloException): Throwable? {
    c.kotlin.qualifiedName;
    e.toString();
    e.getLocalizedMessage();
    e.cause.toString();
    return e.cause;
}

fun nl7G85qKlO2YrixBDqDLot70J(i: Int, i1: Int, i2: Int): Int = com.google.android.gms.internal.wearable.zzbp.zzx(i) + i1 + i2;

/**
 * Same as the ShortArray form, but for longs: -1 arrives as 18446744073709551615.
 */
fun Q5I5GoEkeNNpngQUF0Cw(ls: LongArray, i: Int, function: (ULong) -> Any?): Any? = function(ls.get(i).toULong());
