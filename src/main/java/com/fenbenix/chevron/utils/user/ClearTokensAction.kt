/*
 * Empties the token box while holding the tokensHolder lock, so it is serialized with other code
 * that locks the same holder.
 */
package com.fenbenix.chevron.utils.user

class ClearTokensAction(private val helper: LocalUserHelper) {
    fun run() {
        synchronized(helper.tokensHolder) {
            helper.tokensHolder.tokensBox.removeAll()
        }
    }
}
