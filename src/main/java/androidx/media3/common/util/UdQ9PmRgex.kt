/*
 * Groups stateless static helpers that each do one small step: appending to a caller's
 * StringBuilder and returning its text, reading or writing a SharedPreferences boolean, reading
 * from a Parcel, adding counts to a size from another class, building a FieldDescriptor, inflating
 * a view, and logging. The methods share no state, and none of them must be called before another.
 */
package androidx.media3.common.util

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.keyOrValueNotFoundError

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.internal.wearable.zzbw
import com.google.android.gms.measurement.internal.zzic
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.firebase.perf.util.Timer
import com.google.protobuf.CodedOutputStream
import com.lansano.otpublishers.headless.Internal.Helper.f
import com.lansano.otpublishers.headless.Internal.Helper.i
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.b
import com.salesforce.marketingcloud.internal.o

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

import org.json.JSONException
import org.json.JSONObject

abstract class UdQ9PmRgex {
    companion object {
        @JvmStatic
        fun OYh1cu15pWNVE167JGN(source: zzic, message: String) {
            source.zzaV().zzb().zza(message)
        }

        @JvmStatic
        fun B0Jcr52iVCbWjtxJcKZeEeXc5(function: zzbk, count: Int, list: List<Any>, pos: Int): Any {
            // zzh.zza runs first with the function name, count and list; then list[pos] is
            // returned, which throws IndexOutOfBoundsException when pos is outside 0 until
            // list.size.
            zzh.zza(function.name, count, list)
            return list[pos]
        }

        @JvmStatic
        fun Copvuo1oAXeLkl9oW(exception: Exception, append: StringBuilder): String {
            var append = append
            // append returns the same builder, so the caller's builder changes too; a null message
            // is appended as the text null.
            append = append.append(exception.message)
            return append.toString()
        }

        @JvmStatic
        fun HAjfvkxuiSvZ3WLb(default: Boolean, pref: SharedPreferences, key: String): Boolean {
            // The default is stored as the text true or false, so a missing key still yields a
            // string, which goes to b.wST6vN92AveYnL25BxEon for the returned value.
            return b.wST6vN92AveYnL25BxEon(pref.getString(key, default.toString()))
        }

        @JvmStatic
        fun KYUpu9Z1PTFLileNEfLBo(parcel: Parcel): IObjectWrapper? {
            // The binder must be read before recycle(), because the Parcel may not be used once
            // recycled; the caller must not touch the Parcel after this call.
            val asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return asInterface
        }

        @JvmStatic
        fun LaTZ56PFIZX(pref: SharedPreferences, key: String, value: Boolean) {
            val editor = pref.edit()
            editor.putBoolean(key, value)
            // apply() updates memory at once and writes to disk in the background without
            // reporting failure.
            editor.apply()
        }

        @JvmStatic
        fun DWFROFO3pT2JW4bpSeR1NuVD4S4T(num: Int, num2: Int, num3: Int, num4: Int): Int {
            // Int addition wraps on overflow; for example, if the CodedOutputStream call yields 1
            // and the counts are 2, 3 and 4, the result is 10.
            return CodedOutputStream.mPQXfsXGud2Wamg(num) + num2 + num3 + num4
        }

        @JvmStatic
        fun rNsgPW6rY7nzFssQyjE7LpeP(prefix: String, exception: JSONException, tag: String) {
            // Logs at the fixed priority 6 under tag; exception.toString() names the exception
            // class before its message.
            OTLogger.yLBikd3YRlA(tag, 6, StringBuilder(prefix).append(exception.toString()).toString())
        }

        @JvmStatic
        fun tfwwHqnQVgvHdyFJV(prefix: String, exception: JSONException, tag: String, priority: Int) {
            // Unlike rNsgPW6rY7nzFssQyjE7LpeP, the caller picks the priority, and the builder is
            // handed over holding only the prefix.
            i.wST6vN92AveYnL25BxEon(exception, StringBuilder(prefix), tag, priority)
        }

        @JvmStatic
        fun wggd78sqSmKKmDBj1cbhKZ(key: String, valueName: String, instance: JSONObject): String {
            // optString never returns null: a missing key gives its default and a non-string value
            // is turned into text, so o.b always receives a String.
            val value: String = instance.optString(key)
            return o.b(value)
        }

        @JvmStatic
        fun yLBikd3YRlA(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, size: Int, increment: Int): Int {
            // Reads one element at the parcel's current position, so calls must follow the order
            // the elements were written; returns size plus increment, e.g. 3 and 1 give 4, for a
            // running count.
            list.add(creator.createFromParcel(parcel))
            return size + increment
        }

        @JvmStatic
        fun PLFwAtr02i(
            jsonReader: JsonReader,
            readerName: String,
            adapters: CustomScalarAdapters,
            adaptersName: String,
            message: String
        ): IllegalStateException {
            // Returns the exception rather than throwing it, so the call site writes throw.
            return IllegalStateException(message)
        }

        @JvmStatic
        fun cYytn4md9SG(source: zzic, message: String) {
            // Same chain as OYh1cu15pWNVE167JGN, with zze() in place of zzb().
            source.zzaV().zze().zza(message)
        }

        @JvmStatic
        fun dbMfE6MrjSYqZboR2H9dkQCv(num: Int, num2: Int, num3: Int): Int {
            // Same pattern as DWFROFO3pT2JW4bpSeR1NuVD4S4T, with zzbw.zzz as the base and two
            // added counts.
            return zzbw.zzz(num) + num2 + num3
        }

        // Always throws; the return type only gives callers something to throw.
        @JvmStatic
        fun ebhKlYJuzwVWncFZJwUH(str: String): KotlinNothingValueException {
            keyOrValueNotFoundError(str)
        }

        @JvmStatic
        fun b51iuqjdYa6MO11n(
            jsonReader: JsonReader,
            readerName: String,
            adapters: CustomScalarAdapters,
            adaptersName: String
        ): String {
            // The !! turns a null from nextString into a NullPointerException instead of returning
            // null.
            return jsonReader.nextString()!!
        }

        @JvmStatic
        fun TZSAwLDCTKuyVlP(
            int1: Int,
            map: HashMap<in String, in Int>,
            key1: String,
            int2: Int,
            key2: String
        ) {
            // If key1 equals key2, the second put replaces the first, so only int2 is kept.
            map[key1] = int1
            map[key2] = int2
        }

        @JvmStatic
        fun oKHBZl6orUitRcnUWt1o75(
            int1: Int,
            map: HashMap<in String, in Int>,
            key1: String,
            int2: Int,
            key2: String
        ) {
            map[key1] = int1
            map[key2] = int2
        }

        @JvmStatic
        fun mPQXfsXGud2Wamg(append: StringBuilder, text: String, int: Int): String {
            var append = append
            // The Int is appended in decimal, e.g. builder a, text b= and 5 give ab=5, and the
            // caller's builder keeps the added text.
            append = append.append(text)
            append = append.append(int)
            return append.toString()
        }

        @JvmStatic
        fun qY6byQFSL8deTcRb3(locale: Locale, localeName: String, text: String, targetLocale: Locale, resultName: String): String {
            return text.lowercase(targetLocale)
        }

        @JvmStatic
        fun ZjZonOKHs5l4bVVRxiH(sb: StringBuilder, list: ArrayList<*>, c: Char): String {
            var sb = sb
            // The list is appended through its toString(), so a list of a and b with c set to ;
            // gives [a, b];.
            sb = sb.append(list)
            sb = sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun wST6vN92AveYnL25BxEon(num: Int, num2: Int, num3: Int): Int {
            // Same pattern as dbMfE6MrjSYqZboR2H9dkQCv, with zzlm.zzz as the base.
            return zzlm.zzz(num) + num2 + num3
        }

        @JvmStatic
        fun NMl5XCYp0YbkO(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
            // Builds the property reference and passes it through Reflection.property1, which
            // hands it back typed as KProperty1.
            return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
        }

        @JvmStatic
        fun ywh83LAOEU1r3vTkTp(timer: Timer, networkRequestMetricBuilder: NetworkRequestMetricBuilder, networkTrace: NetworkRequestMetricBuilder) {
            // The duration is read from timer at this point, then the second builder goes to
            // NetworkRequestMetricBuilderUtil.
            networkRequestMetricBuilder.SsdFKTPG3PLsNh(timer.getDurationMicros())
            NetworkRequestMetricBuilderUtil.yLBikd3YRlA(networkTrace)
        }

        @JvmStatic
        fun lLLWCytjdlqXy7saU9wHgHKJt4cr(atProtobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
            val annotation = atProtobuf.wST6vN92AveYnL25BxEon()
            // The annotation map is created on first use; entries are keyed by the annotation's
            // own class, so a second annotation of the same class replaces the first.
            if (builder.DWFROFO3pT2JW4bpSeR1NuVD4S4T == null) {
                builder.DWFROFO3pT2JW4bpSeR1NuVD4S4T = HashMap()
            }
            builder.DWFROFO3pT2JW4bpSeR1NuVD4S4T[annotation.annotationClass.java] = annotation
            return FieldDescriptor(
                builder.wST6vN92AveYnL25BxEon,
                if (builder.DWFROFO3pT2JW4bpSeR1NuVD4S4T == null) {
                    Collections.emptyMap<Class<*>, Any>()
                } else {
                    // The map is copied and wrapped unmodifiable, so later changes to the
                    // builder's map never reach the returned descriptor and callers cannot change
                    // it.
                    Collections.unmodifiableMap(HashMap(builder.DWFROFO3pT2JW4bpSeR1NuVD4S4T))
                }
            )
        }

        @JvmStatic
        fun Uq3Xnow2m8IaYiWKzwGlwZInKQ(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
            // The parent's context supplies the theme; with attachToRoot true, inflate returns
            // root, otherwise the inflated view.
            return LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
        }

        @JvmStatic
        fun WGz3ErbB2C9Gz52buerBkC(prefix: String, exception: Exception, tag: String, priority: Int) {
            // Same as tfwwHqnQVgvHdyFJV, but takes any Exception and hands it to f instead of i.
            f.wST6vN92AveYnL25BxEon(exception, StringBuilder(prefix), tag, priority)
        }

        @JvmStatic
        fun SsdFKTPG3PLsNh(recyclerView: RecyclerView, append: StringBuilder): String {
            // The label is appended to the caller's builder, which keeps it after the call.
            append.append(recyclerView.exceptionLabel())
            return append.toString()
        }

        @JvmStatic
        fun QGf3GyfaWX4Bz(message: String, detail: String, tag: String) {
            // Log resolves to this package's Log class, not android.util.Log, because nothing
            // imports the latter; the text is message followed by detail.
            Log.w(tag, StringBuilder(message).append(detail).toString())
        }

        @JvmStatic
        fun ewCMBtjRWjNMuI(value: Int, message: String, tag: String) {
            // The Int follows message in decimal, e.g. count= and 3 log count=3 under tag.
            Log.w(tag, StringBuilder(message).append(value).toString())
        }
    }
}
