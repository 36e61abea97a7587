/*
 * Handles the reply channel chosen in ContactReplyDialog and picks the next step of the contact
 * flow. Email and phone open EnterContactInfoActivity through the fragment's launcher, with a
 * ContactChannel under "CHANNEL". Any other channel submits through the fragment's view model. Its
 * Function2<String, Bundle, Unit> shape matches a fragment result listener.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.text.util.L09rpCUOLblzv95nULkKOSRc9NcN
import com.fenbenix.chevron.model.ReplyChannel

class ContactReplyResultListener(
    val fragment: ContactFragment,
    val launcher: ActivityResultLauncher<Intent>,
): Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing value, or one that is not a ReplyChannel, makes the cast yield null, and the
        // listener returns without acting.
        val replyChannel = when {
            Build.VERSION.SDK_INT >= 33 -> L09rpCUOLblzv95nULkKOSRc9NcN.BVOFToIQCu6fQZNoXH(bundle) as? ReplyChannel
            else -> bundle.getSerializable(ContactReplyDialog.REPLY_CHANNEL) as? ReplyChannel
        } ?: return
        // Email and phone replies ask for contact details first, other channels submit directly
        when (replyChannel) {
            ReplyChannel.EMAIL, ReplyChannel.PHONE -> fragment.launchActivityForResult(
                launcher,
                EnterContactInfoActivity::class,
                bundleOf("CHANNEL" to when (replyChannel) {
                    // Only EMAIL and PHONE reach this branch, so else here always means PHONE.
                    ReplyChannel.EMAIL -> ContactChannel.EMAIL
                    else -> ContactChannel.PHONE
                })
            )
            else -> fragment.requireViewModel().submit()
        }
    }
}
