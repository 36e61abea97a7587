/*
 * A property delegate that keeps a String value in the arguments Bundle of the Fragment that
 * declares it, under the property's name. The setter routes the value to a Bundle put method by
 * its runtime type, and the getter reads it back with the get method matching the declared type. A
 * value assigned once therefore stays in the fragment arguments and can be read again after
 * recreation. A missing or mistyped value on read throws IllegalStateException, while an
 * unsupported type on write is only reported through NonFatalLogger.
 */
package com.fenbenix.chevron.feature.home.info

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
 * The value type is nullable so that assigning null clears the key, while getValue always returns
 * a non-null String or throws.
 */
class AgreementUrlArgument : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        // thisRef must be a Fragment. With no arguments Bundle at all, the result is null and the
        // read fails below.
        val argumentOrNull = (thisRef as Fragment).arguments?.let {
            val propertyName = property.name
            val argumentClass: KClass<*> = String::class
            // The class tested is always String, so the String branch is taken and the value comes
            // from getString, which returns null when the key is absent.
            when (argumentClass) {
                Boolean::class -> it.getBoolean(propertyName)
                Byte::class -> it.getByte(propertyName)
                Char::class -> it.getChar(propertyName)
                Double::class -> it.getDouble(propertyName)
                Float::class -> it.getFloat(propertyName)
                Int::class -> it.getInt(propertyName)
                Long::class -> it.getLong(propertyName)
                Short::class -> it.getShort(propertyName)
                String::class -> it.getString(propertyName)
                Bundle::class -> it.getBundle(propertyName)
                Size::class -> it.getSize(propertyName)
                SizeF::class -> it.getSizeF(propertyName)
                BooleanArray::class -> it.getBooleanArray(propertyName)
                ByteArray::class -> it.getByteArray(propertyName)
                CharArray::class -> it.getCharArray(propertyName)
                DoubleArray::class -> it.getDoubleArray(propertyName)
                FloatArray::class -> it.getFloatArray(propertyName)
                IntArray::class -> it.getIntArray(propertyName)
                LongArray::class -> it.getLongArray(propertyName)
                ShortArray::class -> it.getShortArray(propertyName)
                else -> {
                    when {
                        String::class.isSubclassOf(CharSequence::class) -> it.getCharSequence(propertyName)
                        String::class.isSubclassOf(IBinder::class) -> it.getBinder(propertyName)
                        else -> {
                            // componentType is null for any class that is not an array type, which
                            // is why each array branch checks it for null first.
                            val componentType = String::class.java.componentType
                            when {
                                componentType != null && String::class.java.isAssignableFrom(componentType) ->
                                    it.getStringArray(propertyName)
                                componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                                    it.getCharSequenceArray(propertyName)
                                componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        it.getParcelableArray(propertyName, Parcelable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        it.getParcelableArray(propertyName) as? Array<Parcelable>
                                    }
                                String::class.isSubclassOf(Parcelable::class) ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        it.getParcelable(propertyName, Parcelable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        it.getParcelable(propertyName) as? Parcelable
                                    }
                                String::class.isSubclassOf(Serializable::class) ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        it.getSerializable(propertyName, Serializable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        it.getSerializable(propertyName) as? Serializable
                                    }
                                else -> {
                                    // Only a type that no branch handles reaches this. If no
                                    // logger is installed nothing is reported, and the null result
                                    // leads to the throw below.
                                    NonFatalLogger.logger?.invoke(
                                        IllegalStateException("Type ${String::class} of property $propertyName is not supported")
                                    )
                                    null
                                }
                            }
                        }
                    }
                }
            }
        }
        // The safe cast maps a missing key, or a value stored as another type, to null. Example:
        // arguments holding only "agreeForMode" give null from getString("agreementUrl"), and the
        // read throws.
        (argumentOrNull as? String)?.let {
            return it
        }
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    /**
     * Example: assigning a URL string reaches the String branch and is stored with putString under
     * "agreementUrl", the key and form that getValue reads back.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: String?) {
        val fragment = thisRef as Fragment
        // Creates and attaches an arguments Bundle on the first write, so no setup is needed
        // before the first assignment on a new fragment.
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        val propertyName = property.name
        // Widening to Any? lets the when below smart-cast to each type a Bundle supports, though
        // only the null and String branches can match a String.
        val value: Any? = newValue

        // Branch order matters: String is tested before CharSequence, so a String is kept as a
        // String, and Parcelable is tested before Serializable, so a value that implements both is
        // stored as a Parcelable.
        when (value) {
            // Null removes the key instead of storing a null, so a later read throws rather than
            // returning null.
            null -> args.remove(propertyName)
            is Boolean -> args.putBoolean(propertyName, value)
            is Byte -> args.putByte(propertyName, value)
            is Char -> args.putChar(propertyName, value)
            is Double -> args.putDouble(propertyName, value)
            is Float -> args.putFloat(propertyName, value)
            is Int -> args.putInt(propertyName, value)
            is Long -> args.putLong(propertyName, value)
            is Short -> args.putShort(propertyName, value)
            is String -> args.putString(propertyName, value)
            is Bundle -> args.putBundle(propertyName, value)
            is Size -> args.putSize(propertyName, value)
            is SizeF -> args.putSizeF(propertyName, value)
            is BooleanArray -> args.putBooleanArray(propertyName, value)
            is ByteArray -> args.putByteArray(propertyName, value)
            is CharArray -> args.putCharArray(propertyName, value)
            is DoubleArray -> args.putDoubleArray(propertyName, value)
            is FloatArray -> args.putFloatArray(propertyName, value)
            is IntArray -> args.putIntArray(propertyName, value)
            is LongArray -> args.putLongArray(propertyName, value)
            is ShortArray -> args.putShortArray(propertyName, value)
            is CharSequence -> args.putCharSequence(propertyName, value)
            is IBinder -> args.putBinder(propertyName, value)
            is Array<*> -> {
                // The element class of the array picks the put method. An array whose elements are
                // another Serializable type is stored whole through putSerializable.
                val componentType = value::class.java.componentType
                when {
                    String::class.java.isAssignableFrom(componentType) ->
                        @Suppress("UNCHECKED_CAST") args.putStringArray(propertyName, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        @Suppress("UNCHECKED_CAST") args.putCharSequenceArray(propertyName, value as Array<CharSequence>)
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        @Suppress("UNCHECKED_CAST") args.putParcelableArray(propertyName, value as Array<Parcelable>)
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        args.putSerializable(propertyName, value as Serializable)
                    else -> NonFatalLogger.logger?.invoke(
                        IllegalStateException("Type $componentType of array elements for property $propertyName is not supported")
                    )
                }
            }
            is Parcelable -> args.putParcelable(propertyName, value)
            is Serializable -> args.putSerializable(propertyName, value)
            else -> NonFatalLogger.logger?.invoke(
                IllegalStateException("Type ${value::class.java} of property $propertyName is not supported")
            )
        }
    }
}
