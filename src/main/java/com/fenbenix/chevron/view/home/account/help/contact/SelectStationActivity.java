/*
 * createViewModel does the screen's setup: it obtains the OfferDetailsContent view model and wires
 * location callbacks, event handling and the data-bound layout to it, so the content view is set
 * there rather than in onCreate. onCreate then calls initialize on the view model from
 * getViewModel and checks Play Services.
 */
package com.fenbenix.chevron.view.home.account.help.contact;

import basemodel.BaseViewModel;

import stationmodel.OfferDetailsContent;

import bindings.ActSelectStationBinding;

import stationselect.LocationMissingHandler;
import stationselect.LocationButtonClickListener;
import stationselect.LocationReceivedHandler;
import stationselect.ActEditPinCodeBinding;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.search.oN1WezVh4JNw1U9uHhYyzyg9SeQ5d;
import com.fenbenix.chevron.R;
import com.fenbenix.chevron.view.base.BaseChevronActivity;

import events.EventObserver;

@StabilityInferred(
   parameters = 0
)
public final class SelectStationActivity extends BaseChevronActivity {
   public static final SelectStationActivity.Companion Companion = new SelectStationActivity.Companion();

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((OfferDetailsContent)this.getViewModel()).initialize();
      this.checkPlayServices();
   }

   @Override
   public final void navigateToHome() {
   }

   @Override
   public final BaseViewModel createViewModel() {
      OfferDetailsContent viewModel = (new ViewModelProvider(this, this.getViewModelFactory())).get(OfferDetailsContent.class);
      // Both the received-location and missing-location handlers are given the same view model, so
      // it learns of either outcome.
      this.observeLocation(new LocationReceivedHandler(viewModel), new LocationMissingHandler(viewModel), true);
      // Events posted on liveData are observed only while this activity's lifecycle is active and
      // are passed to the handler through EventObserver.
      viewModel.liveData.observe(this, new EventObserver<>(new ActEditPinCodeBinding(this)));
      // DataBindingUtil inflates the layout, sets it as content and returns its binding, whose
      // fields give the views used below.
      ActSelectStationBinding binding = (ActSelectStationBinding)DataBindingUtil.setContentView(this, R.layout.act_select_station);
      binding.searchView.setOnClickListener(new oN1WezVh4JNw1U9uHhYyzyg9SeQ5d(this, 1));
      binding.locationButton.setOnClickListener(new LocationButtonClickListener(this));
      // Attaching the view model lets the layout's binding expressions read its state.
      binding.setViewModel(viewModel);
      this.setupToolbar(R.string.select_the_station, R.drawable.ic_back);
      return viewModel;
   }

   public static final class Companion {
   }
}
