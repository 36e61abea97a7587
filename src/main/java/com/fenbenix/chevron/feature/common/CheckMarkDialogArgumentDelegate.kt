/*
 * Backs a Boolean fragment property with an entry in the fragment's arguments Bundle, keyed by the
 * Kotlin property's name, so the value lives in the arguments and not in a field. setValue
 * attaches a new Bundle when the fragment has none, then picks a Bundle put method by the value's
 * runtime type. getValue picks a get method by the declared type and casts the result back to
 * Boolean. Unsupported types are reported through NonFatalLogger.reporter on write. A read that
 * yields no Boolean ends in IllegalStateException.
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

// Stores a Boolean in the fragment's arguments under the property's name.
class CheckMarkDialogArgumentDelegate : ReadWriteProperty<Fragment, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
        // If the fragment has no arguments, or the chosen branch yields something that is not a
        // Boolean, the elvis below throws. For example, reading before any setValue on a fragment
        // created without arguments throws "Property x could not be read".
        return thisRef.arguments?.let { arguments ->
            when (Boolean::class) {
                // With Boolean::class as the subject, the value comes from getBoolean, which
                // returns false for an absent key. A missing key therefore reads as false and not
                // as an error.
                Boolean::class -> arguments.getBoolean(property.name)
                Byte::class -> arguments.getByte(property.name)
                Char::class -> arguments.getChar(property.name)
                Double::class -> arguments.getDouble(property.name)
                Float::class -> arguments.getFloat(property.name)
                Int::class -> arguments.getInt(property.name)
                Long::class -> arguments.getLong(property.name)
                Short::class -> arguments.getShort(property.name)

                String::class -> arguments.getString(property.name)
                Bundle::class -> arguments.getBundle(property.name)
                Size::class -> arguments.getSize(property.name)
                SizeF::class -> arguments.getSizeF(property.name)

                BooleanArray::class -> arguments.getBooleanArray(property.name)
                ByteArray::class -> arguments.getByteArray(property.name)
                CharArray::class -> arguments.getCharArray(property.name)
                DoubleArray::class -> arguments.getDoubleArray(property.name)
                FloatArray::class -> arguments.getFloatArray(property.name)
                IntArray::class -> arguments.getIntArray(property.name)
                LongArray::class -> arguments.getLongArray(property.name)
                ShortArray::class -> arguments.getShortArray(property.name)

                else -> when {
                    // Exact class matches above are tried first; these subtype checks only apply
                    // to classes not listed there.
                    Boolean::class.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(property.name)
                    Boolean::class.isSubclassOf(IBinder::class) -> arguments.getBinder(property.name)

                    else -> {
                        // componentType is non-null only for array classes. For java.lang.Boolean
                        // it is null, so the type != null tests fall through to the single-object
                        // Parcelable and Serializable checks.
                        val type = Boolean::class.javaObjectType.componentType
                        when {
                            type != null && String::class.java.isAssignableFrom(type) -> arguments.getStringArray(property.name)
                            type != null && CharSequence::class.java.isAssignableFrom(type) -> arguments.getCharSequenceArray(property.name)
                            // From UPSIDE_DOWN_CAKE up, the class-typed overload is called; below
                            // it, the untyped getter is used.
                            type != null && Parcelable::class.java.isAssignableFrom(type) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                arguments.getParcelableArray(property.name, Parcelable::class.java)
                            } else {
                                // The as? cast turns an array of another type into null, which
                                // then reaches the throwing elvis.
                                arguments.getParcelableArray(property.name) as? Array<Parcelable>
                            }
                            Boolean::class.isSubclassOf(Parcelable::class) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                arguments.getParcelable(property.name, Parcelable::class.java)
                            } else {
                                arguments.getParcelable<Parcelable>(property.name) as? Parcelable
                            }
                            Boolean::class.isSubclassOf(Serializable::class) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arguments.getSerializable(property.name, Serializable::class.java)
                            } else {
                                arguments.getSerializable(property.name) as? Serializable
                            }
                            else -> {
                                val exception = IllegalStateException(
                                    "Type ${Boolean::class.javaObjectType} of property ${property.name} is not supported",
                                )
                                // Reporting is skipped when no reporter is set; either way null is
                                // returned, so the read still throws.
                                NonFatalLogger.reporter?.invoke(exception)
                                null
                            }
                        }
                    }
                }
            } as? Boolean
        } ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).apply {
            val key = property.name
            // Binding the value as Any? lets the when test types that a Boolean parameter would
            // statically exclude; a Boolean lands on putBoolean under the property name.
            when (val argument: Any? = value) {
                // A null value removes the key rather than storing a null entry.
                null -> remove(key)
                is Boolean -> putBoolean(key, argument)
                is Byte -> putByte(key, argument)
                is Char -> putChar(key, argument)
                is Double -> putDouble(key, argument)
                is Float -> putFloat(key, argument)
                is Int -> putInt(key, argument)
                is Long -> putLong(key, argument)
                is Short -> putShort(key, argument)

                is String -> putString(key, argument)
                is Bundle -> putBundle(key, argument)
                is Size -> putSize(key, argument)
                is SizeF -> putSizeF(key, argument)

                is BooleanArray -> putBooleanArray(key, argument)
                is ByteArray -> putByteArray(key, argument)
                is CharArray -> putCharArray(key, argument)
                is DoubleArray -> putDoubleArray(key, argument)
                is FloatArray -> putFloatArray(key, argument)
                is IntArray -> putIntArray(key, argument)
                is LongArray -> putLongArray(key, argument)
                is ShortArray -> putShortArray(key, argument)

                is CharSequence -> putCharSequence(key, argument)
                is IBinder -> putBinder(key, argument)

                is Array<*> -> {
                    // The element type of the runtime array decides which put method is used.
                    val type = argument::class.java.componentType
                    when {
                        // String is checked before CharSequence because String implements
                        // CharSequence. An Array<String> therefore goes to putStringArray, not
                        // putCharSequenceArray.
                        String::class.java.isAssignableFrom(type) -> putStringArray(key, argument as Array<String>)
                        CharSequence::class.java.isAssignableFrom(type) -> putCharSequenceArray(key, argument as Array<CharSequence>)
                        Parcelable::class.java.isAssignableFrom(type) -> putParcelableArray(key, argument as Array<Parcelable>)
                        // Arrays whose elements are only Serializable are stored whole via
                        // putSerializable, since Java arrays implement Serializable.
                        Serializable::class.java.isAssignableFrom(type) -> putSerializable(key, argument as Serializable)
                        else -> {
                            val exception = IllegalStateException(
                                "Type ${type} of array elements for property ${property.name} is not supported",
                            )
                            // Nothing is put or removed here, so any earlier value under the key
                            // stays in place.
                            NonFatalLogger.reporter?.invoke(exception)
                        }
                    }
                }
                is Parcelable -> putParcelable(key, argument)
                is Serializable -> putSerializable(key, argument)
                else -> {
                    // Values matching no branch are reported and not stored; the call returns
                    // normally without throwing.
                    val exception = IllegalStateException(
                        "Type ${argument::class.java} of property ${property.name} is not supported",
                    )
                    NonFatalLogger.reporter?.invoke(exception)
                }
            }
        }
    }
}
