/*
 * Maps an open-loop card click outcome to an action by ordinal. Ordinal 2 opens
 * AddCreditCardActivity through the shared launcher, so that screen's result returns to the
 * launcher's callback. Ordinal 1 shows the too-many-cards alert and ordinal 0 the card-disabled
 * alert. Any other ordinal does nothing.
 */
package com.fenbenix.chevron.feature.home.account

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity

class AddPaymentMethodOpenLoopEventObserver(
    private val activity: AddPaymentMethodActivity,
    private val launcher: ActivityResultLauncher<Intent>
) : Function1<OpenLoopClicked, Unit> {
    override fun invoke(openLoopClicked: OpenLoopClicked) {
        // The branches are listed 2, 1, 0 but match on ordinal, so the enum's declaration order
        // decides the action, not the constant names.
        when (openLoopClicked.ordinal) {
            2 -> {
                // No extras are passed here, unlike the Techron Advantage observer, which flags
                // its launch with a Bundle.
                this.activity.launchActivityForResult(
                    this.launcher,
                    AddCreditCardActivity::class,
                )
            }

            1 -> {
                val alert = BaseChevronActivity.createAlert(this.activity)
                alert.setTitleResId(R.string.add_payment_too_many_cards_title)
                alert.builder.setMessage(R.string.add_payment_too_many_cards_message)
                alert.show()
            }

            0 -> {
                val alert = BaseChevronActivity.createAlert(this.activity)
                alert.setTitleResId(R.string.add_payment_card_disabled_title)
                alert.builder.setMessage(R.string.add_payment_card_disabled_message)
                alert.show()
            }

            else -> {}
        }
    }
}
