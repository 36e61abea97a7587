/*
 * Provides a property delegate that stores a fragment's value in its arguments Bundle under the
 * property's name, picking the Bundle getter or putter from the value's type. Reads dispatch on
 * the reified class at each call site, while writes dispatch on the runtime type of the value.
 * Both check exact types first, then String before CharSequence and Parcelable before
 * Serializable. The setter creates and attaches an arguments Bundle when the fragment has none, so
 * a value must be set before it is read. Unsupported types are only reported through
 * NonFatalLogger on write and then fail on read.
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
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Delegate that keeps a value in the fragment's arguments bundle, keyed by the property name.
 * Reading fails when the arguments or the value are missing.
 */
inline fun <reified TValue : Any> argument(): ReadWriteProperty<Fragment, TValue> = object : ReadWriteProperty<Fragment, TValue> {
    // Exact classes are matched first, then subtype and array-component checks; the first matching
    // branch wins.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): TValue {
        val arguments = thisRef.arguments ?: error("Property ${property.name} could not be read")
        val key = property.name

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return when(TValue::class){
            Boolean::class -> arguments.getBoolean(key)
            Byte::class -> arguments.getByte(key)
            Char::class -> arguments.getChar(key)
            Double::class ->arguments.getDouble(key)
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
                // String was matched exactly above, so this branch takes other CharSequence types.
                TValue::class.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(key)
                TValue::class.isSubclassOf(IBinder::class) -> arguments.getBinder(key)
                (TValue::class.java.componentType?.let(String::class.java::isAssignableFrom) == true) ->
                    arguments.getStringArray(key)
                (TValue::class.java.componentType?.let(CharSequence::class.java::isAssignableFrom) == true) ->
                    arguments.getCharSequenceArray(key)
                (TValue::class.java.componentType?.let(Parcelable::class.java::isAssignableFrom) == true) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // From API 34 the typed getter is used; older releases use the deprecated
                        // untyped one and cast the result, hence the DEPRECATION suppression.
                        arguments.getParcelableArray(key, Parcelable::class.java)
                    } else {
                        arguments.getParcelableArray(key) as? Array<Parcelable>
                    }
                // componentType is null for non-array classes, so the three array checks above are
                // false for them and such types can reach this branch.
                TValue::class.isSubclassOf(Parcelable::class) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        arguments.getParcelable(key, Parcelable::class.java)
                    } else {
                        arguments.getParcelable<Parcelable>(key) as? Parcelable
                    }
                // Checked after Parcelable, so a type implementing both is read with
                // getParcelable, the same order the setter uses.
                TValue::class.isSubclassOf(Serializable::class) -> {
                    // The typed getSerializable exists from API 33, one level below the threshold
                    // used for the Parcelable getters.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments.getSerializable(key, Serializable::class.java)
                    } else {
                        arguments.getSerializable(key) as? Serializable
                    }
                }
                else -> {
                    val keyType = TValue::class.java
                    // If log is null nothing is reported; either way the null result falls through
                    // to the error below.
                    NonFatalLogger.log?.invoke(IllegalStateException("Type $keyType of property $key is not supported"))
                    null
                }
            }
        } as? TValue ?: error("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: TValue) {
        // A fragment without arguments gets a new Bundle attached first, so later reads see what
        // is written here.
        val arguments = (thisRef.arguments ?: Bundle().also { thisRef.arguments = it })
        val key = property.name
        @Suppress("UNCHECKED_CAST", "SENSELESS_NULL_IN_WHEN")
        return when(value){
            // TValue is bounded by Any, so Kotlin callers cannot pass null; if one arrives, the
            // key is removed.
            null -> arguments.remove(key)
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

            is Array<*> -> {
                // The array's runtime component type picks the putter, not its elements: an
                // Array<Any> holding Strings has component type Object, matches none of the
                // branches and is only logged.
                val componentType = value.javaClass.componentType
                when {
                    // String is tested before CharSequence because a String[] also passes the
                    // CharSequence check.
                    String::class.java.isAssignableFrom(componentType) ->
                        arguments.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        arguments.putCharSequenceArray(key, value as Array<CharSequence>)
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        arguments.putParcelableArray(key, value as Array<Parcelable>)
                    // Java arrays are Serializable themselves, so an array with Serializable
                    // elements is stored whole with putSerializable.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        arguments.putSerializable(key, value as Serializable)
                    else -> NonFatalLogger.log?.invoke(IllegalStateException("Type $componentType of array elements for property $key is not supported"))
                }

            }
            is Parcelable -> {
                // Checked before Serializable, matching the getter's order.
                arguments.putParcelable(key, value)
            }
            is Serializable -> {
                arguments.putSerializable(key, value)
            }
            else -> {
                // Nothing is stored for unsupported types, so a later read returns any earlier
                // value under this key or otherwise fails in getValue.
                val valueType = value::class.java
                NonFatalLogger.log?.invoke(IllegalStateException("Type $valueType of property $key is not supported"))
            }
        } as Unit
    }
}
