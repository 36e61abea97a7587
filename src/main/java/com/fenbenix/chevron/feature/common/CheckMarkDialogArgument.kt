/*
 * Implements a property delegate that keeps a fragment value in its arguments Bundle under the
 * property's name. Reads pick a typed Bundle getter from the declared KClass, and writes pick a
 * putter from the runtime value. Writes create and attach a Bundle when the fragment has none, and
 * a null write removes the key. Reads check the fetched value against the declared type and throw
 * when arguments are absent or the check fails. Types with no matching Bundle call are reported
 * through NonFatalLogger.handler, when one is set, instead of being thrown where the lookup
 * happens.
 */
package com.fenbenix.chevron.feature.common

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

/**
 * Stores a fragment property in the fragment's arguments bundle, keyed by the property name.
 * Reading throws if the stored value is missing or not of the expected type.
 */
class CheckMarkDialogArgument<T : Any>(
    private val type: KClass<*>
) : ReadWriteProperty<Fragment, T?> {

    /**
     * Returns non-null T although the delegate is declared over T?, so any absent or mismatched
     * value ends in the exception at the bottom and never in a null.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments

        if (arguments != null) {
            val key = property.name

            // Dispatch is on the declared class, not on the stored value, and exact matches come
            // first. For the primitive getters Bundle returns false or zero when the key is
            // absent, so an unset Int property reads as 0 instead of throwing.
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
                else -> {
                    when {
                        // Reached only by CharSequence types other than String, because String
                        // matched exactly above.
                        type.isSubclassOf(CharSequence::class) ->
                            arguments.getCharSequence(key)
                        type.isSubclassOf(IBinder::class) ->
                            arguments.getBinder(key)
                        else -> {
                            val java = type.java

                            when {
                                // componentType is null for non-array classes, so the == true
                                // comparison makes these three checks false for them. String is
                                // tested before CharSequence because a String array would also
                                // pass the CharSequence test.
                                java.componentType?.let(String::class.java::isAssignableFrom) == true ->
                                    arguments.getStringArray(key)
                                java.componentType?.let(CharSequence::class.java::isAssignableFrom) == true ->
                                    arguments.getCharSequenceArray(key)
                                java.componentType?.let(Parcelable::class.java::isAssignableFrom) == true ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        arguments.getParcelableArray(key, Parcelable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        arguments.getParcelableArray(key) as? Array<Parcelable>
                                    }
                                type.isSubclassOf(Parcelable::class) ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        arguments.getParcelable(key, Parcelable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        arguments.getParcelable<Parcelable>(key) as? Parcelable
                                    }
                                // Serializable switches to the typed overload from API 33, a lower
                                // threshold than the Parcelable branches above.
                                type.isSubclassOf(Serializable::class) ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        arguments.getSerializable(key, Serializable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        arguments.getSerializable(key) as? Serializable
                                    }
                                else -> {
                                    // The problem is only reported here, not thrown. The null
                                    // result then fails the instance check, and the read throws
                                    // below.
                                    val problem = IllegalStateException(
                                        "Type ${java.name} of property $key is not supported"
                                    )
                                    NonFatalLogger.handler?.let {
                                        it(problem)
                                    }
                                    null
                                }
                            }
                        }
                    }
                }
            }

            // javaObjectType maps a primitive KClass to its boxed class, for example Int::class to
            // java.lang.Integer, so the boxed value from getInt passes. A null value never passes
            // isInstance.
            if (type.javaObjectType.isInstance(value)) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }
        }
        // Reached both when the fragment has no arguments and when the fetched value is null or of
        // another class.
        throw IllegalStateException("Property $property could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // A fresh Bundle is attached through setArguments before anything is put into it, so later
        // reads through getValue find the value under the same key.
        val arguments: Bundle = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name

        // A null write deletes the key. A later read then throws for a reference type, while a
        // primitive type reads back the Bundle default.
        if (value == null) {
            arguments.remove(key)
        } else {
            // Kotlin takes the first matching branch, so order matters: String precedes
            // CharSequence, Bundle precedes Parcelable, and all array branches precede
            // Serializable, which Java arrays implement.
            when (value) {
                is Boolean -> arguments.putBoolean(key, value)
                is Byte -> arguments.putByte(key, value)
                is Char -> arguments.putChar(key, value)
                is Double -> arguments.putDouble(key, value)
                is Float -> arguments.putFloat(key, value)
                is Int -> arguments.putInt(key, value)
                is Long -> arguments.putLong(key, value)
                is Short -> arguments.putShort(key, value)
                is String -> arguments.putString(key, value)
                is Bundle -> arguments.putBundle(key, value)
                is Size -> arguments.putSize(key, value)
                is SizeF -> arguments.putSizeF(key, value)
                is BooleanArray -> arguments.putBooleanArray(key, value)
                is ByteArray -> arguments.putByteArray(key, value)
                is CharArray -> arguments.putCharArray(key, value)
                is DoubleArray -> arguments.putDoubleArray(key, value)
                is FloatArray -> arguments.putFloatArray(key, value)
                is IntArray -> arguments.putIntArray(key, value)
                is LongArray -> arguments.putLongArray(key, value)
                is ShortArray -> arguments.putShortArray(key, value)
                is CharSequence -> arguments.putCharSequence(key, value)
                is IBinder -> arguments.putBinder(key, value)
                is Array<*> -> when {
                    String::class.java.isAssignableFrom(value.javaClass.componentType) ->
                        @Suppress("UNCHECKED_CAST")
                        arguments.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(value.javaClass.componentType) ->
                        @Suppress("UNCHECKED_CAST")
                        arguments.putCharSequenceArray(key, value as Array<CharSequence>)
                    Parcelable::class.java.isAssignableFrom(value.javaClass.componentType) ->
                        @Suppress("UNCHECKED_CAST")
                        arguments.putParcelableArray(key, value as Array<Parcelable>)
                    // Arrays whose elements are only Serializable are stored whole through
                    // putSerializable, because Bundle has no typed array setter for them.
                    Serializable::class.java.isAssignableFrom(value.javaClass.componentType) ->
                        arguments.putSerializable(key, value as Serializable)
                    else -> {
                        // Unsupported array writes are reported and skipped, which leaves any
                        // earlier value under the key in place.
                        val problem = IllegalStateException(
                            "Type ${value.javaClass.componentType.name} of array elements for property $key is not supported"
                        )
                        NonFatalLogger.handler?.let {
                            it(problem)
                        }
                    }
                }
                is Parcelable -> arguments.putParcelable(key, value)
                is Serializable -> arguments.putSerializable(key, value)
                else -> {
                    // Handled the same way as unsupported arrays: nothing is stored, and the
                    // previous entry, if any, remains.
                    val problem = IllegalStateException(
                        "Type ${value.javaClass.name} of property $key is not supported"
                    )
                    NonFatalLogger.handler?.let {
                        it(problem)
                    }
                }
            }
        }
    }

}
