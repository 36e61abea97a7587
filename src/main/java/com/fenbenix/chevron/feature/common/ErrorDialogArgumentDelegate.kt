/*
 * A property delegate that keeps an ErrorDialogData as a Parcelable inside a fragment's arguments
 * Bundle instead of in a field.
 */
package com.fenbenix.chevron.feature.common

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Keeps the dialog data in the fragment arguments, keyed by the property name.
class ErrorDialogArgumentDelegate : ReadWriteProperty<Fragment, ErrorDialogData> {
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): ErrorDialogData {
        // This fails with IllegalStateException when there are no arguments, or when the entry is
        // missing or is not ErrorDialogData. API 34 and later use the typed getParcelable
        // overload.
        thisRef.arguments?.let { bundle ->
            val parcel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) bundle.getParcelable(property.name, Parcelable::class.java)
                else bundle.getParcelable<Parcelable>(property.name)

            if (parcel is ErrorDialogData) {
                return parcel
            }
        }
        throw IllegalStateException("Property ${property} could not be read")
    }

    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: ErrorDialogData) {
        // The first write creates and attaches an arguments Bundle, and later writes overwrite the
        // same key.
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        bundle.putParcelable(property.name, value)
    }
}
