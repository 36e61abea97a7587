/*
 * Feeds pick list options to a spinner with the list shifted by one row, so row 0 is an empty
 * placeholder and real options start at row 1. getCount and getItem together apply that offset.
 * getView and getDropDownView both build rows through getOptionView, each with its own layout.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;

/**
 * Adapter for pick list options whose first position is an empty placeholder.
 */
class PickListOptionAdapter extends ArrayAdapter<PickListOptionAdapter.OptionHolder> {

    protected PickListOptionAdapter() {
        super(null, 0);
    }

    @Override
    public final int getCount() {
        // The extra row is the placeholder, so three options report a count of four.
        return super.getCount() + 1;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getOptionView(position, R.layout.salesforce_picklist_item_header, convertView, parent);
    }

    @Override
    public final OptionHolder getItem(int position) {
        // Row 0 maps to null and any other row reads one slot earlier in the list, so row 2
        // returns the item at slot 1.
        return (position == 0) ? null : super.getItem(position - 1);
    }

    @NonNull
    @Override
    public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getOptionView(position, R.layout.salesforce_picklist_item, convertView, parent);
    }

    /**
     * A recycled view is reused only when it is a SalesforceTextView. Otherwise the layout is
     * inflated without attaching it to the parent, because the spinner attaches the row itself.
     */
    public final SalesforceTextView getOptionView(int position, @LayoutRes int layoutId, View recycled, ViewGroup parent) {
        final SalesforceTextView option;
        if (recycled instanceof SalesforceTextView) {
            option = (SalesforceTextView) recycled;
        } else {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            //noinspection ConstantConditions
            option = (SalesforceTextView) inflater.inflate(layoutId, parent, false);
        }

        final OptionHolder optionContent = getItem(position);
        // The placeholder row has a null item, so its view is returned as inflated or recycled
        // without setting text.
        if (optionContent != null) {
            //noinspection ConstantConditions
            option.setText(null);
        }

        return option;
    }

    public static class OptionHolder {
    }
}
