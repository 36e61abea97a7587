/*
 * Fragment hosted by KnowledgeActivity that reads the client reference when it attaches and then
 * drives its work from a viewState field. onViewStateRestored and onDestroyView both check
 * viewState first and do nothing further while it is null. onCreateView returns no view, and
 * options-menu selections are never consumed.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.navigation.ViewState;

public class KnowledgeFragment extends Fragment {
    /**
     * Null until assigned; the restore and destroy-view callbacks use it as their guard.
     */
    public ViewState viewState;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a KnowledgeActivity host carries clientRef; with any other context, viewState is
        // left as it was.
        if (context instanceof KnowledgeActivity) {
            KnowledgeUIClientImpl client = ((KnowledgeActivity) context).clientRef.get();
            // Attaching to a KnowledgeActivity resets viewState to null, whatever the weak client
            // reference currently holds.
            viewState = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returning null gives the fragment no view hierarchy of its own.
        return null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onViewStateRestored(@Nullable Bundle bundle) {
        super.onViewStateRestored(bundle);
        // A fragment with no viewState restores nothing past the superclass call.
        if (this.viewState == null) {
            return;
        }
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.viewState != null) {
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item is reported as unhandled, so selection passes on to other handlers.
        return false;
    }

    public static class Factory {
    }
}
