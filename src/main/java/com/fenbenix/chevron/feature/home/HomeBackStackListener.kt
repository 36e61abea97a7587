package com.fenbenix.chevron.feature.home

import androidx.fragment.app.FragmentManager
import com.fenbenix.chevron.R

class HomeBackStackListener(private val activity: HomeActivity): FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val frag = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (frag == null) {
            activity.pendingAction?.let {
                it.invoke()
                activity.pendingAction = null
            }
        }
    }
}
