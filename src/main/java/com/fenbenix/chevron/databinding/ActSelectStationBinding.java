/*
 * Declares an abstract binding for a station-selection screen. It holds the search input, the
 * content and empty-state groups, two station lists, texts and a SelectStationViewModel variable,
 * and leaves setVm to a subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationViewModel;

public abstract class ActSelectStationBinding extends ViewDataBinding {
    public ActSelectStationBinding(Object _bindingComponent, View _root,
                                      ConstraintLayout rootLayout, TextInputEditText searchInput, Group contentGroup, Group emptyGroup,
                                      RecyclerView stationsList, RecyclerView recentList, TextView emptyText, TextView titleText) {
        // The 7 is the number of observable slots available to the subclass.
        super(_bindingComponent, _root, 7);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.stationsList = stationsList;
        this.recentList = recentList;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    public final RecyclerView recentList;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText searchInput;

    public final Group contentGroup;

    public final Group emptyGroup;

    public final RecyclerView stationsList;

    public final TextView emptyText;

    public final TextView titleText;

    @Nullable
    public SelectStationViewModel vm;

    public abstract void setVm(@Nullable SelectStationViewModel vm);
}
