/*
 * Takes the activity, an API level and a view binder builder from its Builder. It checks runtime
 * permissions against the given API level, not the device's. The presenter manager, view binder
 * and recycler view stay null until assigned.
 */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.presenter.PresenterManager;

/**
 * A delegate giving an activity chat feed functionality.
 */
public class ChatFeedActivityDelegate {
    public final ChatFeedActivity activity;
    public final int apiLevel;
    public final ChatFeedViewBinder.Builder viewBinderBuilder;

    public PresenterManager presenterManager;
    public ChatFeedViewBinder viewBinder;
    public RecyclerView recyclerView;

    public static class Builder {
        public ChatFeedActivity activity;
        public ChatFeedViewBinder.Builder viewBinderBuilder;
        public int apiLevel;
    }

    public ChatFeedActivityDelegate(Builder builder) {
        activity = builder.activity;
        viewBinderBuilder = builder.viewBinderBuilder;
        apiLevel = builder.apiLevel;
    }

    /**
     * Returns true below API level M. Otherwise it checks every permission, without stopping
     * early, and returns true only if all are granted; with no arguments it returns true.
     */
    public final boolean hasPermissions(String... permissions) {
        if (apiLevel < Build.VERSION_CODES.M) {
            return true;
        }

        boolean grantedIsChecked = true;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                grantedIsChecked = false;
            }
        }

        return grantedIsChecked;
    }
}
