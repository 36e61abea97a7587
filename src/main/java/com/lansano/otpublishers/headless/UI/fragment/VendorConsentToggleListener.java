/*
 * Writes a vendor switch's new checked state to the headless SDK, then recolors that switch in the
 * owning VendorDetailsFragment. Each update passes the literal "iab" and the fragment's current
 * vendorId, so the fragment must set vendorId before the switch can change.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

/**
 * Updates the vendor consent (type 0) or legitimate interest (any other type) when a switch changes,
 * then recolors the switch.
 */
public final class VendorConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final VendorDetailsFragment owner;
  public final int type;

  public VendorConsentToggleListener(VendorDetailsFragment fragment, int i) {
    this.type = i;
    this.owner = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (type) {
      case 0: {
        VendorDetailsFragment fragment = owner;
        fragment.otPublishersHeadlessSDK.updateVendorConsent("iab", fragment.vendorId, isChecked);
        // Only the thumb color follows the new state; the same track color is used for on and off.
        if (isChecked) {
          fragment.uiHelper.setSwitchColors(fragment.context, fragment.vendorConsentSwitch, fragment.trackColor, fragment.thumbColorOn);
        } else {
          fragment.uiHelper.setSwitchColors(fragment.context, fragment.vendorConsentSwitch, fragment.trackColor, fragment.thumbColorOff);
        }
        return;
      }
      // Any type other than 0 lands here, including negative values.
      default: {
        VendorDetailsFragment fragment = owner;
        fragment.otPublishersHeadlessSDK.updateVendorLegitInterest("iab", fragment.vendorId, isChecked);
        if (isChecked) {
          fragment.uiHelper.setSwitchColors(fragment.context, fragment.vendorLegitInterestSwitch, fragment.trackColor, fragment.thumbColorOn);
        } else {
          fragment.uiHelper.setSwitchColors(fragment.context, fragment.vendorLegitInterestSwitch, fragment.trackColor, fragment.thumbColorOff);
        }
      }
    }
  }
}
