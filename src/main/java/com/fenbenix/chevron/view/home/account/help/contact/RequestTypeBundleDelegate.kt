/*
 * Reads and writes a nullable RequestType in a Fragment's arguments bundle, keyed by the property
 * name. getValue compares the fixed class RequestType against a chain of supported types, calls
 * the matching typed Bundle getter and casts the result back. setValue chooses a putter from the
 * runtime type of the value and removes the key for null. Unsupported types produce an exception
 * from ExceptionFactory that is handed to BundleErrorHandler instead of being thrown. Both methods
 * must send a type to the same kind of getter and putter, or a stored value would be looked up the
 * wrong way.
 */
package com.fenbenix.chevron.view.home.account.help.contact

import errors.BundleErrorHandler
import base.ArgumentTypeMessages
import base.ArgumentsCreator
import base.ArrayTypeMessages
import base.DelegateArgChecks
import base.FragmentArguments
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.support.v4.media.ycz0KYkP3cP4tZMBukQwLT
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import exceptions.ExceptionFactory
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Stores a [RequestType] in the fragment's arguments under the property's name.
 * Unsupported types are reported to the error handler instead of being stored.
 */
@Suppress("UNCHECKED_CAST")
class RequestTypeBundleDelegate : ReadWriteProperty<Fragment, RequestType?> {

    /**
     * With no arguments bundle yet, this returns null rather than creating one, so reading never
     * adds a bundle to the fragment.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RequestType? {
        val bundle = DelegateArgChecks.argumentsOf(thisRef, "thisRef", property, "property") ?: return null
        val name = property.name
        // itemType is always RequestType, so every call takes the same branch below, and which one
        // it is depends only on how RequestType is declared.
        val itemType: KClass<*> = RequestType::class
        // Branches are tried in order, so exact matches such as String::class win over the broader
        // CharSequence check further down. The result is cast with as?, so a stored value of
        // another type reads as null instead of throwing.
        return when {
            itemType == Boolean::class -> bundle.getBoolean(name)
            itemType == Byte::class -> bundle.getByte(name)
            itemType == Char::class -> bundle.getChar(name)
            itemType == Double::class -> bundle.getDouble(name)
            itemType == Float::class -> bundle.getFloat(name)
            itemType == Int::class -> bundle.getInt(name)
            itemType == Long::class -> bundle.getLong(name)
            itemType == Short::class -> bundle.getShort(name)
            itemType == String::class -> bundle.getString(name)
            itemType == Bundle::class -> bundle.getBundle(name)
            itemType == Size::class -> bundle.getSize(name)
            itemType == SizeF::class -> bundle.getSizeF(name)
            itemType == BooleanArray::class -> bundle.getBooleanArray(name)
            itemType == ByteArray::class -> bundle.getByteArray(name)
            itemType == CharArray::class -> bundle.getCharArray(name)
            itemType == DoubleArray::class -> bundle.getDoubleArray(name)
            itemType == FloatArray::class -> bundle.getFloatArray(name)
            itemType == IntArray::class -> bundle.getIntArray(name)
            itemType == LongArray::class -> bundle.getLongArray(name)
            itemType == ShortArray::class -> bundle.getShortArray(name)
            // isSubclassOf is also true for the class itself, so CharSequence or IBinder classes
            // match here as well.
            itemType.isSubclassOf(CharSequence::class) -> bundle.getCharSequence(name)
            itemType.isSubclassOf(IBinder::class) -> bundle.getBinder(name)
            else -> {
                // componentType is null for any class that is not an array, which is why each
                // array check tests elementType for null first. For example, String[] gives String
                // and takes getStringArray.
                val elementType = itemType.java.componentType
                when {
                    // String is tested before CharSequence because a String is also a
                    // CharSequence, and this order matches the one setValue uses.
                    elementType != null && String::class.java.isAssignableFrom(elementType) -> bundle.getStringArray(name)
                    elementType != null && CharSequence::class.java.isAssignableFrom(elementType) -> bundle.getCharSequenceArray(name)
                    elementType != null && Parcelable::class.java.isAssignableFrom(elementType) ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            bundle.getParcelableArray(name, Parcelable::class.java) as Array<out Parcelable>?
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelableArray(name) as Array<out Parcelable>?
                        }
                    // Single Parcelable and Serializable values are checked only after the array
                    // cases. On API 34 and above the typed overload is used, and older releases
                    // fall back to the deprecated untyped call. The Serializable branch switches
                    // at 33 instead.
                    itemType.isSubclassOf(Parcelable::class) -> if (Build.VERSION.SDK_INT >= 34) {
                        bundle.getParcelable(name, Parcelable::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(name)
                    }
                    itemType.isSubclassOf(Serializable::class) -> if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable(name, Serializable::class.java)
                    } else @Suppress("DEPRECATION") bundle.getSerializable(name)
                    else -> {
                        // If a handler is set, it receives the exception. With no handler the
                        // failure is silent, and null is returned either way.
                        BundleErrorHandler.handler()?.invoke(
                            ExceptionFactory.create(
                                ArgumentTypeMessages.build(
                                    RequestType::class.java,
                                    ycz0KYkP3cP4tZMBukQwLT.xAbo529P1fvymNjX5vvKsnz7hdeK("Type "),
                                    " of property ",
                                    name,
                                    " is not supported"
                                )
                            )
                        )
                        null
                    }
                }
            }
        } as? RequestType
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RequestType?) {
        // A missing arguments bundle is created here, since a write needs somewhere to store the
        // value.
        val bundle = DelegateArgChecks.argumentsOf(thisRef, "thisRef", property, "property") ?: ArgumentsCreator.ensureArguments(thisRef)
        // Null clears the key, so a later getValue returns null for this property.
        if (value != null)
            // The Array<*> case must come before Parcelable and Serializable, because object
            // arrays are Serializable and would otherwise be stored whole. Errors here go to
            // BundleErrorHandler.errorHandler, while getValue uses handler(). Both are skipped
            // when null.
            when (val item: Any = value) {
                is Boolean -> bundle.putBoolean(property.name, item)
                is Byte -> bundle.putByte(property.name, item)
                is Char -> bundle.putChar(property.name, item)
                is Double -> bundle.putDouble(property.name, item)
                is Float -> bundle.putFloat(property.name, item)
                is Int -> bundle.putInt(property.name, item)
                is Long -> bundle.putLong(property.name, item)
                is Short -> bundle.putShort(property.name, item)
                is String -> bundle.putString(property.name, item)
                is Bundle -> bundle.putBundle(property.name, item)
                is Size -> bundle.putSize(property.name, item)
                is SizeF -> bundle.putSizeF(property.name, item)
                is BooleanArray -> bundle.putBooleanArray(property.name, item)
                is ByteArray -> bundle.putByteArray(property.name, item)
                is CharArray -> bundle.putCharArray(property.name, item)
                is DoubleArray -> bundle.putDoubleArray(property.name, item)
                is FloatArray -> bundle.putFloatArray(property.name, item)
                is IntArray -> bundle.putIntArray(property.name, item)
                is LongArray -> bundle.putLongArray(property.name, item)
                is ShortArray -> bundle.putShortArray(property.name, item)
                is CharSequence -> bundle.putCharSequence(property.name, item)
                is IBinder -> bundle.putBinder(property.name, item)
                is Array<*> -> {
                    // An array object always has a component type, so no null guard is needed
                    // here. An Array<String>, for instance, yields String and goes to
                    // putStringArray.
                    val itemType = item::class.java.componentType
                    when {
                        String::class.java.isAssignableFrom(itemType) -> bundle.putStringArray(property.name, item as Array<String>)
                        CharSequence::class.java.isAssignableFrom(itemType) -> bundle.putCharSequenceArray(property.name, item as Array<CharSequence>)
                        Parcelable::class.java.isAssignableFrom(itemType) -> bundle.putParcelableArray(property.name, item as Array<out Parcelable>)
                        // Arrays of other Serializable elements are stored as one Serializable
                        // value rather than element by element.
                        Serializable::class.java.isAssignableFrom(itemType) -> bundle.putSerializable(property.name, item as Serializable)
                        else ->
                            BundleErrorHandler.errorHandler?.invoke(
                                ExceptionFactory.create(
                                    ArrayTypeMessages.build(
                                        itemType,
                                        ycz0KYkP3cP4tZMBukQwLT.xAbo529P1fvymNjX5vvKsnz7hdeK("Type "),
                                        " of array elements for property ",
                                        property.name,
                                        " is not supported"
                                    )
                                )
                            )
                    }
                }
                is Parcelable -> bundle.putParcelable(property.name, item)
                is Serializable -> bundle.putSerializable(property.name, item)
                else -> BundleErrorHandler.errorHandler?.invoke(
                    ExceptionFactory.create(
                        FragmentArguments.build(
                            item,
                            ycz0KYkP3cP4tZMBukQwLT.xAbo529P1fvymNjX5vvKsnz7hdeK("Type "),
                            " of property ",
                            property.name,
                            " is not supported"
                        )
                    )
                )
            }
        else
            bundle.remove(property.name)
    }
}
