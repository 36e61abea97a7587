/*
 * Declares an abstract binding for a station-selection screen. It holds the search input, the
 * content and empty-state groups, two station lists, texts, the back and confirm buttons and a SelectStationViewModel variable,
 * and leaves setViewModel to a subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
                                      ImageView backButton, Button confirmButton, Group contentGroup, Group emptyGroup, TextView emptyText, RecyclerView recentList, ConstraintLayout rootLayout, TextInputEditText searchInput, RecyclerView stationsList, TextView titleText) {
        // The 7 is the number of observable slots available to the subclass.
        super(_bindingComponent, _root, 7);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.emptyText = emptyText;
        this.recentList = recentList;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.stationsList = stationsList;
        this.titleText = titleText;
    }

    public final ImageView backButton;

    public final Button confirmButton;

    public final Group contentGroup;

    public final Group emptyGroup;

    public final TextView emptyText;

    public final RecyclerView recentList;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText searchInput;

    public final RecyclerView stationsList;

    public final TextView titleText;

    @Nullable
    public SelectStationViewModel mViewModel;

    @Nullable
    public SelectStationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SelectStationViewModel viewModel);
}
