/*
 * Stand-in for Urban Airship's default modal adapter factory: its adapter shows a modal message's
 * heading and body in a dialog.
 */
package com.urbanairship.iam.modal;

import android.app.AlertDialog;
import android.content.Context;

import com.urbanairship.iam.DisplayHandler;
import com.urbanairship.iam.InAppMessage;
import com.urbanairship.iam.InAppMessageAdapter;
import com.urbanairship.iam.assets.Assets;

public final class ModalAdapterFactory implements InAppMessageAdapter.Factory {
    @Override
    public InAppMessageAdapter createAdapter(InAppMessage message) {
        ModalDisplayContent content = (ModalDisplayContent) message.getDisplayContent();
        return new InAppMessageAdapter() {
            @Override
            public int onPrepare(Context context, Assets assets) {
                return OK;
            }

            @Override
            public boolean isReady(Context context) {
                return true;
            }

            @Override
            public void onDisplay(Context context, DisplayHandler displayHandler) {
                new AlertDialog.Builder(context)
                        .setTitle(content.getHeading() == null ? null : content.getHeading().getText())
                        .setMessage(content.getBody() == null ? null : content.getBody().getText())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }

            @Override
            public void onFinish(Context context) {
            }
        };
    }
}
