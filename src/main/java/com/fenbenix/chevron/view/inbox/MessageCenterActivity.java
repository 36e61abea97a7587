/*
 * Message screen: bindViewModel gets an OnboardingViewModel from the base class factory, passes
 * its stateLiveData to an event handler, inflates act_message_center through data binding and
 * returns the model. Each onStart passes getHomeLocationHelper's result to SFMCSdk.requestSdk
 * inside a RequestSdkCallback.
 */
package com.fenbenix.chevron.view.inbox;

import activitybinding.ActMessageCenterBinding;

import messagecenter.RequestSdkCallback;
import messagecenter.OnboardingViewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.fenbenix.chevron.view.base.BaseChevronActivity;

import events.EventObserver;

import viewmodel.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class MessageCenterActivity extends BaseChevronActivity {

    @Override
    public final BaseViewModel bindViewModel() {
        OnboardingViewModel onboardingViewModel = new ViewModelProvider(this, getViewModelFactory()).get(OnboardingViewModel.class);
        // With this activity as owner, LiveData delivers only while the activity is started and
        // drops the observer when it is destroyed.
        onboardingViewModel.stateLiveData.observe(this, new EventObserver<>(new inbox.MessageCenterEventHandler(this)));
        ((ActMessageCenterBinding) DataBindingUtil.setContentView(this, com.fenbenix.chevron.R.layout.act_message_center)).setViewModel(onboardingViewModel);
        return onboardingViewModel;
    }

    @Override
    public final void navigateToHome() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Throws ClassCastException unless the helper is an OnboardingViewModel.
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) getHomeLocationHelper();
        SFMCSdk.Companion.requestSdk(new RequestSdkCallback(onboardingViewModel));
    }
}
