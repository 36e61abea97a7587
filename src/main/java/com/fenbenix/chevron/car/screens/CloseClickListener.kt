package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

class CloseClickListener(
    val screen: ClosableScreen
) : OnClickListener {

    override fun onClick() {
        // Closes without setting any result.
        screen.finish()
    }
}
