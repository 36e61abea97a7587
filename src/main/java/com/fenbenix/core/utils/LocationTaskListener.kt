/*
 * Serves as both the success and failure listener of a Play services task, casting target
 * differently per outcome: success hands the result to a PrivacySettingsConsumer, while failure
 * calls the LocationHelper's failure handler with its settings' default option.
 */
package com.fenbenix.core.utils

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsConsumer

class LocationTaskListener(private val target: Any) :
    OnSuccessListener<Any?>,
    OnFailureListener {
    override fun onSuccess(result: Any?) {
        val consumer = target as PrivacySettingsConsumer
        consumer.invoke(result)
    }

    override fun onFailure(e: Exception) {
        val helper = target as LocationHelper
        helper.handleLocationFailure(helper.settings.defaultOption)
    }
}
