/*
 * Host activity for the knowledge UI that inflates activity_knowledge and keeps only a weak link
 * to its UI client.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;

import java.lang.ref.WeakReference;

public class KnowledgeActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Weak, so the activity never keeps the client alive; it starts empty, and get() may return
     * null at any time.
     */
    public WeakReference<KnowledgeUIClientImpl> clientRef = new WeakReference<>(null);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_knowledge);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing it on destroy means any later read of clientRef, such as in
        // KnowledgeFragment.onAttach, sees null.
        this.clientRef.clear();
    }

    @Override
    public final void onBackPressed() {
        // When no client is held, the back press falls through to the default AppCompatActivity
        // handling.
        if (this.clientRef.get() != null) {
            throw null;
        }
        super.onBackPressed();
    }
}
