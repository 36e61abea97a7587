/*
 * Fills a ConsentPreferenceFragment's argument Bundle from the adapter and view holder captured at
 * construction. It also copies the adapter's preference data and state onto the fragment, then
 * shows the fragment as a dialog in the adapter context's activity. The variant decides which
 * adapter and holder types the stored references are cast to, which key carries the preference
 * list, where the colours come from, and which tag is used. If the fragment is already added, a
 * tap does nothing, so repeated taps do not show it twice.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.UI.fragment.ConsentPreferenceFragment;

/**
 * A View.OnClickListener that opens the consent preference detail
 * dialog when the user taps an item in the purpose or topic list.
 *
 * <p>{@code variant == 0} → PurposeListAdapter
 * {@code variant != 0}  → TopicListAdapter
 */
public final class PreferenceItemClickListener implements View.OnClickListener {

    /**
     * The variant must match the real adapter and holder types, or the casts in onClick throw
     * ClassCastException.
     */
    public final int variant;
    public final RecyclerView.Adapter adapter;
    public final ConsentPreferenceFragment fragment;
    /**
     * The position is read from this holder at click time, so it reflects the holder's current
     * binding. RecyclerView returns NO_POSITION (-1) when the holder is not bound.
     */
    public final RecyclerView.ViewHolder holder;

    public PreferenceItemClickListener(RecyclerView.Adapter adapter,
                                ConsentPreferenceFragment fragment,
                                RecyclerView.ViewHolder holder,
                                int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            // This branch handles every nonzero variant, not only 1.
            default: {
                TopicListAdapter adapterCookieMode =
                        (TopicListAdapter) adapter;
                TopicListAdapter.TopicViewHolder holderCookieMode =
                        (TopicListAdapter.TopicViewHolder) holder;

                // This one adapter colour is passed as both the description colour and the title
                // colour.
                String textColor = adapterCookieMode.textColor;

                if (!fragment.isAdded()) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("TOPIC_PREF_ARRAY",
                            adapterCookieMode.topicPreferences);
                    args.putString("ITEM_LABEL",
                            adapterCookieMode.itemLabel);
                    args.putString("ITEM_DESC",
                            adapterCookieMode.itemDescription);
                    args.putInt("ITEM_POSITION",
                            holderCookieMode.getAdapterPosition());
                    args.putString("DESC_TEXT_COLOR", textColor);
                    args.putString("TITLE_TEXT_COLOR", textColor);
                    args.putBoolean("PURPOSE_TOGGLE_STATE",
                            adapterCookieMode.purposeToggleState);
                    // Arguments are replaced only while the fragment is not added, because
                    // Fragment.setArguments rejects changes once an added fragment's state is
                    // saved.
                    fragment.setArguments(args);
                    // Data and state are assigned straight to fragment fields rather than put in
                    // the Bundle, so they are not part of the saved arguments.
                    fragment.preferenceData =
                            adapterCookieMode.preferenceData;
                    fragment.preferenceState =
                            adapterCookieMode.preferenceState;
                    // The adapter's context must be a FragmentActivity, or this cast throws.
                    fragment.show(((FragmentActivity)
                                    adapterCookieMode.context)
                                    .getSupportFragmentManager(),
                            "OT_CONSENT_PREF_FRAGMENT_TAG");
                }
                return;
            }
            case 0: {
                PurposeListAdapter adapterLegacyMode =
                        (PurposeListAdapter) adapter;
                PurposeListAdapter.PurposeViewHolder holderLegacyMode =
                        (PurposeListAdapter.PurposeViewHolder) holder;

                if (!fragment.isAdded()) {
                    Bundle args = new Bundle();
                    // The legacy branch stores its list under CUSTOM_PREF_ARRAY instead of
                    // TOPIC_PREF_ARRAY.
                    args.putParcelableArrayList("CUSTOM_PREF_ARRAY",
                            adapterLegacyMode.customPreferences);
                    args.putString("ITEM_LABEL",
                            adapterLegacyMode.itemLabel);
                    args.putString("ITEM_DESC",
                            adapterLegacyMode.itemDescription);
                    args.putInt("ITEM_POSITION",
                            holderLegacyMode.getAdapterPosition());
                    args.putString("DESC_TEXT_COLOR",
                            adapterLegacyMode.descriptionTextColor);
                    // No title colour is supplied here, unlike the topic branch, which passes its
                    // text colour.
                    args.putString("TITLE_TEXT_COLOR", null);
                    args.putBoolean("PURPOSE_TOGGLE_STATE",
                            adapterLegacyMode.purposeToggleState);
                    fragment.setArguments(args);
                    fragment.preferenceData =
                            adapterLegacyMode.preferenceData;
                    fragment.preferenceState =
                            adapterLegacyMode.preferenceState;
                    // The dialog is shown under a different tag from the topic branch.
                    fragment.show(((FragmentActivity)
                                    adapterLegacyMode.context)
                                    .getSupportFragmentManager(),
                            "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG");
                }
                return;
            }
        }
    }
}
