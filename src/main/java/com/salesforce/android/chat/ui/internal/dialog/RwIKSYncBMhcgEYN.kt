/*
 * One click listener serves two dialogs: kRHGjKXzyYgNlJ4J picks how qlwz8kvwbxIp1IC is cast, and
 * each branch runs one of that dialog's stored callbacks.
 */
package com.salesforce.android.chat.ui.internal.dialog

import android.content.DialogInterface

class RwIKSYncBMhcgEYN(@JvmField val qlwz8kvwbxIp1IC: Any, @JvmField val kRHGjKXzyYgNlJ4J: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // 0 confirms ending the session; any other value handles an image source choice
        when (kRHGjKXzyYgNlJ4J) {
            // Here qlwz8kvwbxIp1IC must be a ChatEndSessionAlertDialog, or the cast throws
            // ClassCastException.
            0 -> {
                (qlwz8kvwbxIp1IC as ChatEndSessionAlertDialog).nl7G85qKlO2YrixBDqDLot70J.invoke()
            }
            else -> {
                (qlwz8kvwbxIp1IC as ChatImageSourceAlertDialog).let {
                    // The clicked position i is matched against Source ordinals, so list rows must
                    // follow enum order; a position matching none does nothing.
                    when (i) {
                        ChatImageSourceAdapter.Source.TakePhoto.ordinal -> it.vSA5MNB3OoIpSISqvnIW7z1j9.invoke()
                        ChatImageSourceAdapter.Source.UseLastPhoto.ordinal -> it.Pyvklz323MMaRai6RM.invoke()
                        ChatImageSourceAdapter.Source.Gallery.ordinal -> it.WGXae8Igt0HZAcjuzBXoHexWVuyI.invoke()
                    }
                }
            }
        }
    }
}
