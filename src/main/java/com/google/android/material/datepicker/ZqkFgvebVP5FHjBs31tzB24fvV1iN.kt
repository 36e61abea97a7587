package com.google.android.material.datepicker

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgContactBinding
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.common.LocationAlertType
import com.fenbenix.chevron.feature.common.LocationDialogFragment
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberDialog
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberViewModel
import com.fenbenix.chevron.feature.security.auth.PinAuthDialogFragment
import com.fenbenix.chevron.feature.security.auth.PinAuthViewModel
import com.fenbenix.core.base.BaseFenbenixActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event

/**
 * Routes a view click by a numeric kind fixed at construction. onClick casts the stored target to
 * the type that kind expects and runs that screen's click step. Kinds 0 to 6 each expect one type:
 * a date picker, several dialogs, a contact binding or an alert dialog. Any other kind treats the
 * target as a BaseFenbenixActivity. A target whose type does not match its kind fails with
 * ClassCastException when clicked, not when the listener is built.
 */
class ZqkFgvebVP5FHjBs31tzB24fvV1iN(@JvmField val qlwz8kvwbxIp1IC: Any, @JvmField val kRHGjKXzyYgNlJ4J: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = qlwz8kvwbxIp1IC;
        val kind: Int = kRHGjKXzyYgNlJ4J;
        // kind never changes, so a given listener always takes the same branch.
        when(kind) {
            0-> {
                // The clicked view is passed to the picker's static handler together with the
                // picker.
                MaterialDatePicker.Pyvklz323MMaRai6RM(target as MaterialDatePicker<*>, view);
            }
            1->{
                var errorDialog = target as ErrorDialog;
                // The flag is set before dismiss, so it is already true for anything that runs as
                // the dialog closes.
                errorDialog.buttonClicked = true;
                errorDialog.dismiss();
                BaseChevronDialogFragment.trackDefaultClick(errorDialog, view);
            }
            2->{
                var locationDialog = (target as LocationDialogFragment);
                // The result key is the alert type's enum name, read from the first delegated
                // property; a constant X sends an empty Bundle under "X".
                locationDialog.setFragmentResult((locationDialog.alertTypeDelegate.getValue(locationDialog, LocationDialogFragment.delegatedProperties[0]) as LocationAlertType).name, Bundle())
                locationDialog.dismiss();
                BaseChevronDialogFragment.trackDefaultClick(locationDialog, view);
            }
            3->{
                var selectPhoneDialog = (target as SelectPhoneNumberDialog);
                (selectPhoneDialog.provideViewModel() as SelectPhoneNumberViewModel).showMessage(R.string.add_phone_number_body_alert);
                // The click is tracked as in-page after the message is requested.
                selectPhoneDialog.trackClick(view, CoreAnalytics.ClickType.IN_PAGE);
            }
            4-> {
                // Here the target is a view binding, not a fragment, and no click is tracked.
                var frgContactBinding = (target as FrgContactBinding)
                // Scrolls the contact form to its end once the layout has settled.
                frgContactBinding.svContact.postDelayed({ frgContactBinding.svContact.fullScroll(View.FOCUS_DOWN) }, 100L)
            }
            5->{
                // Only closes the dialog; no click tracking happens for this kind.
                var alertDialog = (target as AlertDialog);
                alertDialog.dismiss();
            }
            6->{
                val pinAuthFragment = (target as PinAuthDialogFragment);
                (pinAuthFragment.provideViewModel() as PinAuthViewModel).clickEvent.postValue(Event(Unit));
                // The event is posted before tracking; postValue delivers it later on the main
                // thread.
                pinAuthFragment.trackClick(view, CoreAnalytics.ClickType.IN_PAGE);
            }
            else->{
                // Every kind outside 0 to 6 falls here, so the target must be a BaseFenbenixActivity.
                var baseActivity = target as BaseFenbenixActivity;
                baseActivity.onViewClicked();
            }
        }
    }

}
