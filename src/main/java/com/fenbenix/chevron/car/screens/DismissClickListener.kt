/*
 * Click handler that pops its screen off the stack by calling finish().
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import androidx.car.app.model.OnClickListener

class DismissClickListener(
    val screen: Screen
) : OnClickListener {

    override fun onClick() {
        screen.finish()
    }
}
