/*
 * A single click listener whose onClick branches on the integer kRHGjKXzyYgNlJ4J and casts the two
 * held objects, qlwz8kvwbxIp1IC and LwoXXVeB0LoRgX0D0t, to the types that branch expects before
 * acting on them. Branches close an error dialog and run a callback, fill a PIN field from the
 * clipboard, return a chosen period, open store details or station selection, submit contact info,
 * relaunch a period picker, cancel a dialog or show store filters. Whoever builds the listener
 * must pair each code with objects of matching types, because a mismatch only fails, with
 * ClassCastException, when the view is clicked. Any code outside 0 to 8 falls to the store locator
 * branch.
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
import androidx.core.view.accessibility.qtSFJCdSV33QCJhZB0QZ
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.custom.PIN_PATTERN
import com.fenbenix.chevron.feature.custom.PinEditText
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
import java.util.regex.Matcher
import kotlin.reflect.jvm.jvmName

/**
 * Click listener that runs one of several screen actions, selected by [kRHGjKXzyYgNlJ4J],
 * on the two objects it holds.
 */
class RwIKSYncBMhcgEYN(@JvmField val kRHGjKXzyYgNlJ4J: Int, @JvmField val qlwz8kvwbxIp1IC: Any?, @JvmField val LwoXXVeB0LoRgX0D0t: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when(kRHGjKXzyYgNlJ4J){
            //BaseChevronActivity
            1 -> (qlwz8kvwbxIp1IC as BaseChevronActivity).run {
                // The dialog is dismissed and its reference cleared before the callback runs, so
                // the callback already sees errorDialog as null.
                errorDialog?.dismiss()
                errorDialog = null
                (LwoXXVeB0LoRgX0D0t as () -> Unit)()
            }

            // The Snackbar, the held listener and the clicked view are handed over unchanged.
            0 -> Snackbar.nl7G85qKlO2YrixBDqDLot70J(qlwz8kvwbxIp1IC as Snackbar, (LwoXXVeB0LoRgX0D0t as View.OnClickListener), v)
            2 -> (qlwz8kvwbxIp1IC as PinEditText).run {
                // Focus is requested first so the keyboard can be shown on this field; if the
                // field did not take focus, whichever view holds focus in the hierarchy gets it
                // instead, and with no focused view no keyboard is shown.
                requestFocusFromTouch()
                val ctx = context
                val softInput = ctx.getSystemService(InputMethodManager::class.java)
                softInput?.let {
                    if (hasFocus()) it.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    else rootView.findFocus()?.let { view -> it.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
                }
                // The second object is used only as a Context for the clipboard lookup.
                val ctx2 = LwoXXVeB0LoRgX0D0t as Context
                val clipboard = ctx2.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.primaryClip?.run {
                    // Clip text that is null is treated as empty, so the matcher always receives a
                    // string.
                    val item = getItemAt(0).text ?: ""
                    val pinPattern = PIN_PATTERN
                    val matcher: Matcher = pinPattern.matcher(item)
                    // Only the first PIN_PATTERN match is taken; with no match the value is empty.
                    val temp = if(matcher.find()) matcher.group() else ""
                    // The field changes only when the match has exactly pinLength characters, e.g.
                    // a six-character match when pinLength is 6; any other length leaves the field
                    // untouched.
                    if (temp.length == pinLength) {
                        setText("")
                        text?.insert(0, temp)
                        // The cursor is placed after the pasted text.
                        setSelection(text?.length ?: 0)
                    }
                }
            }
            3 -> (qlwz8kvwbxIp1IC as FilterSelectPeriodActivity).run {
                val model = (LwoXXVeB0LoRgX0D0t as FilterSelectPeriodViewModel)
                // The period is returned under SELECTED_ITEM_EXTRA, the same key the receipts
                // filter branch sends into FilterSelectPeriodActivity.
                setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", model.selectedItem))
                finish()
                trackClick(v)
            }
            4 -> (qlwz8kvwbxIp1IC as NotAtStationViewModel).run {
                val ctx = LwoXXVeB0LoRgX0D0t as NotAtStationActivity
                // Nothing opens when storeItem is null.
                storeItem?.let{
                    ctx.openActivity(StoreDetailsActivity::class, extras = Bundle().apply { putParcelable("STORE_EXTRA", it.store) })
                }
            }
            5 -> (qlwz8kvwbxIp1IC as ContactFragment).run {
                // Launching through the held launcher delivers the chosen station to the callback
                // registered with it.
                launchForResult(LwoXXVeB0LoRgX0D0t as ActivityResultLauncher<Intent>, SelectStationActivity::class)
                trackClick(v)
            }
            6 -> (qlwz8kvwbxIp1IC as EnterContactInfoViewModel).run {
                val ctx = LwoXXVeB0LoRgX0D0t as EnterContactInfoActivity
                submit()
                ctx.trackClick(v)
            }
            7 -> (qlwz8kvwbxIp1IC as ReceiptsFiltersActivity).run{
                val selectedItem = (if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the read goes through qtSFJCdSV33QCJhZB0QZ.n8KwtNl1Pz; older
                    // versions use getSerializableExtra with a safe cast, so a wrong type gives
                    // null, which is still forwarded.
                    qtSFJCdSV33QCJhZB0QZ.n8KwtNl1Pz(intent)
                } else {
                    intent.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem
                }) as FilterItem?
                launchForResult((LwoXXVeB0LoRgX0D0t as ActivityResultLauncher<Intent>), FilterSelectPeriodActivity::class, Bundle().apply { putSerializable("SELECTED_ITEM_EXTRA", selectedItem) })
            }
            8 -> (qlwz8kvwbxIp1IC as Dialog).run{
                val ctx = LwoXXVeB0LoRgX0D0t as BasePayActivity
                // cancel is used rather than dismiss, so the dialog's cancel listener also fires.
                cancel()
                ctx.trackClick(v)
            }

            else -> (qlwz8kvwbxIp1IC as StoreLocatorActivity).run{
                val model = (LwoXXVeB0LoRgX0D0t as StoreLocatorViewModel)
                val dialog = filtersDialog.value
                val filter = model.storeFilter
                // The view model is only updated once the dialog's views exist
                if (dialog.binding != null) {
                    (dialog.getViewModel() as StoreLocatorFiltersViewModel).applyFilter(filter)
                }
                // The filter is also stored on the dialog itself, so it is set even when the
                // dialog's views do not exist yet.
                dialog.filter = filter
                // The dialog class's JVM name serves as the fragment tag.
                dialog.show(supportFragmentManager, StoreLocatorFiltersDialog::class.jvmName)
                trackClick(v)
            }


        }
    }

}
