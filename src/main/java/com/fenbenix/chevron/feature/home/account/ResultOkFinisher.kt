package com.fenbenix.chevron.feature.home.account

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultOkFinisher(
    private val activity: EnterNewPhoneActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK. Any other result, including cancel, leaves this screen open.
        if (result.resultCode == -1) {
            activity.setResult(-1)
            activity.finish()
        }
    }
}
