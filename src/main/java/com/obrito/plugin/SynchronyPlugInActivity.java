/*
 * Standalone activity that shows the plug-in UI. startPluginActivity initializes the core with the
 * application context and launches this activity. onCreate then places a SynchronyPlugInFragment
 * in the layout container. Back presses and permission results go through a facade instance, so
 * the plug-in's own navigation is consulted before the fragment back stack.
 */
package com.obrito.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SynchronyPlugInActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate. onBackPressed and onRequestPermissionsResult dereference it, so both
     * assume onCreate has already run.
     */
    public SynchronyPlugIn plugIn;
    public FragmentManager fragmentManager;
    
    public static void startPluginActivity(@NonNull Activity activity, int dealerCode, @NonNull String prefix, @NonNull String modulesPrefix) {
        // Delegates to the overload below with a null store prefix.
        startPluginActivity(activity, dealerCode, prefix, modulesPrefix, null);
    }
    
    public static void startPluginActivity(@NonNull Activity activity, int dealerCode, @NonNull String prefix, @NonNull String modulesPrefix, @Nullable String storePrefix) {
        // A null activity fails fast here with IllegalArgumentException instead of a
        // NullPointerException inside initialize.
        if (activity == null) {
            throw new IllegalArgumentException("Activity can not be null");
        }
        
        PlugInCore core = PlugInCore.obtainInstance();
        // Initializes with the application context rather than the activity itself; on this path
        // the flavor is always null.
        core.initialize(activity.getApplicationContext(), dealerCode, prefix, modulesPrefix, storePrefix, null);
        
        Intent intent = new Intent(activity, SynchronyPlugInActivity.class);
        activity.startActivity(intent);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        plugIn = SynchronyPlugIn.getInstance();
        setContentView(R.layout.sypi_plugin_activity);
        
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // risk of losing it on restore. savedInstanceState is not checked, so every onCreate,
        // including one after recreation, installs a new fragment.
        transaction.replace(R.id.sypiPluginContent, SynchronyPlugInFragment.newInstance()).commitAllowingStateLoss();
    }
    
    @Override
    public void onBackPressed() {
        // The plug-in's navigation handles the back press first. Only when it cannot go back and
        // no fragment entries remain does the default handler run; otherwise the top entry is
        // popped synchronously.
        if (plugIn.canGoBack()) {
            plugIn.onBackPressed();
        } else if (fragmentManager.getBackStackEntryCount() == 0) {
            // Allow normal back-stack handling
            super.onBackPressed();
        } else {
            fragmentManager.popBackStackImmediate();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the results to the facade without calling super.
        plugIn.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
