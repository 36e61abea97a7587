/*
 * Routes clicks to one of three MediaView handlers, chosen by the action index fixed at
 * construction, so one listener class can back several click targets.
 */
package tech.belbedex.advertisingsdk.media.presentation;

import android.view.View;

public final class MediaClickListener implements View.OnClickListener {
    public final int action;
    public final MediaView mediaView;

    public MediaClickListener(MediaView mediaView, int action) {
        this.action = action;
        this.mediaView = mediaView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MediaView mediaView = this.mediaView;
        // The action index selects which MediaView handler runs
        switch (action) {
            case 0:
                MediaView.handlePrimaryClick(mediaView);
                break;
            case 1:
                MediaView.handleSecondaryClick(mediaView);
                break;
            // Any index other than 0 or 1, negatives included, falls through to handleClick with
            // true.
            default:
                int value = MediaView.DEFAULT_ACTION;
                mediaView.handleClick(true);
                break;
        }
    }

}
