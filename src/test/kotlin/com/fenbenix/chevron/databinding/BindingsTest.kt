package com.fenbenix.chevron.databinding

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.InflateException
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.fenbenix.chevron.DataBinderMapperImpl
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.ChooserItem
import com.fenbenix.utils.binding.DataBindingAdapters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens' data bindings as DataBindingUtil makes them from the app's mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun `every layout the mapper keys inflates into its binding`() {
        val ids = DataBinderMapperImpl.layoutIdToIndex
        for (i in 0 until ids.size()) {
            val name = context.resources.getResourceEntryName(ids.keyAt(i))
            try {
                assertNotNull(name, DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), ids.keyAt(i), null, false))
            } catch (e: InflateException) {
                // A layout that hosts a fragment inflates only inside its activity.
                assertTrue(name, generateSequence<Throwable>(e) { it.cause }.any { it.message?.startsWith("FragmentContainerView must be within a FragmentActivity") == true })
            }
        }
    }

    @Test
    fun `a chooser row filled by the list adapter shows its title and picks its value`() {
        val selection = ObservableField<Any>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = LinearLayout(context).also { activity.setContentView(it) }
        DataBindingAdapters.setEntries(list, listOf(ChooserItem(R.string.contact_us, "contact", selection)), R.layout.v_chooser_item)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.getChildAt(0) as TextView
        assertEquals(context.getString(R.string.contact_us), row.text.toString())
        row.performClick()
        assertEquals("contact", selection.get())
    }
}
