/*
 * Runs one of four actions on the HomeActivity, chosen by the branch fixed at construction: report
 * an unknown error, yield a MenuFragment, stop loading, or, for any other branch, refresh
 * everything.
 */
package com.fenbenix.chevron.feature.home.main

import android.view.View
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.home.account.MenuFragment

class HomeActivityLambda(
    private val activity: HomeActivity,
    private val branch: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                (activity.viewModel as BaseChevronViewModel).showError(FenbenixError.UNKNOWN, 2131886433)
                Unit
            }
            1 -> {
                // If the slot is empty or holds a fragment of another type, a fresh MenuFragment
                // is returned instead, and it is not added to the fragment manager here.
                val frag = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentMenu)
                (frag as? MenuFragment) ?: MenuFragment()
            }
            2 -> {
                (activity.viewModel as HomeViewModel).setLoading(false)
                Unit
            }
            else -> {
                (activity.viewModel as HomeViewModel).refreshAll()
                // Once refreshAll has been called, the root view goes back to automatic
                // accessibility importance.
                activity.binding.root.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                Unit
            }
        }
    }
}
