/*
 * Reads and writes an Array<PayMethod> in a fragment's argument Bundle, using the delegated
 * property's name as the key. The target type is an array, so getValue always reaches the
 * component-type branch, picks an array getter from what PayMethod extends, and casts the result
 * back to Array<PayMethod>. setValue always takes the Array<*> branch and chooses the putter from
 * the element class of the runtime array. The arguments Bundle is created on the first write if it
 * is missing. Unsupported element types are reported to NonFatalLogger's handler, and nothing is
 * stored.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import java.util.Arrays
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/** Stores the property in the fragment's arguments under the property's name. */
class PayMethodsArgumentDelegate : ReadWriteProperty<Fragment, Array<PayMethod>> {

    /**
     * Returns the stored methods. It throws IllegalStateException when the arguments are absent,
     * when the key is missing, or when the fetched object is not an Array<PayMethod>.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Array<PayMethod> {
        val arguments = thisRef.arguments
        if (arguments != null) {
            val key = property.name
            // Array<PayMethod>::class equals none of the exact classes listed and is neither
            // CharSequence nor IBinder. Evaluation therefore always falls through to the else
            // branch.
            val kClass: KClass<*> = Array<PayMethod>::class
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
                Array<PayMethod>::class.isSubclassOf(CharSequence::class) -> arguments.getCharSequence(key)
                Array<PayMethod>::class.isSubclassOf(IBinder::class) -> arguments.getBinder(key)
                else -> {
                    // For Array<PayMethod> this is PayMethod's Java class and never null, so the
                    // array branches below are chosen by what PayMethod extends.
                    val componentType = Array<PayMethod>::class.java.componentType
                    when {
                        // Taken only when PayMethod is String or a CharSequence type, with String
                        // tested first.
                        componentType != null && String::class.java.isAssignableFrom(componentType) ->
                            arguments.getStringArray(key)
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                            arguments.getCharSequenceArray(key)
                        // Taken when PayMethod implements Parcelable. From API 34 the typed getter
                        // is called with Parcelable as the element class; earlier releases use the
                        // deprecated form.
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) -> {
                            val parcelables = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                arguments.getParcelableArray(key, Parcelable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getParcelableArray(key)
                            }
                            parcelables?.let { Arrays.copyOf(it, it.size, Array<PayMethod>::class.java) }
                        }
                        // Reached only when PayMethod is none of String, CharSequence or
                        // Parcelable.
                        Array<PayMethod>::class.isSubclassOf(Parcelable::class) -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                arguments.getParcelable(key, Parcelable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getParcelable<Parcelable>(key)
                            }
                        }
                        // Reads the whole array back as one Serializable, matching how setValue
                        // stores arrays whose elements are Serializable but not Parcelable.
                        Array<PayMethod>::class.isSubclassOf(Serializable::class) -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arguments.getSerializable(key, Serializable::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getSerializable(key)
                            }
                        }
                        else -> {
                            // The reported failure yields null, which ends in the
                            // IllegalStateException below.
                            val exception = IllegalStateException("Type ${Array<PayMethod>::class} of property $key is not supported")
                            NonFatalLogger.handler?.invoke(exception)
                            null
                        }
                    }
                }
            }
            // The element type cannot be checked at compile time. At runtime as? tests the actual
            // array class, and null here leads to the exception below.
            val methods = value as? Array<PayMethod>
            if (methods != null) {
                return methods
            }
        }
        // For the dialog the message reads "Property payMethods could not be read".
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Array<PayMethod>) {
        // Same rule as any first write: the new Bundle must be attached before the fragment's
        // state is saved.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = property.name
        val argument: Any? = value
        if (argument == null) {
            args.remove(key)
        } else when (argument) {
            is Boolean -> args.putBoolean(key, argument)
            is Byte -> args.putByte(key, argument)
            is Char -> args.putChar(key, argument)
            is Double -> args.putDouble(key, argument)
            is Float -> args.putFloat(key, argument)
            is Int -> args.putInt(key, argument)
            is Long -> args.putLong(key, argument)
            is Short -> args.putShort(key, argument)
            is String -> args.putString(key, argument)
            is Bundle -> args.putBundle(key, argument)
            is Size -> args.putSize(key, argument)
            is SizeF -> args.putSizeF(key, argument)
            is BooleanArray -> args.putBooleanArray(key, argument)
            is ByteArray -> args.putByteArray(key, argument)
            is CharArray -> args.putCharArray(key, argument)
            is DoubleArray -> args.putDoubleArray(key, argument)
            is FloatArray -> args.putFloatArray(key, argument)
            is IntArray -> args.putIntArray(key, argument)
            is LongArray -> args.putLongArray(key, argument)
            is ShortArray -> args.putShortArray(key, argument)
            is CharSequence -> args.putCharSequence(key, argument)
            is IBinder -> args.putBinder(key, argument)
            is Array<*> -> {
                // Taken from the runtime array. An array created by arrayOf<PayMethod>(...) gives
                // PayMethod's class here.
                val componentType = argument.javaClass.componentType
                when {
                    // The checks run in order, so a PayMethod that is both Parcelable and
                    // Serializable is stored with putParcelableArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        args.putStringArray(key, argument as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        args.putCharSequenceArray(key, argument as Array<CharSequence>)
                    }
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        args.putParcelableArray(key, argument as Array<Parcelable>)
                    }
                    // Java arrays always implement Serializable, so the cast succeeds and
                    // getValue's Serializable branch can read the array back.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        args.putSerializable(key, argument as Serializable)
                    else -> {
                        // Nothing is written, so an earlier payMethods entry stays in the Bundle.
                        val exception = IllegalStateException("Type $componentType of array elements for property $key is not supported")
                        NonFatalLogger.handler?.invoke(exception)
                    }
                }
            }
            is Parcelable -> args.putParcelable(key, argument)
            is Serializable -> args.putSerializable(key, argument)
            else -> {
                // Only reported, and the Bundle is left as it was.
                val exception = IllegalStateException("Type ${argument::class} of property $key is not supported")
                NonFatalLogger.handler?.invoke(exception)
            }
        }
    }
}
