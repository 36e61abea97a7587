/*
 * A property delegate that keeps a required RequestType in a fragment's arguments under the
 * property's name, reading through readArgument and writing through writeArgument.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class RequestTypeArgument : ReadWriteProperty<Fragment, RequestType> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RequestType =
        // the request type is required, so a missing argument is an error
        thisRef.arguments?.let { readArgument(it, property.name, RequestType::class) as? RequestType }
            ?: throw IllegalStateException("Property $property could not be read")

    /**
     * Creates and attaches an arguments Bundle when none exists yet, so the value can be set
     * before anything else has supplied arguments.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RequestType) {
        writeArgument(thisRef.arguments ?: Bundle().also { thisRef.arguments = it }, property.name, value)
    }
}
