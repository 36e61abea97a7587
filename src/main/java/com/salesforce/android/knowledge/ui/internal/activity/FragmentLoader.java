/*
 * Navigator listener whose onNavigate reacts only when the activity it receives is not already
 * finishing.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.knowledge.ui.internal.navigation.Navigator;

public class FragmentLoader implements Navigator.Listener {
    public final void onNavigate(AppCompatActivity appCompatActivity, boolean show) {
        // A finishing activity is skipped, and the call returns without doing anything.
        if (!appCompatActivity.isFinishing()) {
            throw null;
        }
    }

    public static class Builder {
    }
}
