/*
 * Stores a delegated property in a Fragment's arguments Bundle under the property's own name,
 * creating the Bundle on first write. A write picks a Bundle put call from the value's runtime
 * type, removes the key for null, and logs unsupported types through NonFatalLogger instead of
 * throwing. A read always goes through the String branch, so only a value stored with putString
 * comes back; anything else under that key, or a missing key or Bundle, reads as null.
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
 * It is bound to Fragment so it can reach and replace the fragment's arguments, and the value type
 * is Any? so that a write can take any supported type.
 */
class NullableArgumentDelegate : ReadWriteProperty<Fragment, Any?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any? {
        // No arguments Bundle means nothing has been written yet, so the read returns null without
        // creating one.
        val arguments = thisRef.arguments ?: return null
        val propertyName = property.name
        // The stored argument type is String
        val valueClass: KClass<*> = String::class
        // With valueClass equal to String::class, the when takes the getString branch, and
        // getString gives null for a missing key or for a non-String value stored under it.
        val value = when (valueClass) {
            Boolean::class -> arguments.getBoolean(propertyName)
            Byte::class -> arguments.getByte(propertyName)
            Char::class -> arguments.getChar(propertyName)
            Double::class -> arguments.getDouble(propertyName)
            Float::class -> arguments.getFloat(propertyName)
            Int::class -> arguments.getInt(propertyName)
            Long::class -> arguments.getLong(propertyName)
            Short::class -> arguments.getShort(propertyName)
            String::class -> arguments.getString(propertyName)
            Bundle::class -> arguments.getBundle(propertyName)
            Size::class -> arguments.getSize(propertyName)
            SizeF::class -> arguments.getSizeF(propertyName)
            BooleanArray::class -> arguments.getBooleanArray(propertyName)
            ByteArray::class -> arguments.getByteArray(propertyName)
            CharArray::class -> arguments.getCharArray(propertyName)
            DoubleArray::class -> arguments.getDoubleArray(propertyName)
            FloatArray::class -> arguments.getFloatArray(propertyName)
            IntArray::class -> arguments.getIntArray(propertyName)
            LongArray::class -> arguments.getLongArray(propertyName)
            ShortArray::class -> arguments.getShortArray(propertyName)
            else -> {
                when {
                    String::class.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(propertyName)
                    String::class.isSubclassOf(IBinder::class) -> arguments.getBinder(propertyName)
                    else -> {
                        val componentType = String::class.java.componentType
                        when {
                            componentType != null && String::class.java.isAssignableFrom(componentType) -> arguments.getStringArray(propertyName)
                            componentType != null && CharSequence::class.java.isAssignableFrom(componentType) -> arguments.getCharSequenceArray(propertyName)
                            componentType != null && Parcelable::class.java.isAssignableFrom(componentType) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                arguments.getParcelableArray(propertyName, Parcelable::class.java)
                            } else {
                                arguments.getParcelableArray(propertyName)
                            }

                            String::class.isSubclassOf(Parcelable::class) -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    arguments.getParcelable(
                                        propertyName,
                                        Parcelable::class.java
                                    )
                                } else {
                                    arguments.getParcelable<Parcelable>(propertyName)
                                }
                            }
                            String::class.isSubclassOf(Serializable::class) -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    arguments.getSerializable(
                                        propertyName, Serializable::class.java
                                    )
                                } else {
                                    arguments.getSerializable(propertyName)
                                }
                            }
                            else -> {
                                NonFatalLogger.logger?.invoke(
                                    IllegalStateException(
                                        "Type ${String::class.java} of property $propertyName is not supported"
                                    )
                                )
                                null
                            }
                        }
                    }
                }
            }
        }
        // The safe cast keeps the result a String or null. For example, after title = "Hi" a read
        // returns "Hi", but after title = 5 it returns null because the Int was stored with
        // putInt.
        return value as? String
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any?) {
        // The new Bundle is assigned back to the fragment so later reads find it;
        // Fragment.setArguments throws once the fragment is added and its state saved, so a first
        // write belongs before that point.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // A null value skips the type dispatch, and the elvis removes the key, so a later read
        // returns null.
        value?.also { notNullValue ->
            val propertyName = property.name
            // Branches are tried from top to bottom, so their order settles overlaps: String comes
            // before CharSequence, Bundle before the general Parcelable branch, and Array before
            // Serializable, because object arrays are themselves Serializable. A value matching
            // none of them is only logged, and when no logger is installed nothing happens and the
            // key keeps its old value.
            when (notNullValue) {
                is Boolean -> arguments.putBoolean(propertyName, notNullValue)
                is Byte -> arguments.putByte(propertyName, notNullValue)
                is Char -> arguments.putChar(propertyName, notNullValue)
                is Double -> arguments.putDouble(propertyName, notNullValue)
                is Float -> arguments.putFloat(propertyName, notNullValue)
                is Int -> arguments.putInt(propertyName, notNullValue)
                is Long -> arguments.putLong(propertyName, notNullValue)
                is Short -> arguments.putShort(propertyName, notNullValue)
                is String -> arguments.putString(propertyName, notNullValue)
                is Bundle -> arguments.putBundle(propertyName, notNullValue)
                is Size -> arguments.putSize(propertyName, notNullValue)
                is SizeF -> arguments.putSizeF(propertyName, notNullValue)
                is BooleanArray -> arguments.putBooleanArray(propertyName, notNullValue)
                is ByteArray -> arguments.putByteArray(propertyName, notNullValue)
                is CharArray -> arguments.putCharArray(propertyName, notNullValue)
                is DoubleArray -> arguments.putDoubleArray(propertyName, notNullValue)
                is FloatArray -> arguments.putFloatArray(propertyName, notNullValue)
                is IntArray -> arguments.putIntArray(propertyName, notNullValue)
                is LongArray -> arguments.putLongArray(propertyName, notNullValue)
                is ShortArray -> arguments.putShortArray(propertyName, notNullValue)
                is CharSequence -> arguments.putCharSequence(propertyName, notNullValue)
                is IBinder -> arguments.putBinder(propertyName, notNullValue)
                is Array<*> -> {
                    // The array's element class picks the put call. Array<String> reaches
                    // putStringArray before the CharSequence test can take it, while an Array<Any>
                    // holding strings has element class Object, matches none of the four tests and
                    // is only logged.
                    val componentType = notNullValue.javaClass.componentType
                    when {
                        String::class.java.isAssignableFrom(componentType) -> arguments.putStringArray(propertyName, notNullValue as Array<out String>)
                        CharSequence::class.java.isAssignableFrom(componentType) -> arguments.putCharSequenceArray(propertyName, notNullValue as Array<out CharSequence>)
                        Parcelable::class.java.isAssignableFrom(componentType) -> arguments.putParcelableArray(propertyName, notNullValue as Array<out Parcelable>)
                        // An array whose elements are Serializable is stored whole with
                        // putSerializable.
                        Serializable::class.java.isAssignableFrom(componentType) -> arguments.putSerializable(propertyName, notNullValue as Serializable)
                        else -> NonFatalLogger.logger?.invoke(
                            IllegalStateException("Type $componentType of array elements for property $propertyName is not supported")
                        )
                    }
                }
                is android.os.Parcelable -> arguments.putParcelable(propertyName, notNullValue)
                is java.io.Serializable -> arguments.putSerializable(propertyName, notNullValue)
                else -> NonFatalLogger.logger?.invoke(
                    IllegalStateException("Type ${notNullValue.javaClass} of property $propertyName is not supported")
                )
            }
        } ?: arguments.remove(property.name)
    }
}
