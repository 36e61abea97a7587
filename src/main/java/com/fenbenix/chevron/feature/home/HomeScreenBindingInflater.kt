/*
 * Inflates the wallet container binding through a plain function object, matching the factory type
 * that AndroidViewBinding expects.
 */
package com.fenbenix.chevron.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenbenix.chevron.databinding.FrgHomeWalletContainerBinding

internal object HomeScreenBindingInflater :Function3<LayoutInflater, ViewGroup, Boolean, FrgHomeWalletContainerBinding> {
    /**
     * Passes all arguments straight to inflate, so the caller's attachToRoot flag alone decides
     * attachment.
     */
    public override operator fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        attachToRoot: Boolean,
    ): FrgHomeWalletContainerBinding = FrgHomeWalletContainerBinding.inflate(layoutInflater, root,
        attachToRoot)
}
