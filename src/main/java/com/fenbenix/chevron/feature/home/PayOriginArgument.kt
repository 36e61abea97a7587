/*
 * Provides a property delegate that keeps a PayOrigin in a fragment's arguments Bundle under the
 * delegated property's name. Reading tests the declared type against a fixed chain of Bundle
 * getters, from primitives through arrays to Parcelable and Serializable. It returns the first
 * result that casts to PayOrigin and otherwise throws. Writing creates the arguments Bundle when
 * it is missing and picks a putter from the value's runtime type, so a value written here is read
 * back through the matching getter.
 */
package com.fenbenix.chevron.feature.home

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

/**
 * Reads and writes a pay origin kept in the fragment arguments under the property name.
 */
class PayOriginArgument : ReadWriteProperty<Fragment, PayOrigin> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): PayOrigin {
        // Without any arguments Bundle there is nothing to read, and control drops to the final
        // exception.
        val arguments = thisRef.arguments
        if (arguments != null) {
            // For the dialog's payOrigin property the Bundle key is "payOrigin", so whoever fills
            // the arguments must use that exact name.
            val key = property.name
            val type: KClass<*> = PayOrigin::class
            // The declared type is fixed as PayOrigin, so this dispatch always lands on the same
            // branch; the primitive and array cases only match when the type is exactly one of
            // those classes.
            val value: Any? = when (type) {
                // Primitive getters return a default such as false or 0 when the key is absent, so
                // these branches never yield null.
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
                    // These subtype checks apply only if PayOrigin extends CharSequence or
                    // IBinder; otherwise control moves on to the componentType test.
                    PayOrigin::class.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(key)
                    PayOrigin::class.isSubclassOf(IBinder::class) -> arguments.getBinder(key)
                    else -> {
                        // For a class that is not an array, componentType is null, so each array
                        // branch below is skipped and the Parcelable or Serializable check
                        // decides.
                        val componentType = PayOrigin::class.java.componentType
                        when {
                            componentType != null && String::class.java.isAssignableFrom(componentType) ->
                                arguments.getStringArray(key)
                            componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                                arguments.getCharSequenceArray(key)
                            componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    arguments.getParcelableArray(key, Parcelable::class.java)
                                } else {
                                    arguments.getParcelableArray(key) as? Array<Parcelable>
                                }
                            // Before API 34 the untyped getParcelable is used and cast with as?,
                            // which turns a missing or mismatched entry into null.
                            PayOrigin::class.isSubclassOf(Parcelable::class) ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    arguments.getParcelable(key, Parcelable::class.java)
                                } else {
                                    arguments.getParcelable<Parcelable>(key) as? Parcelable
                                }
                            // An enum class, for example, is Serializable on the JVM and would be
                            // read here; the typed overload needs API 33.
                            PayOrigin::class.isSubclassOf(Serializable::class) ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    arguments.getSerializable(key, Serializable::class.java)
                                } else {
                                    arguments.getSerializable(key) as? Serializable
                                }
                            else -> {
                                // The failure is only reported, not thrown, and the null that
                                // follows ends in the exception after the cast.
                                val e = IllegalStateException("Type ${PayOrigin::class} of property $key is not supported")
                                NonFatalLogger.nonFatalErrorReporter?.invoke(e)
                                null
                            }
                        }
                    }
                }
            }
            // The safe cast rejects anything that is not a PayOrigin, such as a value stored under
            // the same key with a different type.
            val origin = value as? PayOrigin
            if (origin != null) {
                return origin
            }
        }
        // The message names the property, for example "payOrigin", which tells apart a missing
        // argument and a value of the wrong type only through the reporter log.
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: PayOrigin) {
        // Assigning the new Bundle back to the fragment matters, because otherwise the write would
        // go into a Bundle that nothing reads.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = property.name
        val data: Any? = value
        // The order matters: String before CharSequence, and Array<*> before Serializable, so each
        // value gets the most specific Bundle putter.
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
                // Reading the component type from the runtime class means the stored form depends
                // on the actual elements' array class, not the declared property type.
                val componentType = data.javaClass.componentType
                when {
                    // An Array<String> matches String first and is written with putStringArray,
                    // never as a CharSequence array.
                    String::class.java.isAssignableFrom(componentType) ->
                        arguments.putStringArray(key, data as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        arguments.putCharSequenceArray(key, data as Array<CharSequence>)
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        arguments.putParcelableArray(key, data as Array<Parcelable>)
                    // A Serializable element array is stored whole with putSerializable, so
                    // getValue reads it back through its Serializable branch.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        arguments.putSerializable(key, data as Serializable)
                    else -> {
                        // Nothing is written for unsupported element types, so a stale entry under
                        // the key can remain.
                        val e = IllegalStateException("Type $componentType of array elements for property $key is not supported")
                        NonFatalLogger.nonFatalErrorReporter?.invoke(e)
                    }
                }
            }
            is Parcelable -> arguments.putParcelable(key, data)
            is Serializable -> arguments.putSerializable(key, data)
            else -> {
                // For values that fit no Bundle type, only a report is made and the arguments stay
                // as they were.
                val e = IllegalStateException("Type ${data::class} of property $key is not supported")
                NonFatalLogger.nonFatalErrorReporter?.invoke(e)
            }
        }
    }
}
