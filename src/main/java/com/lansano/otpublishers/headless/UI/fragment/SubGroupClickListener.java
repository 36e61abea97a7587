/*
 * Turns a tap on one of a group's consent or legitimate interest switches into an update of the
 * owning GroupDetailsFragment's state. The type fixed at construction decides which fragment
 * switch is read and which update path runs, so one class serves six switches. Consent paths go
 * through the fragment's consent and first-party helpers. Legitimate interest paths write to the
 * headless SDK directly, then dispatch a ConsentEvent to the fragment's listener.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.common.util.UdQ9PmRgex;

import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent;
import com.lansano.otpublishers.headless.Internal.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles clicks on the consent and legitimate interest switches of a group, selected by type.
 */
public final class SubGroupClickListener implements View.OnClickListener {
  public final GroupDetailsFragment owner;
  public final String groupId;
  /**
   * Chooses the branch in onClick: values 0 to 4 each name a specific switch, and any other value
   * falls to the child legitimate interest switch.
   */
  public final int type;


  public SubGroupClickListener(GroupDetailsFragment fragment, String str, int i) {
    this.type = i;
    this.groupId = str;
    this.owner = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (type) {
      case 0: {
        String str = groupId;
        GroupDetailsFragment fragment = owner;
        try {
          fragment.updateConsent(str, fragment.parentGroupConsentToggle.isChecked(), fragment.parentGroupConsentToggle);
          SwitchCompat switchCompat = fragment.parentGroupConsentToggle;
          JSONArray optJSONArray = fragment.groupJson.optJSONArray("FirstPartyCookies");
          // First-party consent is updated only when the group JSON lists at least one first-party
          // cookie, so a missing or empty FirstPartyCookies array skips it.
          if (!JsonUtils.isNull(optJSONArray) && optJSONArray.length() > 0) {
            fragment.updateFirstPartyConsent(str, switchCompat.isChecked());
          }
          // Passes false here, whereas both legitimate interest parent branches pass true to the
          // same method.
          fragment.updateParentToggle(fragment.parentGroupConsentToggle, false);
          return;
        } catch (JSONException e) {
          UdQ9PmRgex.tfwwHqnQVgvHdyFJV("Error in setting subgroup consent parent for parentGroupConsentToggle ", e, "OneTrust", 6);
          return;
        }
      }
      // Same steps as type 0, applied to the non-IAB parent consent toggle.
      case 1: {
        String str = groupId;
        GroupDetailsFragment fragment = owner;
        try {
          fragment.updateConsent(str, fragment.parentGroupConsentToggleNonIab.isChecked(), fragment.parentGroupConsentToggleNonIab);
          SwitchCompat switchCompat = fragment.parentGroupConsentToggleNonIab;
          JSONArray optJSONArray = fragment.groupJson.optJSONArray("FirstPartyCookies");
          if (!JsonUtils.isNull(optJSONArray) && optJSONArray.length() > 0) {
            fragment.updateFirstPartyConsent(str, switchCompat.isChecked());
          }
          fragment.updateParentToggle(fragment.parentGroupConsentToggleNonIab, false);
          return;
        } catch (JSONException e) {
          UdQ9PmRgex.tfwwHqnQVgvHdyFJV("Error in setting subgroup consent parent for parentGroupConsentToggleNonIab ", e, "OneTrust", 6);
          return;
        }
      }
      case 2: {
        GroupDetailsFragment fragment = owner;
        String str = groupId;
        try {
          boolean isChecked = fragment.parentGroupLegitIntToggle.isChecked();
          SwitchCompat switchCompat = fragment.parentGroupLegitIntToggle;
          // Unlike the consent branches, legitimate interest is written straight to the SDK before
          // the event is sent and the fragment's own handler runs.
          fragment.otPublishersHeadlessSDK.updatePurposeLegitInterest(str, isChecked);
          ConsentEvent consentEvent = new ConsentEvent(11);
          consentEvent.groupId = str;
          // Checked is sent as 1 and unchecked as 0.
          consentEvent.consentStatus = isChecked ? 1 : 0;
          fragment.uiHelper.dispatchEvent(consentEvent, fragment.eventListener);
          fragment.onLegitInterestChanged(switchCompat, isChecked);
          fragment.updateParentToggle(fragment.parentGroupLegitIntToggle, true);
          return;
        } catch (JSONException e) {
          UdQ9PmRgex.tfwwHqnQVgvHdyFJV("Error in setting subgroup consent parent for parentGroupLegitIntToggle ", e, "OneTrust", 6);
          return;
        }
      }
      // Child consent switches update first-party consent without the FirstPartyCookies check,
      // skip the parent toggle refresh, and run outside any try.
      case 3: {
        GroupDetailsFragment fragment = owner;
        fragment.updateConsent(groupId, fragment.consentSwitch.isChecked(), fragment.consentSwitch);
        fragment.updateFirstPartyConsent(groupId, fragment.consentSwitch.isChecked());
        return;
      }
      case 4: {
        GroupDetailsFragment fragment = owner;
        fragment.updateConsent(groupId, fragment.consentSwitchNonIab.isChecked(), fragment.consentSwitchNonIab);
        fragment.updateFirstPartyConsent(groupId, fragment.consentSwitchNonIab.isChecked());
        return;
      }
      // Reached for type 5 or any other unmatched value, including negatives; mirrors type 2 on
      // the child switch but skips the parent toggle refresh.
      default: {
        GroupDetailsFragment fragment = owner;
        String str = groupId;
        boolean isChecked2 = fragment.legitInterestSwitch.isChecked();
        SwitchCompat switchCompat2 = fragment.legitInterestSwitch;
        fragment.otPublishersHeadlessSDK.updatePurposeLegitInterest(str, isChecked2);
        ConsentEvent consentEvent2 = new ConsentEvent(11);
        consentEvent2.groupId = str;
        consentEvent2.consentStatus = isChecked2 ? 1 : 0;
        fragment.uiHelper.dispatchEvent(consentEvent2, fragment.eventListener);
        fragment.onLegitInterestChanged(switchCompat2, isChecked2);
      }
    }
  }
}
