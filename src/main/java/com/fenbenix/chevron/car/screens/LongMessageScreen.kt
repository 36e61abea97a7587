/*
 * Shows a long message with a back header and an exit action that pops this screen. A back-press
 * callback registered in init sends back presses to onBackPressed, which pops to root when
 * popOnBack is set. popOnBack is derived from DEFAULT_MODE.
 */
package com.fenbenix.chevron.car.screens

import androidx.activity.OnBackPressedCallback
import androidx.car.app.model.Action
import androidx.car.app.model.LongMessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext

class LongMessageScreen(chevContext: ChevronCarContext, message: String) : BaseChevronCarScreen(chevContext) {
    private val message : CharSequence = message
    /**
     * True only when DEFAULT_MODE is 0; with any other value the enabled callback takes the press
     * and back does nothing.
     */
    private val popOnBack: Boolean = DEFAULT_MODE == 0
    override fun getScreenName(): String {
        return "popup"
    }

    public override fun onGetTemplate(): Template {
        return LongMessageTemplate.Builder(message)
            .setHeaderAction(Action.BACK)
            .addAction(
                Action.Builder().setTitle(getResourceString(R.string.permissions_exit_label))
                    .setOnClickListener(ParkedOnlyOnClickListener.create { screenManager.pop() }).build()
            )
            .build()
    }

    override fun getScreenCategory(): String {
        return "unspecified"
    }

    init {
        // Back goes through onBackPressed instead of the default single pop.
        carContext.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
    }

    fun onBackPressed() {
        if (popOnBack) {
            // Default mode is pop to root.
            screenManager.popToRoot()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
