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
 * Offers log-in when signed out, and otherwise a check of the current login. The screen closes
 * itself once a login succeeds.
 */
class ProfileScreen(
    context: ChevronCarContext
) :
    BaseChevronCarScreen(context) {
    override fun onGetTemplate(): Template {
        return ListTemplate.Builder().apply {
            setTitle(R.string.category_myProfile.resourceString())
            setHeaderAction(Action.BACK)
            setSingleList(
                ItemList.Builder().apply {
                    addItem(
                        Row.Builder().apply {
                            setTitle(
                                when {
                                    // The title is chosen at each template build, so a later
                                    // invalidate picks up a changed login state.
                                    isLoggedIn() -> R.string.checkLogin_profile.resourceString()
                                    else -> R.string.logIn_profile.resourceString()
                                }
                            )
                            setBrowsable(true)
                            setOnClickListener {
                                // The Unit result is ignored. Login state is read again on return,
                                // and the screen stays open if the user came back still logged
                                // out.
                                LoginScreen(chevContext).pushForResultNullable<Unit> { _ ->
                                    when {
                                        isLoggedIn() -> finishScreen()
                                    }
                                }
                            }
                        }.build()
                    )
                }.build()
            )
        }.build()
    }

    override fun getScreenName() = "myProfile"

    override fun getScreenCategory() = "home"


}
