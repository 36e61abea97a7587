/*
 * Single-method contract for receiving a chosen CarWash.
 */
package com.fenbenix.chevron.feature.pay.fueling

import com.fenbenix.chevron.model.CarWash

interface CarWashDialogHostViewModel {
    fun onCarWashSelected(carWash: CarWash)
}
