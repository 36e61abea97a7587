/*
 * Stores a required array of CarWash in a fragment's arguments Bundle and reads it back, keyed by
 * the Kotlin property name, so renaming the delegated property changes the key. The getter chooses
 * a Bundle getter from the fixed declared type, then converts the result to Array<CarWash>. It
 * throws if there is no arguments Bundle or if the stored value cannot be converted. The setter
 * chooses a Bundle putter from the runtime type of the value. The setter's branch order mirrors
 * the getter's, so a value written here is read back through the matching getter.
 */
package com.fenbenix.chevron.feature.pay.fueling

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Reads and writes a required array of [CarWash] in the fragment arguments, keyed by the property name.
 */
internal class CarWashesArgument :
    ReadWriteProperty<Fragment, Array<CarWash>> {

    /**
     * Walks a type table that is the same on every call, fetches the raw value under the property
     * name, then narrows it to Array<CarWash>; any path that yields no usable array ends in the
     * error call at the bottom.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Array<CarWash> {
        // Null arguments skip the lookup entirely and go straight to the error below, so the
        // setter must run before the first read.
        val args = thisRef.arguments
        if (args != null) {
            val key = property.name
            // Array<CarWash>::class is not equal to any of the primitive or primitive-array
            // classes below, and an array is neither a CharSequence nor an IBinder. Control
            // therefore always reaches the else branch.
            val cls: KClass<*> = Array<CarWash>::class
            val value: Any? = when {
                cls == Boolean::class -> args.getBoolean(key)
                cls == Byte::class -> args.getByte(key)
                cls == Char::class -> args.getChar(key)
                cls == Double::class -> args.getDouble(key)
                cls == Float::class -> args.getFloat(key)
                cls == Int::class -> args.getInt(key)
                cls == Long::class -> args.getLong(key)
                cls == Short::class -> args.getShort(key)
                cls == String::class -> args.getString(key)
                cls == Bundle::class -> args.getBundle(key)
                cls == Size::class -> args.getSize(key)
                cls == SizeF::class -> args.getSizeF(key)
                cls == BooleanArray::class -> args.getBooleanArray(key)
                cls == ByteArray::class -> args.getByteArray(key)
                cls == CharArray::class -> args.getCharArray(key)
                cls == DoubleArray::class -> args.getDoubleArray(key)
                cls == FloatArray::class -> args.getFloatArray(key)
                cls == IntArray::class -> args.getIntArray(key)
                cls == LongArray::class -> args.getLongArray(key)
                cls == ShortArray::class -> args.getShortArray(key)
                cls.isSubclassOf(CharSequence::class) -> args.getCharSequence(key)
                cls.isSubclassOf(IBinder::class) -> args.getBinder(key)
                else -> {
                    // Here the component type is CarWash's own class, so which branch wins depends
                    // only on CarWash's supertypes. A missing key makes the chosen getter return
                    // null, which later fails the read.
                    val componentType = Array<CarWash>::class.java.componentType
                    when {
                        componentType != null && String::class.java.isAssignableFrom(componentType) ->
                            args.getStringArray(key)
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                            args.getCharSequenceArray(key)
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                args.getParcelableArray(key, Parcelable::class.java)
                            } else {
                                args.getParcelableArray(key) as? Array<Parcelable>
                            }
                        cls.isSubclassOf(Parcelable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                args.getParcelable(key, Parcelable::class.java)
                            } else {
                                args.getParcelable<Parcelable>(key)
                            }
                        cls.isSubclassOf(Serializable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                args.getSerializable(key, Serializable::class.java)
                            } else {
                                args.getSerializable(key)
                            }
                        else -> {
                            // The logger may be unset, in which case nothing is reported; either
                            // way the null result makes the read fail below.
                            NonFatalLogger.logger?.invoke(
                                IllegalStateException("Type $cls of property $key is not supported")
                            )
                            null
                        }
                    }
                }
            }
            // A Parcelable[] read back from the Bundle is accepted only if every element is a
            // CarWash, and is then copied into a new typed array. For example, [wash1, wash2]
            // gives a 2-element Array<CarWash>. A mixed array gives null and the read fails. An
            // empty array passes the all() check and yields an empty array.
            val carWashes = value as? Array<CarWash>
                ?: (value as? Array<*>)?.takeIf { array -> array.all { it is CarWash } }
                    ?.let { array -> Array(array.size) { array[it] as CarWash } }
            if (carWashes != null) {
                return carWashes
            }
        }
        // Throws IllegalStateException; callers must treat a missing or mistyped argument as a
        // programming error, not as an empty list.
        error("Property ${property.name} could not be read")
    }

    /**
     * Writes the value under the property name, choosing the Bundle put method by the value's
     * runtime type. Arrays are matched through their element type.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Array<CarWash>) {
        // A fresh Bundle is attached to the fragment before anything is put into it, so the writes
        // below land in the fragment's own arguments.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name
        val any: Any? = value
        if (any == null) {
            args.remove(key)
        } else {
            when (any) {
                is Boolean -> args.putBoolean(key, any)
                is Byte -> args.putByte(key, any)
                is Char -> args.putChar(key, any)
                is Double -> args.putDouble(key, any)
                is Float -> args.putFloat(key, any)
                is Int -> args.putInt(key, any)
                is Long -> args.putLong(key, any)
                is Short -> args.putShort(key, any)
                is String -> args.putString(key, any)
                is Bundle -> args.putBundle(key, any)
                is Size -> args.putSize(key, any)
                is SizeF -> args.putSizeF(key, any)
                is BooleanArray -> args.putBooleanArray(key, any)
                is ByteArray -> args.putByteArray(key, any)
                is CharArray -> args.putCharArray(key, any)
                is DoubleArray -> args.putDoubleArray(key, any)
                is FloatArray -> args.putFloatArray(key, any)
                is IntArray -> args.putIntArray(key, any)
                is LongArray -> args.putLongArray(key, any)
                is ShortArray -> args.putShortArray(key, any)
                is CharSequence -> args.putCharSequence(key, any)
                is IBinder -> args.putBinder(key, any)
                is Array<*> -> {
                    // This is the runtime element type of the array passed in; for an array built
                    // as Array<CarWash>, it is the CarWash class.
                    val componentType = any.javaClass.componentType
                    when {
                        String::class.java.isAssignableFrom(componentType) ->
                            args.putStringArray(key, any as Array<String>)
                        CharSequence::class.java.isAssignableFrom(componentType) ->
                            args.putCharSequenceArray(key, any as Array<CharSequence>)
                        // String is tested before CharSequence and Parcelable before Serializable.
                        // An element type that is both Parcelable and Serializable is therefore
                        // stored as a Parcelable array, which is what the getter looks for first.
                        Parcelable::class.java.isAssignableFrom(componentType) ->
                            args.putParcelableArray(key, any as Array<Parcelable>)
                        // The whole array is stored as one Serializable value. If none of the four
                        // tests match, the failure is only logged, and any earlier value under the
                        // key stays in place.
                        Serializable::class.java.isAssignableFrom(componentType) ->
                            args.putSerializable(key, any as Serializable)
                        else -> NonFatalLogger.logger?.invoke(
                            IllegalStateException(
                                "Type ${componentType.kotlin} of array elements for property $key is not supported"
                            )
                        )
                    }
                }
                is Parcelable -> args.putParcelable(key, any)
                is Serializable -> args.putSerializable(key, any)
                else -> NonFatalLogger.logger?.invoke(
                    IllegalStateException("Type ${any::class} of property $key is not supported")
                )
            }
        }
    }
}
