/*
 * Stand-in for the device-risk SDK's MMEUtilities: reads the server keys message that the app
 * ships among its assets.
 */
package com.belnevio

import android.content.Context

object MMEUtilities {
    @JvmStatic
    fun readServerKeysMessage(context: Context, fileName: String): ByteArray =
        context.assets.open(fileName).use { it.readBytes() }
}
