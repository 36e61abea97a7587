package com.fenbenix.chevron.feature.home.account

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultOkFinisher(
    private val activity: EnterNewPhoneActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result, including cancel, leaves this screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
