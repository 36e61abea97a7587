/*
 * Builds a manager from the application context, or from the activity when that is null. It calls
 * vSA5MNB3OoIpSISqvnIW7z1j9 on the manager and hands the result a ReviewCompleteListener that
 * holds both.
 */
package com.fenbenix.chevron.feature.home

import com.google.android.play.core.review.zzd
import com.google.android.play.core.review.zzi

class HomeActivityInitObserver1(private val activity: HomeActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // 1. Create the in-app review manager.
        val manager = zzd(zzi(activity.applicationContext ?: activity))

        // 2. Request the review flow.
        val requestFlow = manager.vSA5MNB3OoIpSISqvnIW7z1j9()

        requestFlow.nl7G85qKlO2YrixBDqDLot70J(ReviewCompleteListener(activity, manager))

    }

}
