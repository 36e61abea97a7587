/*
 * A property delegate that keeps an optional Store in a fragment's arguments, using the property's
 * name as the key.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenbenix.chevron.model.Store
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StoreArgument : ReadWriteProperty<Fragment, Store?> {
    /**
     * A missing Bundle, a missing key or a value of another type all read as null. Setting null
     * removes the key.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Store? =
        thisRef.arguments?.let { readArgument(it, property.name, Store::class) as? Store }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Store?) {
        writeArgument(thisRef.arguments ?: Bundle().also { thisRef.arguments = it }, property.name, value)
    }
}
