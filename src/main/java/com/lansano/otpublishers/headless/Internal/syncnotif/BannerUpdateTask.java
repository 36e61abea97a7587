/*
 * Applies a sync banner state to a snackbar and its card views when run. At state 12 or higher it
 * shows the snackbar if the UI allows it, fills the cards and texts from the state's JSON, sets
 * the logo drawable and loads the icon. Below 12 it only dismisses the snackbar. Final references
 * are captured at construction, so run acts on whatever those objects hold when it executes.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.R;

import org.json.JSONObject;

public final class BannerUpdateTask implements Runnable {
    public final SyncBannerUi bannerUi;
    public final SyncBannerState bannerState;
    public final Snackbar snackbar;
    public final CardView cardView;
    public final CardView detailCard;
    public final TextView titleText;
    public final TextView bodyText;
    public final Button actionButton;
    public final ImageView iconView;
    public final ImageView logoView;

    public BannerUpdateTask(SyncBannerUi bannerUi, SyncBannerState bannerState, Snackbar snackbar, CardView cardView, CardView detailCard,
                            TextView titleText, TextView bodyText, Button actionButton, ImageView iconView, ImageView logoView) {
        this.bannerUi = bannerUi;
        this.bannerState = bannerState;
        this.snackbar = snackbar;
        this.cardView = cardView;
        this.detailCard = detailCard;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.logoView = logoView;
    }

    @Override
    public final void run() {
        // Boundary example: state 11 takes the dismiss branch, while state 12 fills the views.
        if (bannerState.state >= 12) {
            if (bannerUi.snackbarEnabled) {
                snackbar.show();
            }
            SyncBannerUi.applyBannerDetails(cardView, detailCard, titleText, bodyText, actionButton, iconView, logoView,
                    bannerState.jsonObject);
            // Runs after applyBannerDetails, which also receives logoView, so any image that call
            // sets on the logo is replaced here.
            logoView.setImageResource(R.drawable.ot_ic_onetrust_round_icon);
            SyncBannerUi.loadBannerIcon(bannerState, iconView);
        } else {
            // No view is updated on this path; only the snackbar is dismissed.
            snackbar.dismiss();
        }
    }
}
