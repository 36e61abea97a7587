/*
 * Adapts a Play services Task success listener to a CodeSuccessCallback, passing the task's result
 * object straight on.
 */
package com.fenbenix.chevron.feature.common.code;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessAdapter implements OnSuccessListener {

    public final CodeSuccessCallback callback;

    public TaskSuccessAdapter(
            CodeSuccessCallback successCallback
    ) {
        callback = successCallback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        CodeActivity.Companion companion = CodeActivity.Companion;
        // The result stays untyped and goes to the callback as is, with no cast or null check
        // here.
        callback.invoke(obj);
    }
}
