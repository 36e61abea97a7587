/*
 * Lets a fragment property be stored in and read from its arguments Bundle, keyed by the property
 * name. Reads pick the typed Bundle getter from the KClass given at construction, and writes pick
 * the putter from the value's runtime type. Unsupported types are reported through NonFatalLogger,
 * after which a read fails with an error and a write stores nothing.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/** Property delegate that reads and writes a typed value in the fragment's arguments bundle */
class ArgumentProperty<T : Any>(private val type: KClass<T>) : ReadWriteProperty<Fragment, T> {

    /**
     * The suppression covers the final as? T, which, with T erased, only filters out null rather
     * than checking the type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments

        // Without an arguments Bundle, run is skipped and the error below is thrown. Primitive
        // getters such as getInt return 0 or false for a missing key, so an absent Int property
        // reads as 0 rather than failing.
        return arguments?.run {
            // Branches return different types, so the when is typed as Any until the cast at the
            // end.
            @Suppress("IMPLICIT_CAST_TO_ANY")
            when {
                type == Boolean::class -> getBoolean(property.name)
                type == Byte::class -> getByte(property.name)
                type == Char::class -> getChar(property.name)
                type == Double::class -> getDouble(property.name)
                type == Float::class -> getFloat(property.name)
                type == Int::class -> getInt(property.name)
                type == Long::class -> getLong(property.name)
                type == Short::class -> getShort(property.name)
                // Exact class checks come before the subclass checks, so a String property uses
                // getString instead of the CharSequence branch, and a Bundle uses getBundle
                // instead of the Parcelable branch.
                type == String::class -> getString(property.name)
                type == Bundle::class -> getBundle(property.name)
                type == Size::class -> getSize(property.name)
                type == SizeF::class -> getSizeF(property.name)
                type == BooleanArray::class -> getBooleanArray(property.name)
                type == ByteArray::class -> getByteArray(property.name)
                type == CharArray::class -> getCharArray(property.name)
                type == DoubleArray::class -> getDoubleArray(property.name)
                type == FloatArray::class -> getFloatArray(property.name)
                type == IntArray::class -> getIntArray(property.name)
                type == LongArray::class -> getLongArray(property.name)
                type == ShortArray::class -> getShortArray(property.name)
                type.isSubclassOf(CharSequence::class) -> getCharSequence(
                    property.name,
                )
                type.isSubclassOf(IBinder::class) -> getBinder(property.name)
                else -> {
                    // Arrays are matched by their element type
                    val componentType = type.java.componentType
                    // componentType is null for non-array classes, which then skip the three array
                    // checks. String is tested before CharSequence, so Array<String> uses
                    // getStringArray rather than getCharSequenceArray.
                    when {
                        componentType != null && String::class.java.isAssignableFrom(componentType) -> getStringArray(property.name)
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) -> getCharSequenceArray(
                            property.name,
                        )
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                // On API 34 and above the class-taking overload is used; below it
                                // the deprecated untyped call is kept with its warning suppressed.
                                getParcelableArray(property.name, Parcelable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                getParcelableArray(property.name) as? Array<Parcelable>
                            }
                        // Non-array Parcelable properties are read as plain Parcelable, without
                        // passing the property's own class to the Bundle.
                        type.isSubclassOf(Parcelable::class) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            getParcelable(property.name, Parcelable::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            getParcelable<Parcelable>(property.name)
                        }
                        // The Serializable branch switches to the typed overload one level lower,
                        // from API 33.
                        type.isSubclassOf(Serializable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getSerializable(property.name, Serializable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                getSerializable(property.name)
                            }
                        else -> {
                            // Logging happens only when a logger has been installed; the null
                            // returned next still makes the read end in the error below.
                            NonFatalLogger.logger?.invoke(
                                IllegalStateException("Type $type of property ${property.name} is not supported")
                            )
                            null
                        }
                    }
                }
            }
        } as? T ?: error("Property ${property.name} could not be read")
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // A fragment without arguments gets a new Bundle attached first, so the value is kept in
        // the fragment's own arguments.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }

        arguments.run {
            // Checks run on the value's runtime type, so a property declared as CharSequence but
            // holding a String is stored with putString, which getCharSequence can still read
            // back.
            when (value) {
                null -> remove(property.name)
                is Boolean -> putBoolean(property.name, value)
                is Byte -> putByte(property.name, value)
                is Char -> putChar(property.name, value)
                is Double -> putDouble(property.name, value)
                is Float -> putFloat(property.name, value)
                is Int -> putInt(property.name, value)
                is Long -> putLong(property.name, value)
                is Short -> putShort(property.name, value)
                is String -> putString(property.name, value)
                is Bundle -> putBundle(property.name, value)
                is Size -> putSize(property.name, value)
                is SizeF -> putSizeF(property.name, value)
                is BooleanArray -> putBooleanArray(property.name, value)
                is ByteArray -> putByteArray(property.name, value)
                is CharArray -> putCharArray(property.name, value)
                is DoubleArray -> putDoubleArray(property.name, value)
                is FloatArray -> putFloatArray(property.name, value)
                is IntArray -> putIntArray(property.name, value)
                is LongArray -> putLongArray(property.name, value)
                is ShortArray -> putShortArray(property.name, value)
                is CharSequence -> putCharSequence(property.name, value)
                is IBinder -> putBinder(property.name, value)
                is Array<*> -> {
                    // Array<*> is matched before Parcelable and Serializable because every Java
                    // array is Serializable; without that order, all arrays would go to
                    // putSerializable. For example, an Array<String> has component type String and
                    // is stored with putStringArray.
                    val componentType = value.javaClass.componentType
                    when {
                        String::class.java.isAssignableFrom(componentType) -> putStringArray(property.name, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(componentType) -> putCharSequenceArray(
                            property.name,
                            value as Array<CharSequence>,
                        )
                        Parcelable::class.java.isAssignableFrom(componentType) -> putParcelableArray(
                            property.name,
                            value as Array<Parcelable>,
                        )
                        // Arrays of other Serializable elements, such as Array<Int>, are stored
                        // whole as one Serializable value.
                        Serializable::class.java.isAssignableFrom(componentType) -> putSerializable(
                            property.name,
                            value as Serializable,
                        )
                        else -> {
                            // Arrays with non-serializable elements are only logged and nothing is
                            // written, leaving any earlier value for the key in place.
                            NonFatalLogger.logger?.invoke(
                                IllegalStateException(
                                    "Type $componentType of array elements for property ${property.name} is not supported"
                                )
                            )
                        }
                    }
                }
                is Parcelable -> putParcelable(property.name, value)
                is Serializable -> putSerializable(property.name, value)
                else -> {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException("Type ${value::class} of property ${property.name} is not supported")
                    )
                }
            }
        }
    }
}
