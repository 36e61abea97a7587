/*
 * Property delegates that keep Fragment arguments in the fragment's arguments Bundle, keyed by the
 * Kotlin property name. Reading goes through readArgument, which chooses a typed Bundle getter
 * from the declared KClass and keeps the result only if it is an instance of that class. Writing
 * goes through writeArgument, which chooses a putter from the value's runtime type and creates the
 * Bundle when absent. Types that neither function handles are reported to NonFatalLogger instead
 * of throwing. Because the key is the property name, renaming a delegated property changes which
 * Bundle entry it reads and writes.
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
import com.fenbenix.utils.binding.StringFormatter
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Fragment argument stored under the property's name; reading fails when the argument is missing.
 */
open class ArgumentDelegate<T : Any>(private val type: KClass<T>) : ReadWriteProperty<Fragment, T> {

    /**
     * For primitive types the Bundle getter returns its default (false, 0) on a missing key, so
     * this throws only when there is no arguments Bundle, the type is unsupported, or the stored
     * value is of another class.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        readArgument(thisRef, property, type)
            ?: throw IllegalStateException("Property ${property.name} could not be read")

    /**
     * Setting the property writes straight into the Fragment's arguments Bundle.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        writeArgument(thisRef, property, value)
    }
}

/**
 * Fragment argument stored under the property's name; reads null when the argument is missing.
 */
open class NullableArgumentDelegate<T : Any>(private val type: KClass<T>) : ReadWriteProperty<Fragment, T?> {

    /**
     * Returns null in every case where ArgumentDelegate would throw.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        readArgument(thisRef, property, type)

    /**
     * Assigning null removes the key rather than storing a null entry.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        writeArgument(thisRef, property, value)
    }
}

/**
 * Which Bundle getter is used depends on the branch of readArgument that StringFormatter's class
 * falls into.
 */
class MessageArgumentDelegate : ArgumentDelegate<StringFormatter>(StringFormatter::class)

class ConfettiArgumentDelegate :
    ArgumentDelegate<Boolean>(Boolean::class)

class FinishOnDismissArgumentDelegate :
    ArgumentDelegate<Boolean>(Boolean::class)

class ClearStackOnDismissArgumentDelegate :
    ArgumentDelegate<Boolean>(Boolean::class)

/**
 * A missing key reads as null, and assigning null deletes the entry.
 */
class ActionIdArgumentDelegate :
    NullableArgumentDelegate<String>(String::class)

/**
 * Branches are tested in order, so the exact primitive and array checks run before the broader
 * subclass checks.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
private fun <T : Any> readArgument(thisRef: Fragment, property: KProperty<*>, type: KClass<T>): T? {
    val bundle = thisRef.arguments ?: return null
    val name = property.name
    val value: Any? = when {
        type == Boolean::class -> bundle.getBoolean(name)
        type == Byte::class -> bundle.getByte(name)
        type == Char::class -> bundle.getChar(name)
        type == Double::class -> bundle.getDouble(name)
        type == Float::class -> bundle.getFloat(name)
        type == Int::class -> bundle.getInt(name)
        type == Long::class -> bundle.getLong(name)
        type == Short::class -> bundle.getShort(name)
        type == String::class -> bundle.getString(name)
        type == Bundle::class -> bundle.getBundle(name)
        type == Size::class -> bundle.getSize(name)
        type == SizeF::class -> bundle.getSizeF(name)
        type == BooleanArray::class -> bundle.getBooleanArray(name)
        type == ByteArray::class -> bundle.getByteArray(name)
        type == CharArray::class -> bundle.getCharArray(name)
        type == DoubleArray::class -> bundle.getDoubleArray(name)
        type == FloatArray::class -> bundle.getFloatArray(name)
        type == IntArray::class -> bundle.getIntArray(name)
        type == LongArray::class -> bundle.getLongArray(name)
        type == ShortArray::class -> bundle.getShortArray(name)
        type.isSubclassOf(CharSequence::class) -> bundle.getCharSequence(name)
        type.isSubclassOf(IBinder::class) -> bundle.getBinder(name)
        else -> {
            // componentType is non-null only for Java array classes, so the three array branches
            // below match only Array<...> types.
            val componentType = type.java.componentType
            when {
                // String arrays must be checked before CharSequence arrays. A CharSequence[] would
                // fail the isInstance check for Array<String> and read as null.
                componentType != null && String::class.java.isAssignableFrom(componentType) ->
                    bundle.getStringArray(name)
                componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                    bundle.getCharSequenceArray(name)
                componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // On API 34 and above the typed overload asks for elements as Parcelable.
                        bundle.getParcelableArray(name, Parcelable::class.java)
                    } else {
                        bundle.getParcelableArray(name)
                    }
                type.isSubclassOf(Parcelable::class) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Passing type.java lets the typed API reject a stored Parcelable of
                        // another class.
                        bundle.getParcelable(name, type.java)
                    } else {
                        bundle.getParcelable<Parcelable>(name)
                    }
                type.isSubclassOf(Serializable::class) ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The unchecked cast is needed because the branch condition has only
                        // proven the class is a Serializable subclass at runtime.
                        bundle.getSerializable(name, type.java as Class<Serializable>)
                    } else {
                        bundle.getSerializable(name)
                    }
                else -> {
                    // Logging and returning null makes ArgumentDelegate throw its own "could not
                    // be read" error next.
                    val e = IllegalStateException("Type $type of property $name is not supported")
                    NonFatalLogger.logger?.invoke(e)
                    null
                }
            }
        }
    }
    /**
     * This final guard turns a mismatched class into null instead of a ClassCastException at the
     * caller. For example, a stored Int read through a Long delegate yields 0L from getLong, which
     * still passes.
     */
    return if (type.isInstance(value)) value as T else null
}

/**
 * Dispatch is by runtime type. String comes before CharSequence, Bundle before Parcelable, and
 * arrays before Serializable, because each later type also matches the earlier ones.
 */
@Suppress("UNCHECKED_CAST")
private fun writeArgument(thisRef: Fragment, property: KProperty<*>, value: Any?) {
    // Creates the arguments bundle on first write
    val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
    val name = property.name
    when (value) {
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
            // For example, a String[] has component String and is stored with putStringArray.
            val componentType = value.javaClass.componentType
            when {
                String::class.java.isAssignableFrom(componentType) ->
                    bundle.putStringArray(name, value as Array<String>)
                CharSequence::class.java.isAssignableFrom(componentType) ->
                    bundle.putCharSequenceArray(name, value as Array<CharSequence>)
                Parcelable::class.java.isAssignableFrom(componentType) ->
                    bundle.putParcelableArray(name, value as Array<Parcelable>)
                // An array of Serializable elements is stored whole as one Serializable value.
                Serializable::class.java.isAssignableFrom(componentType) ->
                    bundle.putSerializable(name, value as Serializable)
                else -> {
                    // Nothing is written in this branch, so any earlier value under this name
                    // stays in the Bundle.
                    val e = IllegalStateException(
                        "Type $componentType of array elements for property $name is not supported"
                    )
                    NonFatalLogger.logger?.invoke(e)
                }
            }
        }
        is Parcelable -> bundle.putParcelable(name, value)
        is Serializable -> bundle.putSerializable(name, value)
        else -> {
            // The value is dropped after logging, so a later read returns whatever was stored
            // before, or null or a default.
            val e = IllegalStateException("Type ${value::class} of property $name is not supported")
            NonFatalLogger.logger?.invoke(e)
        }
    }
}
