/*
 * Shows a modal, title-less progress dialog whose title and message come from optional fragment
 * arguments.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import com.salesforce.android.cases.R;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;

public class SalesforceProgressDialogFragment extends AppCompatDialogFragment {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SalesforceProgressDialog);
        setShowsDialog(true);
        // Not cancelable, so back presses and outside touches cannot dismiss it; the caller must
        // dismiss it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.salesforce_offline_progress_dialog, container, false);

        final Bundle args = getArguments();
        // Without arguments the layout's own texts stay; the keys are read with getInt, which
        // yields 0 when missing.
        if (args != null) {
            ((SalesforceTextView) view.findViewById(R.id.title)).setText(args.getInt("title"));
            ((SalesforceTextView) view.findViewById(R.id.message)).setText(args.getInt("message"));
        }
        return view;
    }
}
