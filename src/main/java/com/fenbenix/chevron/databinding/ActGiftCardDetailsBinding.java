package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.gift.GiftCardDetailsViewModel;

/**
 * Holds the gift-card-details layout's twelve views and its view model, all fixed at construction.
 */
public abstract class ActGiftCardDetailsBinding extends ViewDataBinding {
	public final ImageView backImage;

	public final ImageView cardImage;

	public final ImageView logoImage;

	public final TextView titleText;

	public final TextView amountText;

	public final TextView balanceText;

	public final TextView expiryText;

	public final TextView ownerText;

	public final TextView statusText;

	public final TextView dateText;

	public final TextView detailsText;

	public final TextView actionText;

	public GiftCardDetailsViewModel mViewModel;

	public ActGiftCardDetailsBinding(Object _bindingComponent, View _root,
			ImageView backImage, ImageView cardImage, ImageView logoImage, TextView titleText,
			TextView amountText, TextView balanceText, TextView expiryText, TextView ownerText,
			TextView statusText, TextView dateText, TextView detailsText, TextView actionText) {
		// The 9 is how many observable local fields a subclass may register, so registration ids
		// must stay between 0 and 8.
		super(_bindingComponent, _root, 9);
		this.backImage = backImage;
		this.cardImage = cardImage;
		this.logoImage = logoImage;
		this.titleText = titleText;
		this.amountText = amountText;
		this.balanceText = balanceText;
		this.expiryText = expiryText;
		this.ownerText = ownerText;
		this.statusText = statusText;
		this.dateText = dateText;
		this.detailsText = detailsText;
		this.actionText = actionText;
	}
}
