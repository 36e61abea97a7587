/*
 * Wraps the picked integer in an IntResult, sets it as the picker's result, then calls dismiss().
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

class ResultClickListener(
    val screen: OptionPickerScreen,
    val value: Int
) : OnClickListener {

    override fun onClick() {
        screen.setResult(ResultHolder.IntResult(value))
        screen.dismiss()
    }
}
