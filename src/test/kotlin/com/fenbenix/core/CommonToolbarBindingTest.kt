package com.fenbenix.core

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.fenbenix.chevron.R
import com.fenbenix.core.databinding.VCommonToolbarBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The toolbar that the screens include shows the title and the right button that they set.
 */
@RunWith(RobolectricTestRunner::class)
class CommonToolbarBindingTest {

    @Test
    fun titleAndRightButtonFollowTheirVariables() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val root = LayoutInflater.from(context).inflate(R.layout.v_common_toolbar, null)
        val binding = VCommonToolbarBindingImpl(null, root)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.rightButton.visibility)

        binding.setTitle("Wallet")
        binding.setVariable(BR.rightButtonIcon, context.getDrawable(R.drawable.ic_back))
        binding.executePendingBindings()
        assertEquals("Wallet", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.rightButton.visibility)
    }
}
