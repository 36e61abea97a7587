package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.fenbenix.chevron.R;

/**
 * Binding of the wallet tab's container, a FragmentContainerView that holds the WalletFragment.
 */
public abstract class FrgHomeWalletContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView walletContainer;

    protected FrgHomeWalletContainerBinding(Object _bindingComponent, View _root, FragmentContainerView walletContainer) {
        super(_bindingComponent, _root, 0);
        this.walletContainer = walletContainer;
    }

    @NonNull
    public static FrgHomeWalletContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_home_wallet_container, root, attachToRoot);
    }
}
