/*
 * Maps a StoreFilter property onto typed Bundle calls. setValue chooses a put method by the
 * value's runtime class and attaches a fresh Bundle when the fragment has none. getValue chooses a
 * get method from the StoreFilter class itself and casts the result back. A missing bundle or key,
 * an unsupported type or a stored value of another type ends in an IllegalStateException, and
 * unsupported types are also reported through NonFatalLogger. Both sides test Parcelable before
 * Serializable, so a filter that is both is written and read through the Parcelable calls.
 */
package com.fenbenix.chevron.feature.storelocator

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.model.StoreFilter
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf
import kotlin.properties.ReadWriteProperty

/**
 * Reads and writes a [StoreFilter] in the fragment's arguments bundle under the property's name.
 */
class FilterArgumentDelegate : ReadWriteProperty<Fragment, StoreFilter> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): StoreFilter {
        val args = thisRef.arguments
        if (args != null) {
            val propertyName = property.name
            // The type is fixed to StoreFilter rather than read from the property, so the same
            // branch is chosen on every call. Exact tests such as Int::class succeed only if
            // StoreFilter is that very class.
            val type: KClass<*> = StoreFilter::class
            val value: Any? = when {
                type == Boolean::class -> args.getBoolean(propertyName)
                type == Byte::class -> args.getByte(propertyName)
                type == Char::class -> args.getChar(propertyName)
                type == Double::class -> args.getDouble(propertyName)
                type == Float::class -> args.getFloat(propertyName)
                type == Int::class -> args.getInt(propertyName)
                type == Long::class -> args.getLong(propertyName)
                type == Short::class -> args.getShort(propertyName)
                type == String::class -> args.getString(propertyName)
                type == Bundle::class -> args.getBundle(propertyName)
                type == Size::class -> args.getSize(propertyName)
                type == SizeF::class -> args.getSizeF(propertyName)
                type == BooleanArray::class -> args.getBooleanArray(propertyName)
                type == ByteArray::class -> args.getByteArray(propertyName)
                type == CharArray::class -> args.getCharArray(propertyName)
                type == DoubleArray::class -> args.getDoubleArray(propertyName)
                type == FloatArray::class -> args.getFloatArray(propertyName)
                type == IntArray::class -> args.getIntArray(propertyName)
                type == LongArray::class -> args.getLongArray(propertyName)
                type == ShortArray::class -> args.getShortArray(propertyName)
                // isSubclassOf is also true for the class itself, so this matches when StoreFilter
                // is CharSequence or implements it.
                type.isSubclassOf(CharSequence::class) -> args.getCharSequence(propertyName)
                type.isSubclassOf(IBinder::class) -> args.getBinder(propertyName)
                else -> {
                    // componentType is non-null only when StoreFilter's Java class is an array
                    // class. For any other class the three array branches are skipped, and the
                    // Parcelable and Serializable tests decide.
                    val componentType = StoreFilter::class.java.componentType
                    when {
                        componentType != null && String::class.java.isAssignableFrom(componentType) ->
                            args.getStringArray(propertyName)
                        componentType != null && CharSequence::class.java.isAssignableFrom(componentType) ->
                            args.getCharSequenceArray(propertyName)
                        componentType != null && Parcelable::class.java.isAssignableFrom(componentType) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                args.getParcelableArray(propertyName, Parcelable::class.java)
                            } else {
                                args.getParcelableArray(propertyName)
                            }
                        type.isSubclassOf(Parcelable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                args.getParcelable(propertyName, Parcelable::class.java)
                            } else {
                                args.getParcelable<Parcelable>(propertyName)
                            }
                        type.isSubclassOf(Serializable::class) ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                args.getSerializable(propertyName, Serializable::class.java)
                            } else {
                                args.getSerializable(propertyName)
                            }
                        else -> {
                            // log is nullable, so with no logger installed an unsupported type
                            // shows up only as the exception thrown after this null result.
                            NonFatalLogger.log?.invoke(
                                IllegalStateException(
                                    "Type ${StoreFilter::class.java} of property $propertyName is not supported"
                                )
                            )
                            null
                        }
                    }
                }
            }
            (value as? StoreFilter)?.let { return it }
        }
        // Reached when the arguments are null, the key is absent or holds null, the branch
        // returned null, or the stored object is not a StoreFilter. The delegate never falls back
        // to a default.
        throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: StoreFilter) {
        // The first write on a fragment without arguments creates and attaches the bundle that
        // getValue later reads.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val propertyName = property.name
        // Dispatch uses the runtime class and the first matching branch wins. For example, a
        // String takes putString before the CharSequence and Serializable branches can match.
        when (val curValue: Any? = value) {
            null -> args.remove(propertyName)
            is Boolean -> args.putBoolean(propertyName, curValue)
            is Byte -> args.putByte(propertyName, curValue)
            is Char -> args.putChar(propertyName, curValue)
            is Double -> args.putDouble(propertyName, curValue)
            is Float -> args.putFloat(propertyName, curValue)
            is Int -> args.putInt(propertyName, curValue)
            is Long -> args.putLong(propertyName, curValue)
            is Short -> args.putShort(propertyName, curValue)
            is String -> args.putString(propertyName, curValue)
            is Bundle -> args.putBundle(propertyName, curValue)
            is Size -> args.putSize(propertyName, curValue)
            is SizeF -> args.putSizeF(propertyName, curValue)
            is BooleanArray -> args.putBooleanArray(propertyName, curValue)
            is ByteArray -> args.putByteArray(propertyName, curValue)
            is CharArray -> args.putCharArray(propertyName, curValue)
            is DoubleArray -> args.putDoubleArray(propertyName, curValue)
            is FloatArray -> args.putFloatArray(propertyName, curValue)
            is IntArray -> args.putIntArray(propertyName, curValue)
            is LongArray -> args.putLongArray(propertyName, curValue)
            is ShortArray -> args.putShortArray(propertyName, curValue)
            is CharSequence -> args.putCharSequence(propertyName, curValue)
            is IBinder -> args.putBinder(propertyName, curValue)
            is Array<*> -> {
                // This is the array's declared element class, not the class of its items. An
                // Array<Any> holding Strings has Object as its component type and so falls to the
                // else branch.
                val valueType = curValue.javaClass.componentType
                @Suppress("UNCHECKED_CAST")
                when {
                    String::class.java.isAssignableFrom(valueType) -> args.putStringArray(
                        propertyName,
                        curValue as Array<String?>
                    )
                    CharSequence::class.java.isAssignableFrom(valueType) -> args.putCharSequenceArray(
                        propertyName,
                        curValue as Array<CharSequence?>
                    )
                    Parcelable::class.java.isAssignableFrom(valueType) -> args.putParcelableArray(
                        propertyName,
                        curValue as Array<Parcelable?>
                    )
                    // Java arrays are Serializable, so the whole array is stored as one
                    // Serializable and must be read back through getSerializable.
                    Serializable::class.java.isAssignableFrom(valueType) -> args.putSerializable(
                        propertyName,
                        curValue as Serializable
                    )

                    else -> NonFatalLogger.log?.invoke(
                        IllegalStateException(
                            "Type ${valueType} of array elements for property $propertyName is not supported"
                        )
                    )
                }
            }
            is Parcelable -> args.putParcelable(propertyName, curValue)
            is Serializable -> args.putSerializable(propertyName, curValue)
            else -> NonFatalLogger.log?.invoke(
                IllegalStateException(
                    "Type ${value::class.java} of property $propertyName is not supported"
                )
            )
        }
    }
}
