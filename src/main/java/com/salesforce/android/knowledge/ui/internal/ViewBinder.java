/*
 * Base class for screen binders that a fragment host drives through lifecycle, menu and back
 * callbacks. Subclasses must build their view in createView and release it in onDestroy. Every
 * other hook is optional, and its default does nothing or reports the event as unhandled.
 */
package com.salesforce.android.knowledge.ui.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public abstract class ViewBinder {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public int getTitleResId() {
        return android.R.color.white;
    }

    public Toolbar getToolbar() {
        // Null means the binder has no toolbar of its own; ArticleDetailViewBinder overrides this
        // to look one up in its layout.
        return null;
    }

    public void createOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        // False reports the menu item as not handled by this binder.
        return false;
    }

    public boolean onBackPressed() {
        // False leaves the back press unconsumed by the binder.
        return false;
    }

    public abstract void onDestroy();
}
