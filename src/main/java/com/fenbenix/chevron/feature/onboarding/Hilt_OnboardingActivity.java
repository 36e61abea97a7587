/*
 * Base class that connects OnboardingActivity to Hilt through one lazily built
 * ActivityComponentManager. The constructor registers a context listener that injects the activity
 * on the first context. The same manager backs generatedComponent and, in onCreate, supplies a
 * SavedStateHandleHolder. That holder's ru4e9JBjYPRcxb8jSgNXuPiK6nBY field gets the creation
 * extras in onCreate, and onDestroy sets it back to null.
 */
package com.fenbenix.chevron.feature.onboarding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenbenix.chevron.feature.base.BaseChevronActivity;
import com.fenbenix.chevron.feature.base.BaseChevronViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OnboardingActivity<VM extends BaseChevronViewModel> extends BaseChevronActivity<VM> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;

    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_OnboardingActivity() {
        // The cast requires every instance to be an OnboardingActivity; any other subclass throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new Hilt_OnboardingActivity$1((OnboardingActivity) this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under lock keeps two threads from building separate managers.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise the field stays null and onDestroy skips the reset.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = getActivityComponentManager().m2vKFMZn6EIjJIYGseN()).ru4e9JBjYPRcxb8jSgNXuPiK6nBY()) {
            savedStateHandleHolder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = null;
        }
    }
}
