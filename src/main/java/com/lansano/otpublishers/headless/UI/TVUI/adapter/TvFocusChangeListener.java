/*
 * One focus listener serves the TV item, group and subgroup adapters. The type code chosen at
 * construction decides how the four untyped slots are cast and which colors are applied when a row
 * gains or loses focus. For items, gaining focus also notifies the group fragment and may move its
 * item adapter's selected position. For groups and subgroups, focus swaps in the focus-style
 * colors and raises card elevation from 1 to 6. Slot meanings differ per type, so arguments that
 * do not match the type fail with ClassCastException.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvColorData;
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvGroupFragment;
import com.lansano.otpublishers.headless.UI.UIProperty.UIColorProperties;

import org.json.JSONObject;

public final class TvFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Read on every focus change to pick the cast layout; any value other than 0 or 1 takes the
     * subgroup path.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * For type 0 this holds the item JSON; for the other types it holds the row's view holder.
     */
    public final Object item;
    /**
     * For type 0 this holds the item view holder; for the other types it holds the TvColorData
     * with the focus style.
     */
    public final Object viewHolder;
    /**
     * For type 0 this holds the UIColorProperties; for the other types it holds the unfocused
     * background color string.
     */
    public final Object extra;

    /**
     * The type comes last in the argument list, after the adapter and the three slots.
     */
    public TvFocusChangeListener(RecyclerView.Adapter adapter, Object item, Object viewHolder, Object extra, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
        this.extra = extra;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            // 0: item adapter, 1: group adapter, otherwise: subgroup adapter
            case 0: {
                TvItemAdapter itemAdapter = (TvItemAdapter) adapter;
                JSONObject itemJson = (JSONObject) item;
                TvItemAdapter.TvItemViewHolder holder = (TvItemAdapter.TvItemViewHolder) viewHolder;
                UIColorProperties colors = (UIColorProperties) extra;
                if (hasFocus) {
                    TvGroupFragment groupFragment = itemAdapter.groupFragment;
                    // A value of -1 (RecyclerView.NO_POSITION) means the holder has no bound
                    // position, so the selection is left untouched while the fragment is still
                    // notified.
                    int adapterPosition = holder.getAdapterPosition();
                    groupFragment.onItemFocused(itemJson);
                    if (adapterPosition != -1) {
                        TvItemAdapter fragmentAdapter = groupFragment.itemAdapter;
                        // Only a real change updates selectedPosition and clears isInitialFocus.
                        // Refocusing the row already selected, for example position 3 when
                        // selectedPosition is 3, leaves both unchanged.
                        if (adapterPosition != fragmentAdapter.selectedPosition) {
                            fragmentAdapter.selectedPosition = adapterPosition;
                            groupFragment.isInitialFocus = false;
                        }
                    }
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so each configured color must be in a form such as #RRGGBB.
                    holder.itemLayout.setBackgroundColor(Color.parseColor(colors.focusedBackgroundColor));
                    holder.titleText.setTextColor(Color.parseColor(colors.focusedTextColor));
                    holder.descriptionText.setTextColor(Color.parseColor(colors.focusedTextColor));
                } else {
                    holder.itemLayout.setBackgroundColor(Color.parseColor(colors.backgroundColor));
                    holder.titleText.setTextColor(Color.parseColor(colors.textColor));
                    holder.descriptionText.setTextColor(Color.parseColor(colors.textColor));
                }
                return;
            }
            case 1: {
                TvGroupAdapter groupAdapter = (TvGroupAdapter) adapter;
                TvGroupAdapter.TvGroupViewHolder holder = (TvGroupAdapter.TvGroupViewHolder) item;
                TvColorData colorData = (TvColorData) viewHolder;
                String backgroundColor = (String) extra;
                // The unfocused text color comes from the adapter, while the unfocused background
                // comes from the extra slot.
                String textColor = groupAdapter.textColor;
                if (hasFocus) {
                    holder.itemLayout.setBackgroundColor(Color.parseColor(colorData.layoutConfig.focusStyle.backgroundColor));
                    holder.titleText.setTextColor(Color.parseColor(colorData.layoutConfig.focusStyle.textColor));
                    // The arrow icon gets the same color as the title so both stay readable
                    // against the focus background.
                    TvGroupAdapter.applyIconColor(holder.arrowIcon,
                            Color.parseColor(colorData.layoutConfig.focusStyle.textColor));
                    // Elevation 6 lifts the focused card, and the unfocused branch resets it to 1.
                    holder.cardView.setCardElevation(6.0F);
                } else {
                    holder.itemLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                    holder.titleText.setTextColor(Color.parseColor(textColor));
                    TvGroupAdapter.applyIconColor(holder.arrowIcon, Color.parseColor(textColor));
                    holder.cardView.setCardElevation(1.0F);
                }
                return;
            }
            // This case mirrors the group case using the subgroup adapter and holder types. Any
            // type besides 0 and 1 lands here, so a mismatched type fails on the TvSubgroupAdapter
            // cast.
            default: {
                TvSubgroupAdapter subgroupAdapter = (TvSubgroupAdapter) adapter;
                TvSubgroupAdapter.TvSubgroupViewHolder holder = (TvSubgroupAdapter.TvSubgroupViewHolder) item;
                TvColorData colorData = (TvColorData) viewHolder;
                String backgroundColor = (String) extra;
                String textColor = subgroupAdapter.textColor;
                if (hasFocus) {
                    holder.itemLayout.setBackgroundColor(Color.parseColor(colorData.layoutConfig.focusStyle.backgroundColor));
                    holder.titleText.setTextColor(Color.parseColor(colorData.layoutConfig.focusStyle.textColor));
                    TvSubgroupAdapter.applyIconColor(holder.arrowIcon,
                            Color.parseColor(colorData.layoutConfig.focusStyle.textColor));
                    holder.cardView.setCardElevation(6.0F);
                } else {
                    holder.itemLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                    holder.titleText.setTextColor(Color.parseColor(textColor));
                    TvSubgroupAdapter.applyIconColor(holder.arrowIcon, Color.parseColor(textColor));
                    holder.cardView.setCardElevation(1.0F);
                }
                return;
            }
        }
    }
}
