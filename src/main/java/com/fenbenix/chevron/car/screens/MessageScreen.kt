package com.fenbenix.chevron.car.screens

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

    override val screenCategory: String
        get() = "unspecified"
    override val screenName: String
        get() = "popup"

    /**
     * When popToRootOnBack is false, this override does nothing on back.
     */
    override fun onBackPressed() {
        // Return to the root screen when requested.
        if (popToRootOnBack) {
            screenManager.popToRoot()
        }
    }

    /**
     * The template has a header back action and one button titled from titleResId.
     */
    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(message)
            .setHeaderAction(Action.BACK)
            .addAction(
                Action.Builder()
                    .setTitle(resourceString(titleResId))
                    .setOnClickListener {
                        // Finishes only this screen, whatever popToRootOnBack is set to.
                        this.finish()
                    }
                    .build()
            )
            .build()
    }
}
