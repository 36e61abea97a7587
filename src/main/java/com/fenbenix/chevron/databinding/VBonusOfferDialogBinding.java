/*
 * Declares the bonus-offer dialog binding as five fixed views: a dismiss button, a banner image, a
 * title, a message and an action text. It has no variables and no observable slots. inflate
 * creates it through DataBindingUtil.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VBonusOfferDialogBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final Button dismissButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView actionText;

    public VBonusOfferDialogBinding(Object obj, View view, Button dismissButton, ImageView bannerImage, TextView titleText, TextView messageText, TextView actionText) {
        // defaultIndex is 0 and is passed as the number of observable slots, so none are reserved.
        super(obj, view, defaultIndex);
        this.dismissButton = dismissButton;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public static VBonusOfferDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class for this layout and, when attachToRoot
        // is true, adds the view to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenbenix.chevron.R.layout.v_bonus_offer_dialog, root, attachToRoot);
    }
}
