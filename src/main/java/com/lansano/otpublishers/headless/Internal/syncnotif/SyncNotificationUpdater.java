/*
 * Updates a sync notification snackbar from one captured data snapshot. Depending on data.count,
 * it either dismisses the snackbar or shows it and restyles it. Showing depends on the host's
 * flag, and restyling goes through the host's static styling method with the content JSON and
 * configuration. All views and inputs are fixed in the constructor, so every run applies the same
 * snapshot.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public final class SyncNotificationUpdater implements Runnable {
    public final SyncNotificationHost host;
    public final SyncNotificationData data;
    public final Snackbar snackbar;
    public final CardView titleCard;
    public final CardView bodyCard;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;
    public final ImageView logoImage;
    public final ImageView toggleImage;
    public final OTConfiguration config;

    public SyncNotificationUpdater(SyncNotificationHost host, SyncNotificationData data, Snackbar snackbar, CardView titleCard, CardView bodyCard, TextView titleText, TextView descriptionText, Button actionButton, ImageView logoImage, ImageView toggleImage, OTConfiguration config) {

        this.host = host;
        this.data = data;
        this.snackbar = snackbar;
        this.titleCard = titleCard;
        this.bodyCard = bodyCard;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.toggleImage = toggleImage;
        this.config = config;
    }

    @Override
    public final void run() {
        // Below 12 the notification is dismissed instead of styled
        if (data.count < 12) {
            snackbar.dismiss();
        } else {
            // The flag is read from the host when run executes, not when the updater is built.
            // Styling below happens either way, so the views are restyled even if the snackbar
            // stays hidden.
            if (host.shouldShowSnackbar) {
                snackbar.show();
            }
            SyncNotificationHost.styleNotificationViews(titleCard, bodyCard, titleText, descriptionText, actionButton, logoImage, toggleImage, data.contentJson, config);
            // This runs after styling, so this image resource replaces whatever the styling step
            // may have set on the toggle image.
            toggleImage.setImageResource(2131231317);
        }
    }
}
