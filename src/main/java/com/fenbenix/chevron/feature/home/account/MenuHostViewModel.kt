/*
 * Contract that the host activity's view model implements so it receives the logout confirmation.
 */
package com.fenbenix.chevron.feature.home.account

interface MenuHostViewModel {

    fun onLogoutConfirmed()
}
