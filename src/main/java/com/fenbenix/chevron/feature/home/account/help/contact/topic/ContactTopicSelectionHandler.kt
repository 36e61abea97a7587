/*
 * Decides what happens when a contact topic is chosen on the topic screen, based on the topic's
 * beType. Most types carry the topic onward. If the screen was opened for a result, it returns the
 * topic under CONTACT_TOPIC with RESULT_OK and closes. Otherwise it opens ContactUsActivity with
 * the topic in its extras under the same key. CALL_SYNCHRONY opens CallSynchronyActivity without
 * the topic, and BRANDS_SERVICE does nothing.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.fenbenix.chevron.feature.home.account.help.contact.callSynchrony.CallSynchronyActivity
import com.fenbenix.chevron.feature.home.account.help.contact.form.ContactUsActivity
import com.fenbenix.chevron.type.AboutContactType
import com.fenbenix.core.base.BaseFenbenixActivity

class ContactTopicSelectionHandler(
    private val activity: ContactTopicActivity,
    private val fromResult: Boolean,
) : Function1<ContactTopic, Unit> {
    override fun invoke(topic: ContactTopic) {
        when (topic.beType) {
            AboutContactType.GENERAL_TXT,
            AboutContactType.BILL_SYNCHRONY,
            AboutContactType.EVENT_FUN_RUN,
            AboutContactType.RAFFLES,
            AboutContactType.RECEIPTS,
            AboutContactType.MY_BADGES,
            AboutContactType.OTHER,
                -> {
                if (fromResult) {
                    val resultIntent = Intent().putExtra(
                        "CONTACT_TOPIC",
                        topic
                    )
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    // The result is set before finishing, so the calling screen receives the
                    // chosen topic.
                    activity.finish()
                } else {
                    val extras = Bundle().apply {
                        // Both paths use the key CONTACT_TOPIC, so a receiver reads the topic
                        // under one name; putSerializable requires ContactTopic to be
                        // Serializable.
                        putSerializable("CONTACT_TOPIC", topic)
                    }
                    activity.startActivity(
                        targetKClass = ContactUsActivity::class,
                        extras = extras
                    )
                }
            }

            AboutContactType.CALL_SYNCHRONY -> {
                activity.startActivity(CallSynchronyActivity::class)
            }

            AboutContactType.BRANDS_SERVICE -> {
                // No action for this topic
            }
        }
    }
}
