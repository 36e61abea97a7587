/*
 * Maps a Techron Advantage click outcome to an action by ordinal. Ordinal 2 opens
 * AddCreditCardActivity through the shared launcher with extras that mark a Techron Advantage add.
 * Ordinal 1 shows the too-many-PLCCs alert. Every other ordinal falls through to the PLCC-disabled
 * alert.
 */
package com.fenbenix.chevron.feature.home.account

import android.os.Bundle
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity

class AddPaymentMethodTechronAdvantageEventObserver(
    private val activity: AddPaymentMethodActivity,
    private val launcher: ActivityResultLauncher<Intent>
) : Function1<TechronAdvantageClicked, Unit> {
    override fun invoke(techronAdvantageClicked: TechronAdvantageClicked) {
        when (techronAdvantageClicked.ordinal) {
            2 -> {
                val activityClass = AddCreditCardActivity::class
                val bundle = Bundle()
                // The keys are plain strings, so any reader must use exactly this spelling;
                // DEEPLINK_USED is set to false explicitly for this click-driven launch.
                bundle.putBoolean("IS_TECHRON_ADVANTAGE", true)
                bundle.putBoolean("DEEPLINK_USED", false)
                this.activity.launchActivityForResult(
                    this.launcher,
                    activityClass,
                    bundle,
                )
            }

            1 -> {
                val alert = BaseChevronActivity.createAlert(this.activity)
                alert.setTitleResId(R.string.add_payment_too_many_plccs_title)
                alert.builder.setMessage(R.string.add_payment_too_many_plccs_message)
                alert.show()
            }

            else -> {
                // Because this is an else branch, ordinal 0 and any unexpected ordinal both land
                // here. The open-loop and gift-card observers instead do nothing for unmatched
                // values.
                val alert = BaseChevronActivity.createAlert(this.activity)
                alert.setTitleResId(R.string.how_rewards_work_count)
                alert.builder.setMessage(R.string.add_payment_plcc_disabled_message)
                alert.show()
            }
        }
    }
}
