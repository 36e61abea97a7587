/*
 * Keeps a single PayOrigin in a Fragment's arguments Bundle under the delegated property's name,
 * for use as a property delegate. setValue creates and attaches a Bundle when needed, then stores
 * the value with the put method chosen from its runtime class. getValue chooses a getter from the
 * compile-time type PayOrigin and casts the result back, throwing IllegalStateException when
 * nothing usable is found. Types that neither side supports are reported through
 * NonFatalLogger.callback rather than thrown on write.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Stateless; the Bundle on thisRef is the only storage, so the same instance can back the property
 * on several fragments.
 */
class PayOriginArgument : ReadWriteProperty<Fragment, PayOrigin> {

    /**
     * DEPRECATION covers the untyped getParcelable and getSerializable calls used on older
     * releases; UNCHECKED_CAST covers the Array<Parcelable> cast.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): PayOrigin {
        // Without an arguments Bundle the read goes directly to the exception at the end.
        val args = thisRef.arguments
        if (args != null) {
            val argumentKey = property.name
            // The type never changes between calls, so every read of this property follows the
            // same branch of the when below.
            val type: KClass<*> = PayOrigin::class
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
                PayOrigin::class.isSubclassOf(CharSequence::class) -> args.getCharSequence(argumentKey)
                PayOrigin::class.isSubclassOf(IBinder::class) -> args.getBinder(argumentKey)
                else -> {
                    // Class.componentType is null unless the class is an array type, and the null
                    // checks below keep that null from reaching isAssignableFrom.
                    val componentType = PayOrigin::class.java.componentType
                    when {
                        // Most specific first
                        componentType != null && String::class.java.isAssignableFrom(componentType) ->
                            args.getStringArray(argumentKey)
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                            args.getCharSequenceArray(argumentKey)
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                // The typed overload is only called from UPSIDE_DOWN_CAKE on;
                                // earlier releases use the deprecated getter and an as? cast.
                                args.getParcelableArray(argumentKey, Parcelable::class.java)
                            } else {
                                args.getParcelableArray(argumentKey) as? Array<Parcelable>
                            }
                        // Parcelable is tested before Serializable, the order setValue also uses,
                        // so a PayOrigin that implements both is read back with the getter
                        // matching how it was stored.
                        PayOrigin::class.isSubclassOf(Parcelable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                args.getParcelable(argumentKey, Parcelable::class.java)
                            } else {
                                // as? makes a stored value of another type null instead of
                                // throwing here, so the failure surfaces as the exception at the
                                // end.
                                args.getParcelable<Parcelable>(argumentKey) as? Parcelable
                            }
                        PayOrigin::class.isSubclassOf(Serializable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The typed getSerializable is used from TIRAMISU on; earlier
                                // releases use the deprecated form.
                                args.getSerializable(argumentKey, Serializable::class.java)
                            } else {
                                args.getSerializable(argumentKey) as? Serializable
                            }
                        else -> {
                            // The unsupported type is only reported, and the null result still
                            // leads to the throw below.
                            val e = IllegalStateException("Type ${PayOrigin::class.java} of property $argumentKey is not supported")
                            NonFatalLogger.callback?.invoke(e)
                            null
                        }
                    }
                }
            }
            // Example: a fragment created without this argument gets null from the getter, the
            // cast keeps it null, and the access throws with the property's name in the message.
            val origin = arg as? PayOrigin
            if (origin != null) {
                return origin
            }
        }
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: PayOrigin) {
        // Attaching the new Bundle to the fragment first is what lets a later getValue see what is
        // written into it.
        val args = thisRef.arguments ?: Bundle().also {
            thisRef.arguments = it
        }
        val argumentKey = property.name
        val argument: Any? = value

        if (argument == null) { // Remove value
            args.remove(argumentKey)
        } else {
            // Tests run against the runtime class in order, and the first match wins, so a
            // PayOrigin subtype is matched by the first interface or class it satisfies.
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
                argument is Array<*> -> {
                    when {
                        // Most specific first
                        String::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putStringArray(argumentKey, argument as Array<String?>)
                        // Most specific first
                        CharSequence::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putCharSequenceArray(argumentKey, argument as Array<CharSequence?>)
                        Parcelable::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putParcelableArray(argumentKey, argument as Array<Parcelable?>)
                        Serializable::class.java.isAssignableFrom(argument::class.java.componentType) ->
                            args.putSerializable(argumentKey, argument as Serializable)
                        else -> {
                            val e = IllegalStateException("Type ${argument::class.java.componentType} of array elements for property $argumentKey is not supported")
                            NonFatalLogger.callback?.invoke(e)
                        }
                    }
                }

                // Checked ahead of Serializable, in step with getValue, so a value implementing
                // both interfaces is written with putParcelable.
                argument is Parcelable -> args.putParcelable(argumentKey, argument)
                argument is Serializable -> args.putSerializable(argumentKey, argument)
                else -> {
                    // Nothing is stored in this case, so an older value under the same key
                    // survives and the next read returns it or throws.
                    val e = IllegalStateException("Type ${argument::class.java} of property $argumentKey is not supported")
                    NonFatalLogger.callback?.invoke(e)
                }
            }
        }
    }
}
