/*
 * Applies a vendor toggle's new checked state to the owning VendorListFragment. It reads the
 * vendor id from the fragment's vendorJson, records the state through its viewModel, and reports a
 * UiEvent to its uiEventListener when the matching flag is set. The kind field, fixed at
 * construction, picks consent or legitimate interest, so one class serves both toggles.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.UiEvent;
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class VendorToggleListener implements CompoundButton.OnCheckedChangeListener {

    // 0 toggles vendor consent, any other value toggles legitimate interest
    public final int kind;
    public final VendorListFragment fragment;

    /**
     * Only the fragment reference is stored, so each callback reads that fragment's current
     * vendorJson, flags and listener.
     */
    public VendorToggleListener(VendorListFragment vendorListFragment, int i) {
        this.kind = i;
        this.fragment = vendorListFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                VendorListFragment vendorListFragment = this.fragment;
                // The id is trimmed, so a padded " 42 " is stored and reported as "42".
                String vendorId = vendorListFragment.vendorJson.optString("id").trim();
                vendorListFragment.viewModel.updateVendorConsent(vendorId, isChecked);
                if (vendorListFragment.sendUiEvents) {
                    com.lansano.otpublishers.headless.Internal.Event.UiEvent event = new UiEvent(15);
                    event.vendorId = vendorId;
                    // A checked toggle is reported as 1 and an unchecked one as 0.
                    event.status = isChecked ? 1 : 0;

                    UiEventListener uiEventListener = vendorListFragment.uiEventListener;

                    // A null listener only causes an error to be logged; the viewModel update
                    // above has already been applied.
                    if (uiEventListener != null) {
                        uiEventListener.onUiEvent(event);
                    } else {
                        OTLogger.log("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                }
                vendorListFragment.bindings.getClass();
                break;

            // Every kind other than 0 lands here, so both 1 and -3 change legitimate interest.
            default:
                VendorListFragment vendorListFragment2 = this.fragment;
                String vendorId2 = vendorListFragment2.vendorJson.optString("id").trim();
                vendorListFragment2.viewModel.updateVendorLegitInterest(vendorId2, isChecked);
                // This branch is gated by sendLegitInterestEvents, which is separate from the
                // sendUiEvents flag used for consent events.
                if (vendorListFragment2.sendLegitInterestEvents) {
                    com.lansano.otpublishers.headless.Internal.Event.UiEvent event2 = new UiEvent(16);
                    event2.vendorId = vendorId2;
                    event2.status = isChecked ? 1 : 0;

                    UiEventListener uiEventListener2 = vendorListFragment2.uiEventListener;
                    if (uiEventListener2 != null) {
                        uiEventListener2.onUiEvent(event2);
                    } else {
                        OTLogger.log("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                }
        }
    }
}
