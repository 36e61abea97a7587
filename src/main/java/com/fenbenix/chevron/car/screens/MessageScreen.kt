/*
 * Shows a car-app message screen with the given text, a back header action and one button, titled
 * from titleResId, that finishes the screen. Back events are routed to onBackPressed, which either
 * pops the stack to the root or finishes only this screen. Because popToRootOnBack is a var, a
 * change takes effect on the next back press.
 */
package com.fenbenix.chevron.car.screens

import androidx.activity.OnBackPressedCallback
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext

class MessageScreen(
    chevContext: ChevronCarContext,
    val message: CharSequence,
    val titleResId: Int,
    var popToRootOnBack: Boolean
) : BaseChevronCarScreen(chevContext) {

    companion object {
        const val NO_FLAGS = 0
    }

    override fun getScreenCategory(): String = "unspecified"
    override fun getScreenName(): String = "popup"

    init {
        // Back goes through onBackPressed instead of the default single pop.
        carContext.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is tied to this screen's lifecycle and enabled from creation, so back
            // events reach onBackPressed while the screen is active.
            override fun handleOnBackPressed() = onBackPressed()
        })
    }

    /**
     * When popToRootOnBack is false, back finishes only this screen.
     */
    fun onBackPressed() {
        // Return to the root screen when requested.
        if (popToRootOnBack) {
            screenManager.popToRoot()
        } else {
            this.finish()
        }
    }

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(message)
            .setHeaderAction(Action.BACK)
            .addAction(
                Action.Builder()
                    .setTitle(getResourceString(titleResId))
                    .setOnClickListener {
                        // The button finishes only this screen, whatever popToRootOnBack holds.
                        this.finish()
                    }
                    .build()
            )
            .build()
    }
}
