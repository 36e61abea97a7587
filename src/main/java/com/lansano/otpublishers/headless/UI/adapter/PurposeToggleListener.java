/*
 * Reacts to a purpose toggle being flipped. It reads the purpose's CustomGroupId from the group
 * JSON, writes the new state to the SDK held by the PurposeViewHolder, reports it to that holder's
 * event listener, and then recolors one switch in the item binding. The kind set at construction
 * picks the path: 0 writes legitimate interest and recolors legitInterestSwitch, 1 writes consent
 * and recolors consentSwitch, and any other value writes consent and recolors
 * secondaryConsentSwitch. Colors, context, SDK and listener are read from the holder at the moment
 * of each change, so values replaced on the holder apply to later toggles.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.internal.wearable.sbQltmIGXgSh3jyieVRr;
import com.lansano.otpublishers.headless.Internal.Event.UiEvent;
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.Helper.SwitchStateHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener attached to a purpose's toggle. Behavior is selected by {@code kind}:
 * 0 updates the purpose's legitimate interest, any other value updates its consent.
 * Every variant persists the choice, sends a UI event and restyles the toggled switch.
 */
public final class PurposeToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fixed at construction; it selects which SDK update, event type and switch a change affects.
     */
    public final int kind;
    public final PurposeViewHolder holder;
    /**
     * Must hold a CustomGroupId string, or every change ends in the JSONException handler.
     */
    public final JSONObject groupJson;
    public final PurposeViewHolder.PurposeItemBinding viewHolder;

    public PurposeToggleListener(int kind, PurposeViewHolder.PurposeItemBinding viewHolder, PurposeViewHolder holder, JSONObject groupJson) {
        this.kind = kind;
        this.holder = holder;
        this.groupJson = groupJson;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JSONObject group;
        PurposeViewHolder purposeHolder;
        String switchColor;
        Context context;
        PurposeViewHolder.PurposeItemBinding binding;
        String groupId;
        UiEvent uiEvent;
        SwitchCompat toggle;
        String stateColor;
        switch (this.kind) {
            case 0:
                group = this.groupJson;
                purposeHolder = this.holder;
                // This color is used for both states; only the second color chosen below depends
                // on isChecked.
                switchColor = purposeHolder.switchColor;
                context = purposeHolder.context;
                try {
                    // getString throws when the key is absent, so neither the SDK nor the listener
                    // sees the change and the switch is not recolored.
                    groupId = group.getString("CustomGroupId");
                    purposeHolder.publishersSdk.updatePurposeLegitInterest(groupId, isChecked);
                    // Event type 11 is used for legitimate interest changes, while both consent
                    // paths below use type 7.
                    uiEvent = new UiEvent(11);
                    uiEvent.groupId = groupId;
                    // The state is encoded as 1 for on and 0 for off, so turning the toggle on
                    // sends status 1 together with the group id.
                    int status;
                    if (isChecked) {
                        status = 1;
                    } else {
                        status = 0;
                    }

                    uiEvent.status = status;
                    UiEventListener listener = purposeHolder.eventListener;
                    // A null listener does not stop the flow: the SDK update has already happened,
                    // and the switch is still recolored after the message is logged at level 6.
                    if (listener != null) {
                        listener.onUiEvent(uiEvent);
                    } else {
                        OTLogger.log("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                } catch (JSONException e) {
                    // The exception is passed with a message and a tag to a helper, and the method
                    // returns before any recoloring.
                    sbQltmIGXgSh3jyieVRr.O5gK8fx0BHhHuV6N1lpK("Error while updating LI status ", e, "OTPCDetailsAdapter", 6);
                    return;
                }

                binding = this.viewHolder;

                // Both branches target the same switch; only the state color differs, checkedColor
                // when on and uncheckedColor when off.
                if (isChecked) {
                    toggle = binding.legitInterestSwitch;
                    stateColor = purposeHolder.checkedColor;
                } else {
                    toggle = binding.legitInterestSwitch;
                    stateColor = purposeHolder.uncheckedColor;
                }
                SwitchStateHelper.applySwitchColors(context, toggle, switchColor, stateColor);
                break;
            case 1:
                group = this.groupJson;
                purposeHolder = this.holder;
                switchColor = purposeHolder.switchColor;
                context = purposeHolder.context;

                try {
                    // Same sequence as the kind 0 path, except that the group's consent is written
                    // instead of its legitimate interest.
                    groupId = group.getString("CustomGroupId");
                    purposeHolder.publishersSdk.updatePurposeConsent(groupId, isChecked);
                    uiEvent = new UiEvent(7);
                    uiEvent.groupId = groupId;
                    int status;
                    if (isChecked) {
                        status = 1;
                    } else {
                        status = 0;
                    }

                    uiEvent.status = status;
                    UiEventListener listener = purposeHolder.eventListener;
                    if (listener != null) {
                        listener.onUiEvent(uiEvent);
                    } else {
                        OTLogger.log("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                } catch (JSONException e) {
                    sbQltmIGXgSh3jyieVRr.O5gK8fx0BHhHuV6N1lpK("Error while updating consent status ", e, "OTPCDetailsAdapter", 6);
                    return;
                }

                binding = this.viewHolder;

                if (isChecked) {
                    toggle = binding.consentSwitch;
                    stateColor = purposeHolder.checkedColor;
                } else {
                    toggle = binding.consentSwitch;
                    stateColor = purposeHolder.uncheckedColor;
                }
                SwitchStateHelper.applySwitchColors(context, toggle, switchColor, stateColor);
                break;
            default:
                group = this.groupJson;
                purposeHolder = this.holder;
                switchColor = purposeHolder.switchColor;
                context = purposeHolder.context;

                try {
                    // Same SDK call and event as kind 1; this path differs only in recoloring
                    // secondaryConsentSwitch.
                    groupId = group.getString("CustomGroupId");
                    purposeHolder.publishersSdk.updatePurposeConsent(groupId, isChecked);
                    uiEvent = new UiEvent(7);
                    uiEvent.groupId = groupId;
                    int status;
                    if (isChecked) {
                        status = 1;
                    } else {
                        status = 0;
                    }

                    uiEvent.status = status;
                    UiEventListener listener = purposeHolder.eventListener;
                    if (listener != null) {
                        listener.onUiEvent(uiEvent);
                    } else {
                        OTLogger.log("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                } catch (JSONException e) {
                    sbQltmIGXgSh3jyieVRr.O5gK8fx0BHhHuV6N1lpK("Error while updating consent status ", e, "OTPCDetailsAdapter", 6);
                    return;
                }

                binding = this.viewHolder;

                if (isChecked) {
                    toggle = binding.secondaryConsentSwitch;
                    stateColor = purposeHolder.checkedColor;
                } else {
                    toggle = binding.secondaryConsentSwitch;
                    stateColor = purposeHolder.uncheckedColor;
                }
                // No break follows because this is the last branch of the switch.
                SwitchStateHelper.applySwitchColors(context, toggle, switchColor, stateColor);
        }

    }
}
