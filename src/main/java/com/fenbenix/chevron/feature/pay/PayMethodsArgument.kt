/*
 * Keeps an Array<PayMethod> in a Fragment's arguments Bundle under the delegated property's name,
 * for use as a property delegate. setValue attaches a new Bundle when the fragment has none, then
 * picks a Bundle put method from the value's runtime class. getValue picks the matching get method
 * from the declared type and converts the result back to Array<PayMethod>. Both sides test
 * Parcelable before Serializable, so a value is read back through the getter that matches how it
 * was written. An unsupported type is passed to NonFatalLogger.callback, when one is set, instead
 * of being thrown; a read that yields nothing usable throws IllegalStateException.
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
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Holds no state of its own, so one instance can serve the property on any fragment; every read
 * and write goes straight to thisRef.arguments.
 */
class PayMethodsArgument : ReadWriteProperty<Fragment, Array<PayMethod>> {

    /**
     * DEPRECATION covers the untyped Bundle getters used on older API levels, and UNCHECKED_CAST
     * covers the casts to Array types below.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Array<PayMethod> {
        // A fragment with no arguments Bundle goes straight to the exception at the end; so does a
        // missing key or a value of another type.
        val args = thisRef.arguments
        if (args != null) {
            val argumentKey = property.name
            // The type is fixed at compile time, and an array class equals none of the classes in
            // the exact tests and is not a CharSequence or IBinder subclass, so dispatch always
            // reaches the else branch.
            val type: KClass<*> = Array<PayMethod>::class
            val arg: Any? = when {
                type == Boolean::class -> args.getBoolean(argumentKey)
                type == Byte::class -> args.getByte(argumentKey)
                type == Char::class -> args.getChar(argumentKey)
                type == Double::class -> args.getDouble(argumentKey)
                type == Float::class -> args.getFloat(argumentKey)
                type == Int::class -> args.getInt(argumentKey)
                type == Long::class -> args.getLong(argumentKey)
                type == Short::class -> args.getShort(argumentKey)
                type == String::class -> args.getString(argumentKey)
                type == Bundle::class -> args.getBundle(argumentKey)
                type == Size::class -> args.getSize(argumentKey)
                type == SizeF::class -> args.getSizeF(argumentKey)
                type == BooleanArray::class -> args.getBooleanArray(argumentKey)
                type == ByteArray::class -> args.getByteArray(argumentKey)
                type == CharArray::class -> args.getCharArray(argumentKey)
                type == DoubleArray::class -> args.getDoubleArray(argumentKey)
                type == FloatArray::class -> args.getFloatArray(argumentKey)
                type == IntArray::class -> args.getIntArray(argumentKey)
                type == LongArray::class -> args.getLongArray(argumentKey)
                type == ShortArray::class -> args.getShortArray(argumentKey)
                Array<PayMethod>::class.isSubclassOf(CharSequence::class) -> args.getCharSequence(argumentKey)
                Array<PayMethod>::class.isSubclassOf(IBinder::class) -> args.getBinder(argumentKey)
                else -> {
                    // For the Java class PayMethod[] this is the PayMethod class, so which branch
                    // runs depends only on which of String, CharSequence, Parcelable or
                    // Serializable PayMethod implements.
                    val componentType = Array<PayMethod>::class.java.componentType
                    when {
                        // Most specific first
                        componentType != null && String::class.java.isAssignableFrom(componentType) ->
                            args.getStringArray(argumentKey)
                        // String implements CharSequence, so this test must stay below the String
                        // one or String arrays would be read through getCharSequenceArray.
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                            args.getCharSequenceArray(argumentKey)
                        // After the Bundle has been parceled, the array it returns can be a
                        // Parcelable[] whose runtime class is not PayMethod[], and the cast at the
                        // end of getValue would then give null. The elements are therefore copied
                        // into a new Array<PayMethod>, and an element that is not a PayMethod
                        // throws ClassCastException here. Example: three stored values come back
                        // as a Parcelable[3] and are rebuilt as a PayMethod[3].
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                // The typed overload is only called from UPSIDE_DOWN_CAKE on;
                                // older releases use the deprecated untyped getter below.
                                args.getParcelableArray(argumentKey, Parcelable::class.java)
                            } else {
                                // as? turns a stored array of another type into null, which skips
                                // the copy and leads to the exception at the end.
                                args.getParcelableArray(argumentKey) as? Array<Parcelable>
                            })?.let { a -> Array(a.size) { i -> a[i] as PayMethod } }
                        Array<PayMethod>::class.isSubclassOf(Parcelable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                args.getParcelable(argumentKey, Parcelable::class.java)
                            } else {
                                args.getParcelable<Parcelable>(argumentKey) as? Parcelable
                            }
                        Array<PayMethod>::class.isSubclassOf(Serializable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                args.getSerializable(argumentKey, Serializable::class.java)
                            } else {
                                args.getSerializable(argumentKey) as? Serializable
                            }
                        else -> {
                            // The error is only reported, and the null result still ends in the
                            // exception at the end of the method.
                            val e = IllegalStateException("Type ${Array<PayMethod>::class.java} of property $argumentKey is not supported")
                            NonFatalLogger.callback?.invoke(e)
                            null
                        }
                    }
                }
            }
            // as? checks the runtime array class, so a missing key, a stored null or an array of
            // another element class all fall through to the throw.
            val methods = arg as? Array<PayMethod>
            if (methods != null) {
                return methods
            }
        }
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Array<PayMethod>) {
        // The new Bundle is attached before anything is written, so a later getValue on the same
        // fragment finds the value.
        val args = thisRef.arguments ?: Bundle().also {
            thisRef.arguments = it
        }
        val argumentKey = property.name
        val argument: Any? = value

        if (argument == null) { // Remove value
            args.remove(argumentKey)
        } else {
            when {
                argument is Boolean -> args.putBoolean(argumentKey, argument)
                argument is Byte -> args.putByte(argumentKey, argument)
                argument is Char -> args.putChar(argumentKey, argument)
                argument is Double -> args.putDouble(argumentKey, argument)
                argument is Float -> args.putFloat(argumentKey, argument)
                argument is Int -> args.putInt(argumentKey, argument)
                argument is Long -> args.putLong(argumentKey, argument)
                argument is Short -> args.putShort(argumentKey, argument)
                argument is String -> args.putString(argumentKey, argument)
                argument is Bundle -> args.putBundle(argumentKey, argument)
                argument is Size -> args.putSize(argumentKey, argument)
                argument is SizeF -> args.putSizeF(argumentKey, argument)

                argument is BooleanArray -> args.putBooleanArray(argumentKey, argument)
                argument is ByteArray -> args.putByteArray(argumentKey, argument)
                argument is CharArray -> args.putCharArray(argumentKey, argument)
                argument is DoubleArray -> args.putDoubleArray(argumentKey, argument)
                argument is FloatArray -> args.putFloatArray(argumentKey, argument)
                argument is IntArray -> args.putIntArray(argumentKey, argument)
                argument is LongArray -> args.putLongArray(argumentKey, argument)
                argument is ShortArray -> args.putShortArray(argumentKey, argument)
                argument is CharSequence -> args.putCharSequence(argumentKey, argument)
                argument is IBinder -> args.putBinder(argumentKey, argument)
                // An Array<PayMethod> always lands here. The element class comes from the array's
                // runtime class, which can be a subtype of PayMethod when the caller passes such
                // an array.
                argument is Array<*> -> {
                    when {
                        // Most specific first
                        String::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putStringArray(argumentKey, argument as Array<String?>)
                        // Most specific first
                        CharSequence::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putCharSequenceArray(argumentKey, argument as Array<CharSequence?>)
                        // Tested before Serializable, the same order getValue uses, so elements
                        // that implement both are stored with putParcelableArray.
                        Parcelable::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putParcelableArray(argumentKey, argument as Array<Parcelable?>)
                        // The whole array is stored as one Serializable value, since Java arrays
                        // are Serializable, not element by element.
                        Serializable::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putSerializable(argumentKey, argument as Serializable)
                        else -> {
                            // Nothing is written here, so any value already under the key stays,
                            // and the next getValue returns that value or throws.
                            val e = IllegalStateException("Type ${argument::class.java.componentType} of array elements for property $argumentKey is not supported")
                            NonFatalLogger.callback?.invoke(e)
                        }
                    }
                }

                argument is Parcelable -> args.putParcelable(argumentKey, argument)
                argument is Serializable -> args.putSerializable(argumentKey, argument)
                else -> {
                    val e = IllegalStateException("Type ${argument::class.java} of property $argumentKey is not supported")
                    NonFatalLogger.callback?.invoke(e)
                }
            }
        }
    }
}
