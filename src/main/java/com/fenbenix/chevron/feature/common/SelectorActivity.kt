/*
 * Shows a list of choices passed in the launching intent and returns the one the user picks.
 * onCreate reads the title, items, preselected value and analytics screen data from extras. Each
 * item is wrapped in a SelectorItemViewModel that shares the view model's selection LiveData. A
 * selection event unselects the other rows, sets RESULT_OK with the item and its title, and
 * finishes.
 */
package com.fenbenix.chevron.feature.common

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActSelectorBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.base.BaseFenbenixActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable

open class SelectorActivity : BaseChevronActivity<SelectorViewModel>() {

    companion object {

        /**
         * SELECTED_ITEM_EXTRA is both an input key, for the preselected value, and the output key
         * for the picked value.
         */
        const val ITEMS_EXTRA = "ITEMS_EXTRA"
        const val SELECTED_ITEM_EXTRA = "SELECTED_ITEM_EXTRA"
        const val SELECTED_ITEM_TITLE_EXTRA = "SELECTED_ITEM_TITLE_EXTRA"
        const val SCREEN_DATA_EXTRA = "SCREEN_DATA_EXTRA"
        const val TITLE_EXTRA = "TITLE_EXTRA"
    }

    /**
     * Inflates the layout through data binding. Setting lifecycleOwner lets LiveData-backed
     * bindings in the layout update.
     */
    override fun createViewModel(): SelectorViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SelectorViewModel::class.java)
        val dataBinding = DataBindingUtil.setContentView<ActSelectorBinding>(this, R.layout.act_selector)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        return viewModel
    }

    /**
     * Final, so subclasses cannot change how extras are read or results returned.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.apply {
            // Handling title bar for this activity
            setupToolbarFromResource(getIntExtra(TITLE_EXTRA, R.string.empty))

            // Handling selectable items; typed extra getters are used where the platform provides them
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getParcelableArrayListExtra(ITEMS_EXTRA, SelectorItem::class.java)
            } else {
                getParcelableArrayListExtra<SelectorItem>(ITEMS_EXTRA)
            }
            val selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(SELECTED_ITEM_EXTRA, Serializable::class.java)
            } else {
                getSerializableExtra(SELECTED_ITEM_EXTRA)
            }
            // With no items the activity logs a non-fatal error and finishes without calling
            // setResult. The rest of onCreate still runs, because finish() does not return early.
            if (items.isNullOrEmpty()) {
                NonFatalLogger.logger?.invoke(IllegalStateException("Selectable items are not provided to SelectorActivity in intent's extras."))
                finish()
            } else {
                // The ViewModel survives recreation, such as rotation, so clearing first stops the
                // list from doubling.
                viewModel.items.clear()
                viewModel.items += items.map {
                    // Preselection uses equals on the Serializable values. For example, items "A"
                    // and "B" with a selected extra of "B" start with only "B" checked.
                    SelectorItemViewModel(it.item, it.title, it.item == selectedItem, it.image, viewModel.selectionLiveData)
                }
                viewModel.selectionEvents.observe(this@SelectorActivity, EventObserver {
                    // Unselect the other items
                    viewModel.items.forEach { item ->
                        if (item.item != it.item) item.selected.set(false)
                    }
                    // Finish activity with the selected item
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra(SELECTED_ITEM_EXTRA, it.item)
                        .putExtra(SELECTED_ITEM_TITLE_EXTRA, it.title))
                    finish()
                })
            }

            // Analytics Screen Data
            val screenData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getParcelableExtra(SCREEN_DATA_EXTRA, CoreAnalytics.ScreenData::class.java)
            } else {
                // On older platforms the untyped getter is cast with as?, so an extra of another
                // type gives null.
                getParcelableExtra<Parcelable>(SCREEN_DATA_EXTRA) as? CoreAnalytics.ScreenData
            }
            // Without screen data the view model keeps its defaults, "selector" and "unspecified".
            screenData?.let { data ->
                viewModel.screenName = data.name
                viewModel.screenSection = data.appSection
            }
        }
    }

    /**
     * Empty override, so this screen never opens the home screen from here.
     */
    final override fun openHomeScreen() {
        // Intentionally does nothing
    }
}
