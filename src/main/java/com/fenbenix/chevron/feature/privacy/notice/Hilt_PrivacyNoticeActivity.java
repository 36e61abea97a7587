/*
 * Base activity that connects PrivacyNoticeActivity to Hilt. The constructor registers a listener
 * that injects the activity when its context becomes available. The component manager behind that
 * injection is created lazily and only once. The default ViewModel factory is wrapped so Hilt can
 * supply view models. onCreate and onDestroy set and clear the extras on the saved-state holder
 * around the activity's lifetime.
 */
package com.fenbenix.chevron.feature.privacy.notice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenbenix.chevron.feature.base.BaseChevronActivity;
import com.fenbenix.chevron.feature.base.BaseChevronViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PrivacyNoticeActivity<VM extends BaseChevronViewModel> extends BaseChevronActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully published manager
     * from another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Read and written by the context-available listener to stop a second injection.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PrivacyNoticeActivity() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available, so injection can run then.
        addOnContextAvailableListener(new Hilt_PrivacyNoticeActivity$1((PrivacyNoticeActivity) this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and is given this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only fetched when the application is a GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null and onDestroy skips it.
        boolean hasComponentApplication = getApplication() instanceof GeneratedComponentManager;
        if (hasComponentApplication) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are filled in only when the holder reports itself invalid.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clearing extras on destroy drops the holder's reference to creation extras from this
            // activity instance.
            savedStateHandleHolder.extras = null;
        }
    }
}
