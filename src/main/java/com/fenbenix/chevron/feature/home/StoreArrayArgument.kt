/*
 * Provides a property delegate that keeps an array of Store objects in a fragment's arguments
 * Bundle, keyed by the delegated property's name. getValue chooses a Bundle getter by running the
 * target type through primitive, CharSequence, IBinder, array, Parcelable and Serializable cases
 * in that order. It then casts the result and throws if nothing usable came back. setValue creates
 * the arguments Bundle on the first write and chooses a putter from the value's runtime type.
 * Unsupported types are passed to NonFatalLogger's reporter when one is installed.
 */
package com.fenbenix.chevron.feature.home

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.model.Store
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Reads and writes a store array kept in the fragment arguments under the property name.
 */
class StoreArrayArgument : ReadWriteProperty<Fragment, Array<Store>> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Array<Store> {
        // Fragment.arguments stays null until something assigns it; in that case the code goes
        // straight to the exception at the end.
        val arguments = thisRef.arguments
        if (arguments != null) {
            // The key is the Kotlin property name, so the dialog's nearbyStores property maps to
            // "nearbyStores", and renaming the property changes the key that writers must use.
            val key = property.name
            val type: KClass<*> = Array<Store>::class
            // Exact KClass equality is tested here, so only the listed classes themselves, not
            // their subclasses, take these direct getters; Array<Store> matches none of them and
            // falls to else.
            val value: Any? = when (type) {
                Boolean::class -> arguments.getBoolean(key)
                Byte::class -> arguments.getByte(key)
                Char::class -> arguments.getChar(key)
                Double::class -> arguments.getDouble(key)
                Float::class -> arguments.getFloat(key)
                Int::class -> arguments.getInt(key)
                Long::class -> arguments.getLong(key)
                Short::class -> arguments.getShort(key)
                String::class -> arguments.getString(key)
                Bundle::class -> arguments.getBundle(key)
                Size::class -> arguments.getSize(key)
                SizeF::class -> arguments.getSizeF(key)
                BooleanArray::class -> arguments.getBooleanArray(key)
                ByteArray::class -> arguments.getByteArray(key)
                CharArray::class -> arguments.getCharArray(key)
                DoubleArray::class -> arguments.getDoubleArray(key)
                FloatArray::class -> arguments.getFloatArray(key)
                IntArray::class -> arguments.getIntArray(key)
                LongArray::class -> arguments.getLongArray(key)
                ShortArray::class -> arguments.getShortArray(key)
                else -> when {
                    // The CharSequence and IBinder subtype checks come before the array handling,
                    // in the same order setValue uses for putCharSequence and putBinder.
                    Array<Store>::class.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(key)
                    Array<Store>::class.isSubclassOf(IBinder::class) -> arguments.getBinder(key)
                    else -> {
                        // For an array class, componentType is the element class, here Store, and
                        // it picks among the String, CharSequence and Parcelable array getters
                        // below.
                        val componentType = Array<Store>::class.java.componentType
                        when {
                            // String is tested before CharSequence because every String is also a
                            // CharSequence and would otherwise be read as a CharSequence array.
                            componentType != null && String::class.java.isAssignableFrom(componentType) ->
                                arguments.getStringArray(key)
                            componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                                arguments.getCharSequenceArray(key)
                            componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    arguments.getParcelableArray(key, Parcelable::class.java)
                                } else {
                                    arguments.getParcelableArray(key) as? Array<Parcelable>
                                })?.let { parcels -> Array(parcels.size) { parcels[it] as Store } }
                            Array<Store>::class.isSubclassOf(Parcelable::class) ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    arguments.getParcelable(key, Parcelable::class.java)
                                } else {
                                    arguments.getParcelable<Parcelable>(key) as? Parcelable
                                }
                            // The typed getSerializable is used from API 33 onward; older levels
                            // cast the untyped result with as?.
                            Array<Store>::class.isSubclassOf(Serializable::class) ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    arguments.getSerializable(key, Serializable::class.java)
                                } else {
                                    arguments.getSerializable(key) as? Serializable
                                }
                            else -> {
                                // The error only goes to the reporter, and only if one is
                                // installed; returning null here leads to the exception after the
                                // cast.
                                val e = IllegalStateException("Type ${Array<Store>::class} of property $key is not supported")
                                NonFatalLogger.nonFatalErrorReporter?.invoke(e)
                                null
                            }
                        }
                    }
                }
            }
            // A missing entry, an unsupported type, or a stored value whose runtime class is not
            // an array of Store all give null here and fall through.
            val stores = value as? Array<Store>
            if (stores != null) {
                return stores
            }
        }
        // Reading therefore never returns null, so the property must be set before its first read,
        // for example before the dialog builds its view model.
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Array<Store>) {
        // When the fragment has no arguments yet, a new Bundle is created and attached first, so
        // later reads see that same Bundle.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = property.name
        val data: Any? = value
        // Branches are tried in order, and Array<*> comes before Parcelable and Serializable
        // because every JVM array is itself Serializable and would otherwise be stored whole.
        when (data) {
            null -> arguments.remove(key)
            is Boolean -> arguments.putBoolean(key, data)
            is Byte -> arguments.putByte(key, data)
            is Char -> arguments.putChar(key, data)
            is Double -> arguments.putDouble(key, data)
            is Float -> arguments.putFloat(key, data)
            is Int -> arguments.putInt(key, data)
            is Long -> arguments.putLong(key, data)
            is Short -> arguments.putShort(key, data)
            is String -> arguments.putString(key, data)
            is Bundle -> arguments.putBundle(key, data)
            is Size -> arguments.putSize(key, data)
            is SizeF -> arguments.putSizeF(key, data)
            is BooleanArray -> arguments.putBooleanArray(key, data)
            is ByteArray -> arguments.putByteArray(key, data)
            is CharArray -> arguments.putCharArray(key, data)
            is DoubleArray -> arguments.putDoubleArray(key, data)
            is FloatArray -> arguments.putFloatArray(key, data)
            is IntArray -> arguments.putIntArray(key, data)
            is LongArray -> arguments.putLongArray(key, data)
            is ShortArray -> arguments.putShortArray(key, data)
            is CharSequence -> arguments.putCharSequence(key, data)
            is IBinder -> arguments.putBinder(key, data)
            is Array<*> -> {
                // An array's class always has a non-null componentType, so no null check is needed
                // here, unlike in getValue.
                val componentType = data.javaClass.componentType
                when {
                    String::class.java.isAssignableFrom(componentType) ->
                        arguments.putStringArray(key, data as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        arguments.putCharSequenceArray(key, data as Array<CharSequence>)
                    // If Store implements Parcelable, a Store array reaches this branch and is
                    // written with putParcelableArray.
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        arguments.putParcelableArray(key, data as Array<Parcelable>)
                    // Arrays of Serializable elements are written as one Serializable object, not
                    // element by element.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        arguments.putSerializable(key, data as Serializable)
                    else -> {
                        // An unsupported element type is reported and nothing is written, so any
                        // earlier entry under the key stays in place.
                        val e = IllegalStateException("Type $componentType of array elements for property $key is not supported")
                        NonFatalLogger.nonFatalErrorReporter?.invoke(e)
                    }
                }
            }
            is Parcelable -> arguments.putParcelable(key, data)
            is Serializable -> arguments.putSerializable(key, data)
            else -> {
                // As with arrays, this branch writes nothing and leaves any existing entry
                // unchanged.
                val e = IllegalStateException("Type ${data::class} of property $key is not supported")
                NonFatalLogger.nonFatalErrorReporter?.invoke(e)
            }
        }
    }
}
