/*
 * Holds one car wash option as serializable, parcelable strings, with a check that turns entries
 * lacking both name and price into null.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CarWash(
    val name: String = "",
    val price: String = "",
    val value: String = ""
): Parcelable {

    /**
     * A non-empty value alone does not keep the entry.
     */
    fun isValidOrNull() : CarWash? {
        return if (name.isNotEmpty() || price.isNotEmpty()) this else null
    }

    companion object {
        val STUB = CarWash(
            name =  "1",
            price = "1.0",
            value = "item"
        )
    }
}
