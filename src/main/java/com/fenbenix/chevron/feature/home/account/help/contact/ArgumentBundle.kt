/*
 * Maps Kotlin property types onto the typed getters and setters of an Android Bundle, so fragment
 * arguments can be stored under property names. readArgument chooses a getter from the declared
 * KClass, and writeArgument chooses a setter from the runtime type of the value. Both check exact
 * types first, then interfaces, then arrays by element type. Anything else is reported to
 * NonFatalLogger instead of throwing. The argument delegates in this package call both functions
 * with property.name as the key.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * Reads the argument [name] from [bundle] with the getter matching [type].
 * Unsupported types are reported to [NonFatalLogger] and read as null.
 */
internal fun readArgument(bundle: Bundle, name: String, type: KClass<*>): Any? = when (type) {
    // These branches match by exact KClass equality. The primitive getters return false or zero,
    // never null, when the key is missing: an absent Int argument reads as 0.
    Boolean::class -> bundle.getBoolean(name)
    Byte::class -> bundle.getByte(name)
    Char::class -> bundle.getChar(name)
    Double::class -> bundle.getDouble(name)
    Float::class -> bundle.getFloat(name)
    Int::class -> bundle.getInt(name)
    Long::class -> bundle.getLong(name)
    Short::class -> bundle.getShort(name)
    String::class -> bundle.getString(name)
    Bundle::class -> bundle.getBundle(name)
    Size::class -> bundle.getSize(name)
    SizeF::class -> bundle.getSizeF(name)
    BooleanArray::class -> bundle.getBooleanArray(name)
    ByteArray::class -> bundle.getByteArray(name)
    CharArray::class -> bundle.getCharArray(name)
    DoubleArray::class -> bundle.getDoubleArray(name)
    FloatArray::class -> bundle.getFloatArray(name)
    IntArray::class -> bundle.getIntArray(name)
    LongArray::class -> bundle.getLongArray(name)
    ShortArray::class -> bundle.getShortArray(name)
    else -> when {
        // This check comes only after the String case, so String keeps getString and only other
        // CharSequence types reach getCharSequence.
        type.isSubclassOf(CharSequence::class) -> bundle.getCharSequence(name)
        type.isSubclassOf(IBinder::class) -> bundle.getBinder(name)
        else -> {
            // componentType is null for classes that are not arrays, which is why every array
            // branch tests it first. For Array<String> it is String, so the String array getter is
            // chosen.
            val componentType = type.java.componentType
            when {
                componentType != null && String::class.java.isAssignableFrom(componentType) ->
                    bundle.getStringArray(name)
                // String is itself a CharSequence, so this branch must stay below the String one
                // to keep Array<String> on getStringArray.
                componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                    bundle.getCharSequenceArray(name)
                componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        bundle.getParcelableArray(name, Parcelable::class.java)
                    } else {
                        bundle.getParcelableArray(name)
                    }
                // This comes after the array branches, so an array of Parcelables is read as an
                // array and only a single Parcelable is read here.
                type.isSubclassOf(Parcelable::class) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        bundle.getParcelable(name, Parcelable::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(name)
                    }
                // Serializable is the last supported fallback, so any Serializable type not
                // matched above is read here, including Kotlin enums.
                type.isSubclassOf(Serializable::class) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(name, Serializable::class.java)
                    } else {
                        bundle.getSerializable(name)
                    }
                else -> {
                    // logger is nullable. With no logger set the failure is silent, and the caller
                    // only sees null.
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException("Type $type of property $name is not supported")
                    )
                    null
                }
            }
        }
    }
}

/**
 * Writes [value] into [bundle] under [name] with the setter matching its type, a null value removes it.
 * Unsupported types are reported to [NonFatalLogger] and not written.
 */
@Suppress("UNCHECKED_CAST")
internal fun writeArgument(bundle: Bundle, name: String, value: Any?) {
    // Dispatch runs on the runtime type, top to bottom, so order matters. String precedes
    // CharSequence, and arrays precede the Parcelable and Serializable fallbacks, because a Java
    // array is itself Serializable.
    when (value) {
        // Removing the key instead of storing null means a later read returns the getter default.
        // That is null for object types, and the required argument delegates then throw.
        null -> bundle.remove(name)
        is Boolean -> bundle.putBoolean(name, value)
        is Byte -> bundle.putByte(name, value)
        is Char -> bundle.putChar(name, value)
        is Double -> bundle.putDouble(name, value)
        is Float -> bundle.putFloat(name, value)
        is Int -> bundle.putInt(name, value)
        is Long -> bundle.putLong(name, value)
        is Short -> bundle.putShort(name, value)
        is String -> bundle.putString(name, value)
        is Bundle -> bundle.putBundle(name, value)
        is Size -> bundle.putSize(name, value)
        is SizeF -> bundle.putSizeF(name, value)
        is BooleanArray -> bundle.putBooleanArray(name, value)
        is ByteArray -> bundle.putByteArray(name, value)
        is CharArray -> bundle.putCharArray(name, value)
        is DoubleArray -> bundle.putDoubleArray(name, value)
        is FloatArray -> bundle.putFloatArray(name, value)
        is IntArray -> bundle.putIntArray(name, value)
        is LongArray -> bundle.putLongArray(name, value)
        is ShortArray -> bundle.putShortArray(name, value)
        is CharSequence -> bundle.putCharSequence(name, value)
        is IBinder -> bundle.putBinder(name, value)
        is Array<*> -> {
            // The element type comes from the array's runtime class, not its contents.
            // arrayOf("a", "b") has String elements and goes to putStringArray, while an
            // Array<Any> holding strings matches no branch and is only logged.
            val componentType = value.javaClass.componentType
            when {
                String::class.java.isAssignableFrom(componentType) ->
                    bundle.putStringArray(name, value as Array<String>)
                CharSequence::class.java.isAssignableFrom(componentType) ->
                    bundle.putCharSequenceArray(name, value as Array<CharSequence>)
                Parcelable::class.java.isAssignableFrom(componentType) ->
                    bundle.putParcelableArray(name, value as Array<Parcelable>)
                // An array of Serializable elements is stored whole, as one Serializable value.
                Serializable::class.java.isAssignableFrom(componentType) ->
                    bundle.putSerializable(name, value as Serializable)
                else -> NonFatalLogger.logger?.invoke(
                    IllegalStateException("Type $componentType of array elements for property $name is not supported")
                )
            }
        }
        is Parcelable -> bundle.putParcelable(name, value)
        is Serializable -> bundle.putSerializable(name, value)
        else -> NonFatalLogger.logger?.invoke(
            IllegalStateException("Type ${value::class} of property $name is not supported")
        )
    }
}
