/*
 * Stores and reads entries of a Fragment's arguments Bundle, each keyed by the delegated
 * property's name, by picking the typed Bundle getter or setter that fits the property's class.
 * Reads choose the getter from the KClass given to the constructor, while writes choose the setter
 * from the runtime type of the value, so a value only round-trips when both sides land on matching
 * Bundle methods. Unsupported types are reported through NonFatalLogger's optional handler rather
 * than thrown.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import com.fenbenix.utils.NonFatalLogger

import java.io.Serializable
import java.util.Arrays

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.safeCast

/**
 * Reads and writes a fragment argument stored under the property's name.
 */
class FragmentArgumentDelegate<T : Any>(private val type: KClass<T>) : ReadWriteProperty<Fragment, T?> {
    /**
     * Picks a getter from the constructor's KClass, then checks the result with safeCast; a null
     * or wrongly typed result throws, so this never returns null. For primitive types the Bundle
     * returns its default, such as 0 or false, when the key is missing, so those reads succeed
     * even if the property was never set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // Reading before any argument has been written fails here, because arguments stay null
        // until setValue creates them.
        val args = thisRef.arguments ?: error("Property ${property.name} could not be read")
        val value = when (type) {
            // These are exact class matches, so a String property is handled by getString here and
            // never reaches the CharSequence check below.
            Boolean::class -> args.getBoolean(property.name)
            Byte::class -> args.getByte(property.name)
            Char::class -> args.getChar(property.name)
            Double::class -> args.getDouble(property.name)
            Float::class -> args.getFloat(property.name)
            Int::class -> args.getInt(property.name)
            Long::class -> args.getLong(property.name)
            Short::class -> args.getShort(property.name)
            String::class -> args.getString(property.name)
            Bundle::class -> args.getBundle(property.name)
            Size::class -> args.getSize(property.name)
            SizeF::class -> args.getSizeF(property.name)

            // Arrays
            BooleanArray::class -> args.getBooleanArray(property.name)
            ByteArray::class -> args.getByteArray(property.name)
            CharArray::class -> args.getCharArray(property.name)
            DoubleArray::class -> args.getDoubleArray(property.name)
            FloatArray::class -> args.getFloatArray(property.name)
            IntArray::class -> args.getIntArray(property.name)
            LongArray::class -> args.getLongArray(property.name)
            ShortArray::class -> args.getShortArray(property.name)

            else -> {
                // componentType is null for classes that are not arrays, so the three array
                // branches below only apply to object arrays; primitive arrays were already
                // matched above.
                val componentType = type.java.componentType

                when {
                    type.isSubclassOf(CharSequence::class) -> args.getCharSequence(property.name)
                    type.isSubclassOf(IBinder::class) -> args.getBinder(property.name)

                    // String arrays must be tested before CharSequence arrays because String
                    // elements are also CharSequences; this keeps them paired with putStringArray
                    // in setValue.
                    componentType != null && String::class.java.isAssignableFrom(componentType) ->
                        args.getStringArray(property.name)

                    componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                        args.getCharSequenceArray(property.name)

                    componentType != null && Parcelable::class.java.isAssignableFrom(componentType) -> {
                        // On API 34 and later, the BundleCompat call that checks the element class
                        // is used; older releases use the untyped getter.
                        val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                            BundleCompat.getParcelableArray(
                                args,
                                property.name,
                                type.java.componentType!! as Class<out Parcelable>
                            )
                        else
                            args.getParcelableArray(property.name)
                        // The Bundle may return an untyped array, so it is copied into one of the
                        // property's array type.
                        array?.let { Arrays.copyOf(it, it.size, type.java as Class<out Array<Parcelable?>>) }
                    }

                    // Parcelable is tested before Serializable, as it is in setValue, because a
                    // class can implement both.
                    type.isSubclassOf(Parcelable::class) -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                            BundleCompat.getParcelable(args, property.name, type.java as Class<Parcelable>)
                        else
                            args.getParcelable<Parcelable>(property.name)
                    }

                    type.isSubclassOf(Serializable::class) -> {
                        // The cutoff for Serializable reads is TIRAMISU (API 33), which is lower
                        // than the UPSIDE_DOWN_CAKE cutoff used for Parcelables.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            BundleCompat.getSerializable(args, property.name, type.java as Class<Serializable>)
                        else
                            args.getSerializable(property.name)
                    }

                    else -> {
                        val cls = type.java.name
                        val name = property.name
                        val ex = IllegalStateException("Type $cls of property $name is not supported")
                        // When no handler is set, the report is dropped. The null result then
                        // makes the final line throw. For example, a List<String> property lands
                        // here, because List::class is neither Parcelable nor Serializable.
                        NonFatalLogger.handler?.invoke(ex)
                        null
                    }
                }
            }
        }
        return type.safeCast(value) ?: error("Property ${property.name} could not be read")
    }

    /**
     * Chooses the Bundle setter from the runtime type of value. A null value removes the key, so a
     * later getValue call for that property throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Creates an empty Bundle and attaches it to the fragment when none exists yet, so the
        // first write also creates the arguments.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)

        // Branch order matters: Array<*> must come before Serializable because every JVM array is
        // Serializable, and Parcelable must come before Serializable so that objects implementing
        // both are stored as parcels.
        when (value) {
            null -> args.remove(property.name)
            is Boolean -> args.putBoolean(property.name, value)
            is Byte -> args.putByte(property.name, value)
            is Char -> args.putChar(property.name, value)
            is Double -> args.putDouble(property.name, value)
            is Float -> args.putFloat(property.name, value)
            is Int -> args.putInt(property.name, value)
            is Long -> args.putLong(property.name, value)
            is Short -> args.putShort(property.name, value)
            is String -> args.putString(property.name, value)
            is Bundle -> args.putBundle(property.name, value)
            is Size -> args.putSize(property.name, value)
            is SizeF -> args.putSizeF(property.name, value)

            // Arrays
            is BooleanArray -> args.putBooleanArray(property.name, value)
            is ByteArray -> args.putByteArray(property.name, value)
            is CharArray -> args.putCharArray(property.name, value)
            is DoubleArray -> args.putDoubleArray(property.name, value)
            is FloatArray -> args.putFloatArray(property.name, value)
            is IntArray -> args.putIntArray(property.name, value)
            is LongArray -> args.putLongArray(property.name, value)
            is ShortArray -> args.putShortArray(property.name, value)

            // Other types
            is CharSequence -> args.putCharSequence(property.name, value)
            is IBinder -> args.putBinder(property.name, value)

            is Array<*> -> {
                // The component type comes from the array's runtime class, not from its elements.
                // For example, arrayOf<Any>("a") has component type Object, falls through to the
                // else branch and is not stored.
                val componentType = value::class.java.componentType

                when {
                    String::class.java.isAssignableFrom(componentType) ->
                        args.putStringArray(property.name, value as Array<String?>?)

                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        args.putCharSequenceArray(property.name, value as Array<CharSequence?>?)

                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        args.putParcelableArray(property.name, value as Array<Parcelable?>?)

                    // Arrays of other Serializable element types are stored whole, as a single
                    // Serializable value.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        args.putSerializable(property.name, value as Serializable)

                    else -> {
                        val name = property.name
                        val ex = IllegalStateException("Type $componentType of array elements for property $name is not supported")
                        NonFatalLogger.handler?.invoke(ex)
                    }
                }
            }

            is Parcelable -> args.putParcelable(property.name, value)
            is Serializable -> args.putSerializable(property.name, value)

            else -> {
                // Nothing is written here, so any earlier value stored under this key stays in
                // place.
                val cls = value::class.java
                val name = property.name
                val ex = IllegalStateException("Type $cls of property $name is not supported")
                NonFatalLogger.handler?.invoke(ex)
            }

        }
    }
}
