/*
 * Asks the driver to confirm logging out, offering OK and a stay-logged-in action. OK calls
 * logOut, which sets dirty, runs the backend logout in lifecycleScope and clears dirty afterwards.
 * While dirty is true, onGetTemplate builds the in-progress variant: a different message, a
 * loading indicator and no actions.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.data.api.FenbenixException
import kotlinx.coroutines.launch

class LogoutScreen(context: ChevronCarContext) : BaseChevronCarScreen(context) {
    override fun getScreenName(): String {
        return "popup"
    }

    override fun onGetTemplate(): Template {
        // dirty picks both the message text and, below, whether actions or loading are shown, so
        // the two checks must stay in step.
        val message = if (dirty) {
            getResourceString(R.string.auto_log_out_in_progress_message)
        } else {
            getResourceString(R.string.auto_log_out_message)
        }

        val messageTemplate = MessageTemplate.Builder(message)
            .setHeaderAction(Action.BACK)

        // The loading branch adds no actions, so OK cannot be tapped again while a logout runs.
        if (dirty) {
            messageTemplate.setLoading(true)
        } else {
            messageTemplate.addAction(
                Action.Builder()
                    .setTitle(getResourceString(R.string.ok))
                    .setOnClickListener { logOut() }
                    .setBackgroundColor(CarColor.PRIMARY)
                    .build()
            )

            messageTemplate.addAction(
                Action.Builder()
                    .setTitle(getResourceString(R.string.stay_logged_in_label))
                    .setOnClickListener { screenManager.pop() }
                    .build()
            )
        }

        return messageTemplate.build()
    }

    fun logOut() {
        // Set before the coroutine starts, so any template built during the request uses the
        // in-progress branch.
        setDirty(true)
        lifecycleScope.launch {
            try {
                // Only FenbenixException is passed to handleError; on success the whole stack is
                // popped, not just this screen.
                chevronContext.backend.authApi.logOutBlocking()
                popToRoot()
            } catch (ex: FenbenixException) {
                handleError(ex)
            } finally {
                // Runs whether the call succeeds or throws, so dirty is not left set after the
                // request ends.
                setDirty(false)
            }
        }
    }

    override fun getScreenCategory(): String {
        return "unspecified"
    }
}
