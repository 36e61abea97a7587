/*
 * Holds the promo screen's button, image and text views plus an optional WatchPromoViewModel; a
 * subclass implements setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.misc.WatchPromoViewModel;

public abstract class ActWatchPromoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView promoImage;
    @NonNull
    public final TextView promoText;
    // variables
    @Nullable
    public WatchPromoViewModel mViewModel;

    /**
     * The binding component comes last in this parameter list but is forwarded to ViewDataBinding
     * first, with one observable slot reserved.
     */
    public ActWatchPromoBinding(View _root,
            Button actionButton
            , ImageView promoImage
            , TextView promoText
            , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.promoImage = promoImage;
        this.promoText = promoText;
    }

    public abstract void setViewModel(
            @Nullable com.fenbenix.chevron.feature.misc.WatchPromoViewModel ViewModel);

  /**
   * Returns the stored view model, or null until a subclass has set one.
   */
  public WatchPromoViewModel getViewModel() {
    return mViewModel;
  }
}
