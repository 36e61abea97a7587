/*
 * Ends the given screen when it is clicked by calling its finish method.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import androidx.car.app.model.OnClickListener

class CloseClickListener(
    val screen: Screen
) : OnClickListener {

    override fun onClick() {
        screen.finish()
    }
}
