/*
 * Key listener for list rows on a TV layout that flips a row's check state when the resolved key
 * direction equals 21. The variant decides how the stored view holder is cast: 0 expects a
 * CheckboxViewHolder, and any other value expects a ToggleViewHolder.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.UI.Helper.KeyEventUtil;

public final class CheckableKeyListener implements View.OnKeyListener {

    public final int variant;

    public final RecyclerView.ViewHolder holder;

    public CheckableKeyListener(RecyclerView.ViewHolder viewHolder, int variant) {
        this.variant = variant;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                // If the holder's type does not match the variant, this cast throws
                // ClassCastException on every key event.
                CheckboxItemAdapter.CheckboxViewHolder holder = (CheckboxItemAdapter.CheckboxViewHolder) this.holder;
                if (KeyEventUtil.resolveDirection(keyCode, keyEvent) == 21) {
                    CompoundButton button = holder.compoundButton;
                    // setChecked with the inverted value fires the button's change listeners, just
                    // as a tap would.
                    button.setChecked(!button.isChecked());
                }
                // Returning false leaves the event unconsumed, so default focus and key handling
                // still run after the toggle.
                return false;
            default:
                TvPreferenceCenterFragment.ToggleViewHolder holder2 = (TvPreferenceCenterFragment.ToggleViewHolder) this.holder;
                if (KeyEventUtil.resolveDirection(keyCode, keyEvent) == 21) {
                    CompoundButton button = holder2.compoundButton;
                    button.setChecked(!button.isChecked());
                }
                return false;
        }
    }
}
