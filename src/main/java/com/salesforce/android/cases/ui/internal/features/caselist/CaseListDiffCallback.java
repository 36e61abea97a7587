/*
 * Plugs into DiffUtil, which asks a callback for the old and new list sizes and whether two
 * positions hold the same item and the same contents.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import androidx.recyclerview.widget.DiffUtil;

public class CaseListDiffCallback extends DiffUtil.Callback {

    @Override
    public final int getOldListSize() {
        throw null;
    }

    @Override
    public final int getNewListSize() {
        throw null;
    }

    @Override
    public final boolean areItemsTheSame(int i, int i1) {
        throw null;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i1) {
        throw null;
    }
}
