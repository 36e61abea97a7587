/*
 * Stores a fragment's argument values in its arguments Bundle, keyed by the property's name, which
 * keeps them with the fragment when it is recreated. setValue picks a put method from the value's
 * runtime type and creates the Bundle if the fragment has none. getValue picks a get method from
 * one fixed class, LocationAlertType, and returns only a value of that type. Unsupported types are
 * passed to NonFatalLogger's reporter when one is set; a write then stores nothing and a read
 * throws.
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

/** Keeps the property in the fragment's arguments, keyed by the property's name. */
class ArgumentDelegate : ReadWriteProperty<Fragment, Any?> {

    /**
     * Returns the stored LocationAlertType or throws IllegalStateException; the suppression covers
     * the untyped Bundle getters used on older SDK levels.
     */
    @Suppress("DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LocationAlertType {
        val arguments = thisRef.arguments
        if (arguments != null) {
            val key = property.name
            // The class is fixed, so the lookup is chosen by LocationAlertType and not by the
            // property's declared type.
            val kClass: KClass<*> = LocationAlertType::class
            // Checks run in order and the first match wins; an enum class matches none of the
            // exact, CharSequence or IBinder checks and reaches the else branch.
            val value: Any? = when {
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
                // These use subclass checks, unlike the exact matches above, so any implementation
                // of the interface matches.
                kClass.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(key)
                kClass.isSubclassOf(IBinder::class) -> arguments.getBinder(key)
                else -> {
                    // componentType is non-null only for array classes, so for a plain enum class
                    // the three array checks fail and the Parcelable and Serializable checks
                    // decide.
                    val componentType = LocationAlertType::class.java.componentType
                    when {
                        componentType != null && String::class.java.isAssignableFrom(componentType) ->
                            arguments.getStringArray(key)
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                            arguments.getCharSequenceArray(key)
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                            if (Build.VERSION.SDK_INT >= 34) {
                                arguments.getParcelableArray(key, Parcelable::class.java)
                            } else {
                                arguments.getParcelableArray(key)
                            }
                        kClass.isSubclassOf(Parcelable::class) ->
                            if (Build.VERSION.SDK_INT >= 34) {
                                arguments.getParcelable(key, Parcelable::class.java)
                            } else {
                                arguments.getParcelable<Parcelable>(key)
                            }
                        // Kotlin enums are Serializable on the JVM, so LocationAlertType is read
                        // here, through the typed overload from SDK 33 and the untyped one below
                        // it.
                        kClass.isSubclassOf(Serializable::class) ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                arguments.getSerializable(key, Serializable::class.java)
                            } else {
                                arguments.getSerializable(key)
                            }
                        else -> {
                            // Without a matching branch the problem is only reported, and the null
                            // value makes the read fail below.
                            val exception = IllegalStateException(
                                "Type ${LocationAlertType::class.java} of property $key is not supported"
                            )
                            NonFatalLogger.reporter?.invoke(exception)
                            null
                        }
                    }
                }
            }
            // The safe cast turns a missing key, a stored null or a value of another type into
            // null instead of a ClassCastException.
            val type = value as? LocationAlertType
            if (type != null) {
                return type
            }
        }
        // Reached when the fragment has no arguments or no usable value, for example when reading
        // before anything was set for the key.
        error("Property ${property.name} could not be read")
    }

    /**
     * Accepts any value and picks the Bundle method from its runtime type; setting a property
     * named alertType to NO_PERMISSION passes every earlier branch, reaches the Serializable
     * branch and is stored with putSerializable under the key "alertType".
     */
    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: Any?
    ) {
        // A new Bundle is attached when none exists, so the first write has somewhere to go and
        // later writes reuse it.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = property.name
        when (value) {
            // Removing the key means a later getValue throws instead of returning null.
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
                // Non-null for any array, and it is the declared element class, not the types of
                // the elements; an Array<Any> holding strings has Object as its component type and
                // falls to the else branch.
                val componentType = value::class.java.componentType!!
                when {
                    // String is tested before CharSequence because a String array would also pass
                    // the CharSequence check.
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        arguments.putStringArray(key, value as Array<String?>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        arguments.putCharSequenceArray(key, value as Array<CharSequence?>)
                    }
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        arguments.putParcelableArray(key, value as Array<Parcelable?>)
                    }
                    // The whole array is stored as one Serializable, since Java arrays are
                    // themselves Serializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        arguments.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        // Unsupported element types are only reported, and any earlier value under
                        // the key stays in place.
                        val exception = IllegalStateException(
                            "Type $componentType of array elements for property $key is not supported"
                        )
                        NonFatalLogger.reporter?.invoke(exception)
                    }
                }
            }
            is Parcelable -> {
                // Parcelable is tested before Serializable, so a value implementing both is
                // written as a Parcelable.
                arguments.putParcelable(key, value)
            }
            is Serializable -> {
                arguments.putSerializable(key, value)
            }
            else -> {
                // Other types are reported without throwing, and the key keeps whatever it held
                // before.
                val exception = IllegalStateException(
                    "Type ${value::class.java} of property $key is not supported"
                )
                NonFatalLogger.reporter?.invoke(exception)
            }
        }
    }
}
