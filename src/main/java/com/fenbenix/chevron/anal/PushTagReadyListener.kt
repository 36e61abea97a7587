/*
 * Adds or removes one registration tag once the push module is ready, choosing by addTag.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushTagReadyListener(val addTag: Boolean, val tag: String) : PushModuleReadyListener {

    override fun ready(pushModuleInterface: PushModuleInterface) {
        val editor = pushModuleInterface.registrationManager.edit()
        if (addTag) {
            editor.addTag(tag)
        } else {
            editor.removeTag(tag)
        }
        // Both the add and the remove reach this single commit on the same editor.
        editor.commit()
    }
}
