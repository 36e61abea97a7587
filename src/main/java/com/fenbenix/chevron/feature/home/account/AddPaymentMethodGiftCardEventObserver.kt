/*
 * Turns each gift-card click outcome into UI by switching on the enum's ordinal. Ordinals 0 and 1
 * show simple disabled and too-many-cards alerts. Ordinal 2 builds a confirmation dialog whose
 * continue button hands off to AddGiftCardLauncher. Any other ordinal does nothing, so reordering
 * the enum constants changes which branch runs.
 */
package com.fenbenix.chevron.feature.home.account

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.Alert

class AddPaymentMethodGiftCardEventObserver(
    private val activity: AddPaymentMethodActivity,
    private val launcher: ActivityResultLauncher<Intent>
) : Function1<GiftCardClicked, Unit> {
    override fun invoke(giftCardClicked: GiftCardClicked) {
        when (giftCardClicked.ordinal) {
            0 -> {
                val alert = BaseChevronActivity.createAlert(this.activity)
                alert.setTitleResId(R.string.add_payment_gift_card_disabled_title)
                alert.builder.setMessage(R.string.add_payment_gift_card_disabled_message)
                alert.show()
            }

            1 -> {
                val alert = BaseChevronActivity.createAlert(this.activity)
                alert.setTitleResId(R.string.add_payment_too_many_gift_cards_title)
                alert.builder.setMessage(R.string.add_payment_too_many_gift_cards_message)
                alert.show()
            }

            2 -> {
                var textView: TextView? = null
                // Uses createBasicAlert and creates the dialog by hand instead of calling show(),
                // because the message view can only be looked up on the created dialog.
                val alert = this.activity.createBasicAlert(null)
                alert.setTitleResId(R.string.add_payment_gift_card_title)
                alert.builder.setMessage(R.string.add_payment_gift_card_message)
                // AddGiftCardLauncher gets the same launcher passed to this observer, so the
                // gift-card flow's result comes back through it.
                alert.setPositiveButton(R.string.add_payment_continue, AddGiftCardLauncher(this.activity, this.launcher))
                alert.setNegativeButton(R.string.add_payment_cancel)
                // Skips the dialog entirely while the activity is finishing, since its window may
                // already be going away.
                if (!this.activity.isFinishing) {
                    // A BadTokenException, thrown when the activity's window token is no longer
                    // valid, is caught here so the click does not crash; the dialog simply is not
                    // shown.
                    try {
                        val dialog = alert.createDialog()
                        dialog.show()
                        // Makes links in the message text clickable
                        val messageView = dialog.findViewById<View>(android.R.id.message)
                        // If the layout has no TextView under android.R.id.message, the links stay
                        // plain text.
                        if (messageView is TextView) {
                            textView = messageView
                        }
                        if (textView != null) {
                            textView.movementMethod = LinkMovementMethod.getInstance()
                        }
                    } catch (e: WindowManager.BadTokenException) {
                        e.message
                    }
                }
            }

            else -> {}
        }
    }
}
