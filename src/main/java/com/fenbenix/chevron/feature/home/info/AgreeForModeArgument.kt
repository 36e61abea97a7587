/*
 * A property delegate that keeps an AgreeForMode value in the arguments Bundle of the Fragment
 * that declares it, keyed by the property name. The setter picks a Bundle put method from the
 * runtime type of the value. The getter picks the matching get method from the declared type, so a
 * value written by setValue is read back by getValue, even after the fragment is recreated from
 * its saved arguments. Writing an unsupported type is reported through NonFatalLogger rather than
 * thrown.
 */
package com.fenbenix.chevron.feature.home.info

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.feature.home.info.AgreeForDialog.Companion.AgreeForMode
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * The value type is nullable so that assigning null can remove the key, while getValue returns a
 * non-null AgreeForMode or fails.
 */
class AgreeForModeArgument : ReadWriteProperty<Any?, AgreeForMode?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): AgreeForMode {
        // thisRef must be a Fragment. If the fragment has no arguments Bundle, the result is null
        // and the read ends in the exception below.
        val argumentOrNull = (thisRef as Fragment).arguments?.let {
            val propertyName = property.name
            val argumentClass: KClass<*> = AgreeForMode::class
            // The class tested here is fixed, so the same branch is taken every time. AgreeForMode
            // matches none of the primitive, String, Bundle, Size or array classes and falls
            // through to else.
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
                    // An enum is neither a CharSequence nor an IBinder, so the search goes on.
                    when {
                        AgreeForMode::class.isSubclassOf(CharSequence::class) -> it.getCharSequence(propertyName)
                        AgreeForMode::class.isSubclassOf(IBinder::class) -> it.getBinder(propertyName)
                        else -> {
                            // componentType is null for any class that is not an array type, which
                            // rules out the three array branches for AgreeForMode.
                            val componentType = AgreeForMode::class.java.componentType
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
                                AgreeForMode::class.isSubclassOf(Parcelable::class) ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        it.getParcelable(propertyName, Parcelable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        it.getParcelable(propertyName) as? Parcelable
                                    }
                                // An enum reaches this branch, because every Kotlin enum class
                                // extends java.lang.Enum, which implements Serializable. The typed
                                // overload is used from API 33 and the deprecated untyped one
                                // before that.
                                AgreeForMode::class.isSubclassOf(Serializable::class) ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        it.getSerializable(propertyName, Serializable::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        it.getSerializable(propertyName) as? Serializable
                                    }
                                else -> {
                                    // Reached only for a type that no branch handles. If no logger
                                    // is installed nothing is reported, and the null result makes
                                    // the getter throw.
                                    NonFatalLogger.logger?.invoke(
                                        IllegalStateException("Type ${AgreeForMode::class} of property $propertyName is not supported")
                                    )
                                    null
                                }
                            }
                        }
                    }
                }
            }
        }
        // The safe cast turns a missing key, or a value of another type, into null. Example: a
        // Bundle holding the String "x" under "agreeForMode" gives null here and then the throw
        // below.
        (argumentOrNull as? AgreeForMode)?.let {
            return it
        }
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    /**
     * Example: setting PRIVACY_CHANGED passes every earlier branch and is stored with
     * putSerializable, the same form getValue reads back. Setting null removes the key, so a later
     * read throws.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: AgreeForMode?) {
        val fragment = thisRef as Fragment
        // Creates and attaches an arguments Bundle on the first write, so a new fragment needs no
        // setup before the first assignment.
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        val propertyName = property.name
        // Widening to Any? lets the when below smart-cast to each type a Bundle supports, though
        // only the null and Serializable branches can match an AgreeForMode.
        val value: Any? = newValue

        // Order matters here: arrays are tested before Parcelable and Serializable, and Parcelable
        // before Serializable, so a value that implements both is stored as a Parcelable.
        when (value) {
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
                // some other Serializable type is stored whole through putSerializable.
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
