/*
 * Delegates a Fragment property to the fragment's arguments Bundle, keyed by the property's name,
 * so the value travels with those arguments. setValue picks a typed Bundle put call from the
 * runtime type of the value, and creates and attaches a Bundle when the fragment has none.
 * getValue picks a getter from the class LocationAlertType and returns the result only if it is a
 * LocationAlertType. Unsupported types are reported through NonFatalLogger rather than thrown.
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

// Stores the value in the fragment arguments under the property's name
class AlertTypeArgumentDelegate : ReadWriteProperty<Fragment, Any?> {
    /**
     * Every failure to produce a LocationAlertType ends in the IllegalStateException at the
     * bottom: no arguments, a missing key, a stored value of another type, or an unsupported type
     * that yields null.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): com.fenbenix.chevron.feature.common.LocationAlertType {
        val arguments = thisRef.arguments
        if (arguments != null) {
            // The key is the Kotlin property name, so a property called alertType is read from key
            // "alertType". Renaming the property leaves values written under the old name
            // unreachable.
            val key = property.name
            val typeClass: KClass<*> = com.fenbenix.chevron.feature.common.LocationAlertType::class
            // The branch is chosen from the fixed class LocationAlertType, not from what is
            // stored, so every call of this delegate follows the same path.
            val value = when (typeClass) {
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
                    com.fenbenix.chevron.feature.common.LocationAlertType::class.isSubclassOf(CharSequence::class) ->
                        arguments.getCharSequence(key)
                    com.fenbenix.chevron.feature.common.LocationAlertType::class.isSubclassOf(IBinder::class) ->
                        arguments.getBinder(key)
                    else -> {
                        // componentType is non-null only for an array class. It then chooses among
                        // the string, char-sequence and parcelable array getters, with String
                        // tested before CharSequence because String is itself a CharSequence.
                        val elementClass = com.fenbenix.chevron.feature.common.LocationAlertType::class.java.componentType
                        if (elementClass != null && String::class.java.isAssignableFrom(elementClass))
                            arguments.getStringArray(key)
                        else if (elementClass != null && CharSequence::class.java.isAssignableFrom(elementClass))
                            arguments.getCharSequenceArray(key)
                        else if (elementClass != null && Parcelable::class.java.isAssignableFrom(elementClass))
                            // From API 34 the type-checked getParcelableArray overload is used.
                            // Older releases fall back to the deprecated untyped getter with a
                            // safe cast that gives null on a mismatch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                                arguments.getParcelableArray(key, elementClass)
                            else
                                @Suppress("DEPRECATION") (arguments.getParcelableArray(key) as? Array<Parcelable>)
                        else if (com.fenbenix.chevron.feature.common.LocationAlertType::class.isSubclassOf(Parcelable::class))
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                                arguments.getParcelable(key, com.fenbenix.chevron.feature.common.LocationAlertType::class.java)
                            else
                                @Suppress("DEPRECATION") (arguments.getParcelable(key) as? Parcelable)
                        else if (com.fenbenix.chevron.feature.common.LocationAlertType::class.isSubclassOf(Serializable::class))
                            // The typed getSerializable overload exists from API 33, one level
                            // earlier than the typed Parcelable getters above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                arguments.getSerializable(key, com.fenbenix.chevron.feature.common.LocationAlertType::class.java)
                            else
                                @Suppress("DEPRECATION") (arguments.getSerializable(key) as? Serializable)
                        else {
                            // Logging is skipped when no logger is installed. Either way null
                            // flows on, and the read ends in the exception below.
                            NonFatalLogger.logger?.invoke(IllegalStateException("Type ${com.fenbenix.chevron.feature.common.LocationAlertType::class.java.canonicalName} of property $key is not supported"))
                            null
                        }
                    }
                }
            }
            if (value is com.fenbenix.chevron.feature.common.LocationAlertType)
            {
                return value
            }
        }
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any?) {
        // A missing arguments Bundle is created and attached to the fragment, so later reads of
        // this property and of other delegated properties find it.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = property.name
        // Branch order matters: String is matched before the general CharSequence case, and
        // Parcelable before Serializable, so a class that is both is stored as a Parcelable.
        when (value) {
            // Assigning null deletes the key, after which getValue throws for this property.
            null -> args.remove(key)
            is Boolean -> args.putBoolean(key, value)
            is Byte -> args.putByte(key, value)
            is Char -> args.putChar(key, value)
            is Double -> args.putDouble(key, value)
            is Float -> args.putFloat(key, value)
            is Int -> args.putInt(key, value)
            is Long -> args.putLong(key, value)
            is Short -> args.putShort(key, value)
            is String -> args.putString(key, value)
            is Bundle -> args.putBundle(key, value)
            is Size -> args.putSize(key, value)
            is SizeF -> args.putSizeF(key, value)
            is BooleanArray -> args.putBooleanArray(key, value)
            is ByteArray -> args.putByteArray(key, value)
            is CharArray -> args.putCharArray(key, value)
            is DoubleArray -> args.putDoubleArray(key, value)
            is FloatArray -> args.putFloatArray(key, value)
            is IntArray -> args.putIntArray(key, value)
            is LongArray -> args.putLongArray(key, value)
            is ShortArray -> args.putShortArray(key, value)
            is CharSequence -> args.putCharSequence(key, value)
            is IBinder -> args.putBinder(key, value)
            is Array<*> -> {
                // The element type comes from the runtime array class. An Array<Any> holding only
                // strings therefore has Object elements, fails every check below, and is only
                // logged, not stored.
                val elementType = value.javaClass.componentType
                when {
                    String::class.java.isAssignableFrom(elementType) -> @Suppress("UNCHECKED_CAST") args.putStringArray(key, value as Array<String?>)
                    CharSequence::class.java.isAssignableFrom(elementType) -> @Suppress("UNCHECKED_CAST") args.putCharSequenceArray(key, value as Array<CharSequence?>)
                    Parcelable::class.java.isAssignableFrom(elementType) -> args.putParcelableArray(key, value as Array<out Parcelable>)
                    // Arrays of other Serializable elements are stored whole through
                    // putSerializable, since Java arrays are themselves Serializable.
                    Serializable::class.java.isAssignableFrom(elementType) -> args.putSerializable(key, value as Serializable)
                    else -> NonFatalLogger.logger?.invoke(IllegalStateException("Type ${elementType.canonicalName} of array elements for property $key is not supported"))
                }
            }
            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> NonFatalLogger.logger?.invoke(IllegalStateException("Type ${value.javaClass.canonicalName} of property $key is not supported"))
        }
    }
}
