/*
 * Keeps a nullable Store in a Fragment's arguments bundle under the property's name. On a read,
 * the fixed Store class is matched against a list of Bundle-supported types, the typed getter is
 * called, and the result is cast back to Store, or null on any mismatch. On a write, the value's
 * runtime type picks the putter, and null removes the key. Types that fit no case produce an
 * ExceptionFactory exception for BundleErrorHandler rather than a throw. The read and write
 * branches have to line up for a stored Store to come back.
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
import com.fenbenix.chevron.model.Store
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf

/**
 * Stores a [Store] in the fragment's arguments under the property's name.
 * Unsupported types are reported to the error handler instead of being stored.
 */
@Suppress("UNCHECKED_CAST")
class StoreBundleDelegate : ReadWriteProperty<Fragment, Store?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Store? {
        // Reading does not create an arguments bundle, and a fragment without one simply yields
        // null.
        val bundle = DelegateArgChecks.argumentsOf(thisRef, "thisRef", property, "property") ?: return null
        val name = property.name
        // The class tested is always Store, so the same branch is taken on each call. Which one it
        // is follows from Store's declaration alone.
        val itemType: KClass<*> = Store::class
        // The first true condition wins, so exact class matches are checked before the subclass
        // tests. The final as? turns a value of an unexpected type into null.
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
            // isSubclassOf counts the class itself, so a class that is exactly CharSequence or
            // IBinder lands here too.
            itemType.isSubclassOf(CharSequence::class) -> bundle.getCharSequence(name)
            itemType.isSubclassOf(IBinder::class) -> bundle.getBinder(name)
            else -> {
                // Non-array classes have no component type, hence the null tests on elementType
                // before each array branch. A CharSequence[] would give CharSequence and use
                // getCharSequenceArray.
                val elementType = itemType.java.componentType
                when {
                    // String must precede CharSequence, since String implements CharSequence and
                    // setValue checks them in this order.
                    elementType != null && String::class.java.isAssignableFrom(elementType) -> bundle.getStringArray(name)
                    elementType != null && CharSequence::class.java.isAssignableFrom(elementType) -> bundle.getCharSequenceArray(name)
                    elementType != null && Parcelable::class.java.isAssignableFrom(elementType) ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            bundle.getParcelableArray(name, Parcelable::class.java) as Array<out Parcelable>?
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelableArray(name) as Array<out Parcelable>?
                        }
                    // Plain Parcelable and Serializable are tried last. API 34 and newer use the
                    // typed getter, and older versions use the deprecated one. For Serializable
                    // the cutoff is 33.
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
                        // The exception reaches the handler only if one is installed. In every
                        // case the read ends with null.
                        BundleErrorHandler.handler()?.invoke(
                            ExceptionFactory.create(
                                ArgumentTypeMessages.build(
                                    Store::class.java,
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
        } as? Store
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Store?) {
        // When the fragment has no arguments yet, one is created so the value can be saved.
        val bundle = DelegateArgChecks.argumentsOf(thisRef, "thisRef", property, "property") ?: ArgumentsCreator.ensureArguments(thisRef)
        // Assigning null removes the key rather than writing an empty entry.
        if (value != null)
            // Arrays are matched before Parcelable and Serializable, because object arrays
            // implement Serializable and would otherwise be saved as one object. Failures on this
            // path go to BundleErrorHandler.errorHandler, which is skipped when null.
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
                    // Because item is an array, componentType is never null. For example, a
                    // Parcelable[] yields a Parcelable type and is saved with putParcelableArray.
                    val itemType = item::class.java.componentType
                    when {
                        String::class.java.isAssignableFrom(itemType) -> bundle.putStringArray(property.name, item as Array<String>)
                        CharSequence::class.java.isAssignableFrom(itemType) -> bundle.putCharSequenceArray(property.name, item as Array<CharSequence>)
                        Parcelable::class.java.isAssignableFrom(itemType) -> bundle.putParcelableArray(property.name, item as Array<out Parcelable>)
                        // Element types that are only Serializable cause the whole array to be
                        // saved as a single Serializable.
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
