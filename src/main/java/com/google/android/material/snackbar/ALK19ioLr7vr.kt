/*
 * Handles clicks through one listener class that captures both a target and an extra value,
 * choosing the action by an integer branch. Each branch casts both values to the types it expects,
 * so the pairs must match. The branches dismiss a no-connection dialog and then retry, paste a PIN
 * from the clipboard, return or launch filter choices through activity results, open store
 * details, validate contact input, cancel a dialog or open the store filter dialog. Most branches
 * record the click after acting, and every branch value above 8 takes the store-locator path.
 */
package com.google.android.material.snackbar

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.text.util.XsA9gtuxdPslfEb
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.custom.PinEditText
import com.fenbenix.chevron.feature.custom.digitPattern
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodActivity
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel
import com.fenbenix.chevron.feature.home.NotAtStationActivity
import com.fenbenix.chevron.feature.home.NotAtStationViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactFragment
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoActivity
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationActivity
import com.fenbenix.chevron.feature.home.account.receipts.FilterItem
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsFiltersActivity
import com.fenbenix.chevron.feature.pay.BasePayActivity
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersDialog
import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersViewModel
import com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel

/** Routes clicks to the handler selected by [branch], with two captured values. */
class ALK19ioLr7vr(val branch: Int, val target: Any, val extra: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (branch) {
            0 -> Snackbar.CNxKQ3Cl4BqCWbRiVT5h1UAH((target as Snackbar), (extra as View.OnClickListener), v)
            1 -> (target as BaseChevronActivity).let { activity ->
                val action = extra as (() -> Unit)

                // The dialog is dismissed and its reference cleared before the action runs, so the
                // activity no longer holds the old dialog while retrying.
                activity.noConnectionDialog?.dismiss()
                activity.noConnectionDialog = null

                action()
            }

            2 -> (target as PinEditText).let { editText ->
                val context = extra as Context

                // The keyboard goes to this field when it took focus. Otherwise it goes to
                // whatever view in the window holds focus, and it is not shown at all when no view
                // does.
                editText.requestFocusFromTouch()
                val imm = editText.context.getSystemService(InputMethodManager::class.java)
                val view = if (editText.hasFocus()) editText else editText.rootView.findFocus()
                if (view != null) {
                    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }

                // The clipboard comes from the captured context rather than the field's own
                // context. The unchecked cast assumes that service exists.
                val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                clipboard.primaryClip?.let { clip ->
                    // Paste the first digit run from the clipboard if it fills the whole PIN
                    val code = (clip.getItemAt(0).text ?: "")
                        .let { text -> digitPattern.matcher(text).run { if (find()) group() else "" } }
                    // Only a code whose length equals pinLength is used. With pinLength 4, a first
                    // match of 1234 is pasted, while 12345 leaves the field unchanged. Clip text
                    // that is null or has no match gives an empty code, which is skipped unless
                    // pinLength is 0.
                    if (code.length == editText.pinLength) {
                        // Clearing the text and then inserting at 0 replaces the old digits. The
                        // cursor is then moved to the end of the inserted code.
                        editText.setText("")
                        editText.text?.insert(0, code)
                        editText.setSelection(editText.text?.length ?: 0)
                    }
                }
            }

            3 -> (target as FilterSelectPeriodActivity).let { activity ->
                val viewModel = extra as FilterSelectPeriodViewModel

                // The chosen period goes back under the same extra key that branch 7 reads and
                // forwards, so that round trip depends on both keys staying equal.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", viewModel.selectedItem))
                activity.finish()
                activity.trackButtonClick(v)
            }

            4 -> (target as NotAtStationViewModel).let { vm ->
                val activity = extra as NotAtStationActivity

                // Nothing is opened when no store is selected.
                vm.selectedStoreItem?.let {
                    activity.navigateTo(StoreDetailsActivity::class, extra = Bundle().apply { putParcelable("STORE_EXTRA", it.store) })
                }
            }

            5 -> (target as ContactFragment).let { fragment ->
                val launcher = extra as ActivityResultLauncher<Intent>

                // The selected station comes back through the captured launcher, whose result
                // callback is registered by the fragment.
                fragment.launchActivityForResult(launcher, SelectStationActivity::class)
                fragment.trackClick(v)
            }

            6 -> (target as EnterContactInfoViewModel).let { vm ->
                val activity = extra as EnterContactInfoActivity

                // Only validation is triggered here. Any outcome is left to the view model.
                vm.validateIdentifier()
                activity.trackButtonClick(v)
            }

            7 -> (target as ReceiptsFiltersActivity).let { activity ->
                val launcher = extra as ActivityResultLauncher<Intent>

                val filterItem = activity.intent.let {
                    // On API 33 and later the item is read through the helper call. Older versions
                    // use the deprecated untyped getter with a safe cast, so a missing or wrongly
                    // typed extra becomes null and null is forwarded to the period screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        XsA9gtuxdPslfEb.Kj8vTwBuoXR6gwNfmuV(it)
                    else
                        (@Suppress("DEPRECATION") it.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem)
                } as FilterItem?

                activity.launchActivityForResult(launcher, FilterSelectPeriodActivity::class,
                    extra = Bundle().apply { putSerializable("SELECTED_ITEM_EXTRA", filterItem) })
            }

            8 -> (target as Dialog).let { dialog ->
                val activity = extra as BasePayActivity

                // cancel rather than dismiss, so any cancel listener on the dialog also fires
                // before the click is tracked.
                dialog.cancel()
                activity.trackButtonClick(v)
            }


            else -> (target as StoreLocatorActivity).let { activity ->
                val viewModel = extra as StoreLocatorViewModel

                // When the filter dialog already has a view model, the current store filter is
                // applied to it directly. filterArgument is set in every case, so the dialog also
                // carries the filter when no view model exists yet.
                activity.filtersDialog.value.run {
                    if (null != this.viewModelOrNull) {
                        (this.viewModel as StoreLocatorFiltersViewModel).applyFilter(viewModel.storeFilter)
                    }
                    filterArgument = viewModel.storeFilter
                }

                // The dialog's class name is used as the fragment tag.
                activity.filtersDialog.value.showDialog(activity.supportFragmentManager, StoreLocatorFiltersDialog::class.java.name)
                activity.trackButtonClick(v)
            }
        }
    }
}
