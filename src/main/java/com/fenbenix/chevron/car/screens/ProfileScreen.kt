/*
 * Builds a one-row list screen whose row title switches between a signed-in and a signed-out
 * string by asking isLoggedIn each time the template is built, and passes the row's click to the
 * shared BaseScreenClickListener.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template

import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext

/**
 * Offers sign-in when signed out, and otherwise log-out.
 */
class ProfileScreen(
    context: ChevronCarContext
) :
    BaseChevronCarScreen(context) {
    /**
     * Nothing is cached here, so any rebuild of the template after sign-in or log-out picks up the
     * new state.
     */
    override fun onGetTemplate(): Template {
        return ListTemplate.Builder().apply {
            setTitle(getResourceString(R.string.category_myProfile))
            setHeaderAction(Action.BACK)
            setSingleList(
                ItemList.Builder().apply {
                    addItem(
                        Row.Builder().apply {
                            setTitle(
                                when {
                                    isLoggedIn() -> getResourceString(R.string.checkLogin_profile)
                                    else -> getResourceString(R.string.logIn_profile)
                                }
                            )
                            // In the car app library, a browsable row needs a click listener to
                            // build, and the listener set below provides it.
                            setBrowsable(true)
                            // Signed in, the row offers the log-out screen; signed out, the sign-in
                            // screen, after which this screen is redrawn.
                            setOnClickListener(BaseScreenClickListener(this@ProfileScreen, 2))
                        }.build()
                    )
                }.build()
            )
        }.build()
    }

    /**
     * These are the name and category strings handed to the base screen; nothing in this screen
     * reads them.
     */
    override fun getScreenName() = "myProfile"

    override fun getScreenCategory() = "home"


}
