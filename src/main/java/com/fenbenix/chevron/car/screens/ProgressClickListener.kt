/*
 * On click, marks the screen as loading before dispatching a store-load action whose second
 * argument is null.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

class ProgressClickListener(
    val screen: ProgressScreen
) : OnClickListener {

    override fun onClick() {
        screen.setLoading(true)
        screen.dispatch(ProgressScreen.LoadStoresAction(screen, null))
    }
}
