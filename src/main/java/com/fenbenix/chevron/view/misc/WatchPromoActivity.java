/*
 * Screen whose bindViewModel gets an Event2 view model from the base class factory, inflates
 * act_watch_promo through data binding, sets the model on the binding and returns it;
 * navigateToHome does nothing.
 */
package com.fenbenix.chevron.view.misc;

import promo.Event2;

import activitybinding.ActWatchPromoBinding;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenbenix.chevron.view.base.BaseChevronActivity;

import viewmodel.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class WatchPromoActivity extends BaseChevronActivity {

    @Override
    public final BaseViewModel bindViewModel() {
        // The provider keeps one Event2 per activity, and that instance survives configuration
        // changes.
        Event2 event2 = new ViewModelProvider(
                this,
                getViewModelFactory()).get(Event2.class);

        ((ActWatchPromoBinding) DataBindingUtil.setContentView(this, com.fenbenix.chevron.R.layout.act_watch_promo)).setViewModel(event2);
        return event2;
    }

    @Override
    public final void navigateToHome() {
    }
}
