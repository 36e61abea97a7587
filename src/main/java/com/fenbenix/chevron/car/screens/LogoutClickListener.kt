/*
 * Handles clicks on logout screen options: index 0 marks the screen dirty and runs logOut in its
 * scope; any other index pops to root.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

class LogoutClickListener(
    private val screen: LogoutScreen,
    private val index: Int
) : OnClickListener {
    override fun onClick() {
        when (index) {
            0 -> {
                screen.setDirty(true)
                screen.launchInScope {
                    screen.logOut()
                }
            }

            else -> screen.popToRoot()
        }
    }
}
