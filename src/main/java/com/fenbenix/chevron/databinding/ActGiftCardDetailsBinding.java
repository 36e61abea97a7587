/*
 * Abstract binding for the gift card details screen. It keeps twelve views passed in by a concrete
 * subclass: three images and nine text views, one of which is named as the remove button. It also
 * holds the view model that the subclass receives through setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.gift.GiftCardDetailsViewModel;

public abstract class ActGiftCardDetailsBinding extends ViewDataBinding {
	public final ImageView backImage;

	public final ImageView cardImage;

	public final ImageView logoImage;

	public final TextView balanceLabelText;

	public final TextView cardLabelText;

	public final TextView cardTitleText;

	public final TextView giftCardBalanceText;

	public final TextView giftCardNumberText;

	public final TextView removeButton;

	public final TextView statusText;

	public final TextView titleText1;

	public final TextView titleText2;

	public GiftCardDetailsViewModel mViewModel;

	public ActGiftCardDetailsBinding(Object _bindingComponent, View _root,
			ImageView backImage, ImageView cardImage, ImageView logoImage, TextView balanceLabelText, TextView cardLabelText, TextView cardTitleText, TextView giftCardBalanceText, TextView giftCardNumberText, TextView removeButton, TextView statusText, TextView titleText1, TextView titleText2) {
		// The third argument reserves nine observable slots for registered objects; the views are
		// then stored in the order the constructor receives them.
		super(_bindingComponent, _root, 9);
		this.backImage = backImage;
		this.cardImage = cardImage;
		this.logoImage = logoImage;
		this.balanceLabelText = balanceLabelText;
		this.cardLabelText = cardLabelText;
		this.cardTitleText = cardTitleText;
		this.giftCardBalanceText = giftCardBalanceText;
		this.giftCardNumberText = giftCardNumberText;
		this.removeButton = removeButton;
		this.statusText = statusText;
		this.titleText1 = titleText1;
		this.titleText2 = titleText2;
	}

	/**
	 * Returns the view model last stored in mViewModel, or null before one is assigned.
	 */
	public GiftCardDetailsViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(GiftCardDetailsViewModel viewModel);
}
