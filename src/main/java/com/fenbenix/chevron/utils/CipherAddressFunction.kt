package com.fenbenix.chevron.utils

import android.location.Address
import javax.crypto.Cipher

// type 0: runs the cipher over a list of bytes; otherwise compares the first address lines
class CipherAddressFunction(@JvmField val target: Any, @JvmField val type: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        return when (type) {
            0 -> {
                // Both casts throw ClassCastException if target or value does not match the type.
                val cipher = target as Cipher
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Byte>
                cipher.doFinal(list.toByteArray())
            }
            else -> {
                val address = target as Address
                val other = value as Address
                // Only the first address line is compared, so addresses differing elsewhere count
                // as equal.
                other.getAddressLine(0) == address.getAddressLine(0)
            }
        }
    }
}
