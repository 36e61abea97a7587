/*
 * Passes a Play services task's success result straight to a CodeResultCallback.
 */
package com.fenbenix.chevron.feature.common.code;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CodeSuccessListener implements OnSuccessListener {
    public final CodeResultCallback resultCallback;

    public CodeSuccessListener(CodeResultCallback codeResultCallback) {
        this.resultCallback = codeResultCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        CodeActivity.Companion companion = CodeActivity.Companion;
        // The result goes over as a plain Object, so any cast or null handling is up to the
        // callback.
        this.resultCallback.invoke(obj);
    }
}
