package com.fenbenix.chevron.utils

import android.location.Address
import javax.crypto.Cipher

class CipherOrAddressFunction(
    private val target: Any?,
    private val mode: Int
) : (Any) -> Any? {

    /**
     * Mode 0 needs a Cipher target and a List of Bytes; other modes need two Addresses, else
     * ClassCastException.
     */
    override fun invoke(value: Any): Any? {
        return when (mode) {
            // Runs the collected bytes through the cipher
            0 -> (target as Cipher).doFinal((value as List<*>).map { (it as Byte) }.toByteArray())

            // Whether the address has the same first line as the target address
            else -> (value as Address).getAddressLine(0) == (target as Address).getAddressLine(0)
        }
    }
}
