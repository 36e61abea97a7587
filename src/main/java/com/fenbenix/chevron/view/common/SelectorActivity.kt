package com.fenbenix.chevron.view.common

import selector.SelectableItem
import selector.SelectorViewModel
import selectorresult.SelectorResultObserver
import databinding.SelectorBinding
import livedata.EventObserver
import exceptions.createIllegalStateException
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable

/**
 * Activity with the list of items that can be selected by user.
 */
open class SelectorActivity :
    BaseChevronActivity<SelectorViewModel>() {

    companion object {
        /** Pass the title string resource id with this key. Default is [R.string.empty]. */
        const val TITLE_EXTRA = "TITLE_EXTRA"

        /** Pass the [ArrayList] of [SelectableItem] with this key. */
        const val ITEMS_EXTRA = "ITEMS_EXTRA"

        /**
         * Pass the selected item as a [Serializable] with this key.
         */
        const val SELECTED_ITEM_EXTRA = "SELECTED_ITEM_EXTRA"
    }

    // Do not navigate to Home for SelectorActivity.
    final override fun navigateToHome() {
        // Do not navigate to Home.
    }

    override fun createViewModel(): SelectorViewModel {
        // The layout is bound to the view model before it is returned, so its bindings read this
        // instance from the first frame.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SelectorViewModel::class.java)
        val binding = DataBindingUtil.setContentView<SelectorBinding>(
            this,
            R.layout.act_selector
        )
        binding.viewModel = viewModel
        return viewModel
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Toolbar setup.
        val title = intent.getIntExtra(TITLE_EXTRA, R.string.empty)
        setupBackToolbar(title)

        // The typed overload is used only from API 34; older versions fall back to the untyped
        // call.
        val items = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableArrayListExtra(ITEMS_EXTRA, SelectableItem::class.java)
        } else {
            intent.getParcelableArrayListExtra<SelectableItem>(ITEMS_EXTRA)
        }

        val selectedItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(SELECTED_ITEM_EXTRA, Serializable::class.java)
        } else {
            // A missing or differently typed extra gives null, which is passed to the view model
            // as "no selection".
            intent.getSerializableExtra(SELECTED_ITEM_EXTRA) as? Serializable
        }

        // A null list and an empty list are both treated as missing items, and no result observer
        // is registered.
        items
            .takeIf { !it.isNullOrEmpty() }
            ?.let { selectableItems ->

                viewModel.loadSelectableItems(selectableItems, selectedItem)

                viewModel.getSelectorResultLiveData()
                    .observe(this, EventObserver(SelectorResultObserver(this)))
            } ?: run {

                // Items for selection are missing: report the error and finish Activity.
                val error = createIllegalStateException(
                    "Selectable items are not provided to SelectorActivity in intent's extras."
                )
                // If no error handler is set, the error is dropped, but the activity still
                // finishes.
                NonFatalLogger.errorHandler?.invoke(error)
                finish()
            }

        // This still runs when finish() was called above, because finish() does not end onCreate.
        val screenData = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra("SCREEN_DATA_EXTRA", CoreAnalytics.ScreenData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("SCREEN_DATA_EXTRA") as? CoreAnalytics.ScreenData
        }
        // No screen view is sent when the extra is absent or is not ScreenData.
        screenData?.let {
            viewModel.sendScreenView(name = it.name, section = it.appSection)
        }
    }
}
