/*
 * Holds a postal address as four strings. It can be encoded with kotlinx.serialization and,
 * through Parcelize, passed as a Parcelable.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Address (
    val addressLine: String,
    val city: String,
    val state: String,
    val zip: String
): Parcelable {
    companion object {
        val STUB = Address(
            addressLine = "addressLine",
            city = "Texas",
            state = "Texas state",
            zip = "12345",

        )
    }
}
