/*
 * Reads and writes a PayOrigin in a fragment's argument Bundle, using the delegated property's
 * name as the key. getValue chooses a typed Bundle getter by testing the fixed class PayOrigin
 * against each type a Bundle can hold, then casts the result back. setValue chooses the matching
 * putter from the runtime type of the value, and it creates the arguments Bundle when the fragment
 * has none. Unsupported types are reported to NonFatalLogger's handler and not thrown, so such a
 * write stores nothing and a later read throws.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/** Stores the property in the fragment's arguments under the property's name. */
class PayOriginArgumentDelegate : ReadWriteProperty<Fragment, PayOrigin> {

    /**
     * Returns the stored origin. It throws IllegalStateException when the fragment has no
     * arguments, when the key is missing, or when the fetched value is not a PayOrigin.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): PayOrigin {
        val arguments = thisRef.arguments
        if (arguments != null) {
            val key = property.name
            // The class tested is always PayOrigin and never the stored value's class, so the same
            // branch is chosen on every call.
            val kClass: KClass<*> = PayOrigin::class
            val value: Any? = when {
                // Each exact-class check matches only when PayOrigin is that very class; a
                // subclass never matches.
                kClass == Boolean::class -> arguments.getBoolean(key)
                kClass == Byte::class -> arguments.getByte(key)
                kClass == Char::class -> arguments.getChar(key)
                kClass == Double::class -> arguments.getDouble(key)
                kClass == Float::class -> arguments.getFloat(key)
                kClass == Int::class -> arguments.getInt(key)
                kClass == Long::class -> arguments.getLong(key)
                kClass == Short::class -> arguments.getShort(key)
                kClass == String::class -> arguments.getString(key)
                kClass == Bundle::class -> arguments.getBundle(key)
                kClass == Size::class -> arguments.getSize(key)
                kClass == SizeF::class -> arguments.getSizeF(key)
                kClass == BooleanArray::class -> arguments.getBooleanArray(key)
                kClass == ByteArray::class -> arguments.getByteArray(key)
                kClass == CharArray::class -> arguments.getCharArray(key)
                kClass == DoubleArray::class -> arguments.getDoubleArray(key)
                kClass == FloatArray::class -> arguments.getFloatArray(key)
                kClass == IntArray::class -> arguments.getIntArray(key)
                kClass == LongArray::class -> arguments.getLongArray(key)
                kClass == ShortArray::class -> arguments.getShortArray(key)
                // These are subtype checks, so a PayOrigin that implements CharSequence or IBinder
                // would be read with the broader getter.
                PayOrigin::class.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(key)
                PayOrigin::class.isSubclassOf(IBinder::class) -> arguments.getBinder(key)
                else -> {
                    // componentType is non-null only for a Java array class. For a plain class the
                    // three array branches are skipped, and the Parcelable and Serializable checks
                    // decide.
                    val componentType = PayOrigin::class.java.componentType
                    when {
                        componentType != null && String::class.java.isAssignableFrom(componentType) ->
                            arguments.getStringArray(key)
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                            arguments.getCharSequenceArray(key)
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) -> {
                            // The typed getParcelableArray overload is used from API 34 on; older
                            // releases call the deprecated untyped form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                arguments.getParcelableArray(key, Parcelable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getParcelableArray(key)
                            }
                        }
                        // A PayOrigin that is Parcelable, and neither CharSequence nor IBinder,
                        // lands here. It is fetched as a plain Parcelable and narrowed by the cast
                        // below.
                        PayOrigin::class.isSubclassOf(Parcelable::class) -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                arguments.getParcelable(key, Parcelable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getParcelable<Parcelable>(key)
                            }
                        }
                        PayOrigin::class.isSubclassOf(Serializable::class) -> {
                            // Serializable switches to the typed overload at API 33, one level
                            // lower than the Parcelable getters. An enum class would land here,
                            // because java.lang.Enum is Serializable.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arguments.getSerializable(key, Serializable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getSerializable(key)
                            }
                        }
                        else -> {
                            // An unsupported type gives null after it is reported, and the cast
                            // below turns that into the final IllegalStateException.
                            val exception = IllegalStateException("Type ${PayOrigin::class} of property $key is not supported")
                            // The handler is nullable, so when none is installed the report is
                            // skipped.
                            NonFatalLogger.handler?.invoke(exception)
                            null
                        }
                    }
                }
            }
            // as? turns a missing key, or a value of another type, into null instead of throwing
            // ClassCastException.
            val origin = value as? PayOrigin
            if (origin != null) {
                return origin
            }
        }
        // Reached when there are no arguments or the cast failed. For the dialog the message reads
        // "Property payOrigin could not be read".
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: PayOrigin) {
        // The first write attaches a new Bundle to the fragment. Fragment.setArguments throws once
        // the fragment is added and its state is saved, so this must run before that point.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = property.name
        // Widening to Any? lets the when test the runtime type against every type a Bundle
        // supports. The branches are tried top to bottom, so a String is stored with putString and
        // never with putSerializable.
        val argument: Any? = value
        if (argument == null) {
            args.remove(key)
        } else when (argument) {
            is Boolean -> args.putBoolean(key, argument)
            is Byte -> args.putByte(key, argument)
            is Char -> args.putChar(key, argument)
            is Double -> args.putDouble(key, argument)
            is Float -> args.putFloat(key, argument)
            is Int -> args.putInt(key, argument)
            is Long -> args.putLong(key, argument)
            is Short -> args.putShort(key, argument)
            is String -> args.putString(key, argument)
            is Bundle -> args.putBundle(key, argument)
            is Size -> args.putSize(key, argument)
            is SizeF -> args.putSizeF(key, argument)
            is BooleanArray -> args.putBooleanArray(key, argument)
            is ByteArray -> args.putByteArray(key, argument)
            is CharArray -> args.putCharArray(key, argument)
            is DoubleArray -> args.putDoubleArray(key, argument)
            is FloatArray -> args.putFloatArray(key, argument)
            is IntArray -> args.putIntArray(key, argument)
            is LongArray -> args.putLongArray(key, argument)
            is ShortArray -> args.putShortArray(key, argument)
            is CharSequence -> args.putCharSequence(key, argument)
            is IBinder -> args.putBinder(key, argument)
            is Array<*> -> {
                // The element class comes from the runtime array and not from the declared type.
                // An Array<Any> that holds strings has Object elements, matches none of the checks
                // below and falls to the unsupported branch.
                val componentType = argument.javaClass.componentType
                when {
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        args.putStringArray(key, argument as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        args.putCharSequenceArray(key, argument as Array<CharSequence>)
                    }
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        args.putParcelableArray(key, argument as Array<Parcelable>)
                    }
                    // Java arrays always implement Serializable, so this cast succeeds and the
                    // whole array is stored under one key.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        args.putSerializable(key, argument as Serializable)
                    else -> {
                        // This is only reported and nothing is written, so any earlier value under
                        // the key stays in the Bundle.
                        val exception = IllegalStateException("Type $componentType of array elements for property $key is not supported")
                        NonFatalLogger.handler?.invoke(exception)
                    }
                }
            }
            is Parcelable -> args.putParcelable(key, argument)
            is Serializable -> args.putSerializable(key, argument)
            else -> {
                // As with unsupported arrays, the key keeps whatever it held before.
                val exception = IllegalStateException("Type ${argument::class} of property $key is not supported")
                NonFatalLogger.handler?.invoke(exception)
            }
        }
    }
}
