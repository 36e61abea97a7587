/*
 * Asks the activity to request fine location permission each time the observed event fires,
 * delegating the missing-permission check to requestMissingPermissions.
 */
package com.fenbenix.chevron.feature.home.account

class AddPaymentMethodLocationPermissionObserver(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        this.activity.requestMissingPermissions(*permissions)
    }
}
